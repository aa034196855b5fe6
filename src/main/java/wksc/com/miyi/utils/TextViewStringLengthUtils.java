/*
 * Measures text width in pixels with a given TextView's paint, so that view's text size and
 * typeface apply.
 */
package wksc.com.miyi.utils;

import android.widget.TextView;

/**
 * 按 TextView 的画笔计算文字宽度（像素）
 */
public class TextViewStringLengthUtils {

    public static float measureTextWidth(TextView textView, String text) {
        return textView.getPaint().measureText(text);
    }
}
