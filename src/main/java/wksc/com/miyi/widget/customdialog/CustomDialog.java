package wksc.com.miyi.widget.customdialog;

import android.content.Context;

/**
 * 带标题的确认对话框，与 wksc.com.miyi.widget.CustomDialog 相同，保留此包名供调用处使用
 */
public class CustomDialog extends wksc.com.miyi.widget.CustomDialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder extends wksc.com.miyi.widget.CustomDialog.Builder {

        public Builder(Context context) {
            super(context);
        }
    }
}
