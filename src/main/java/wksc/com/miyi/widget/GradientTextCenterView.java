/*
 * Narrows the inherited gradient to the span of the centred text.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 居中文字的渐变TextView：渐变只覆盖文字本身的宽度
 */
public class GradientTextCenterView extends GradientTextView {

    public GradientTextCenterView(Context context) {
        super(context);
    }

    public GradientTextCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] getGradientRange() {
        float textWidth = getPaint().measureText(getText().toString());
        // Assumes the text is one line centred in the view. Example: width 200 and text 120 give
        // 40 to 160.
        float start = (getWidth() - textWidth) / 2;
        return new float[]{start, start + textWidth};
    }
}
