/*
 * A plain dialog with the app's dialog theme and a loading layout.
 */
package wksc.com.miyi.widget;

import android.app.Dialog;
import android.content.Context;

import wksc.com.miyi.R;

/**
 * 加载中的转圈对话框
 */
public class LodingProssDialog extends Dialog {

    public LodingProssDialog(Context context) {
        super(context, R.style.Dialog);
        setContentView(R.layout.widget_dialog_loading);
        // Outside touches don't close it, but the back key can still cancel it by Dialog default.
        setCanceledOnTouchOutside(false);
    }
}
