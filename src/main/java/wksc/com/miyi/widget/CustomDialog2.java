/*
 * Adds button setters that take string resource ids, resolving them through the builder's context
 * and delegating to the text versions.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.content.DialogInterface;

/**
 * 按钮文字用字符串资源的确认对话框，其余同 CustomDialog
 */
public class CustomDialog2 extends CustomDialog {

    public CustomDialog2(Context context, int theme) {
        super(context, theme);
    }

    /**
     * create is inherited, so it still returns a CustomDialog, not a CustomDialog2.
     */
    public static class Builder extends CustomDialog.Builder {

        public Builder(Context context) {
            super(context);
        }

        /**
         * Returns this builder type, so chaining continues with these overloads; inherited setters
         * such as setTitle return the parent type, so call the id overloads before them in a
         * chain.
         */
        public Builder setPositiveButton(int textRes, DialogInterface.OnClickListener listener) {
            // getString turns the id into text, then the parent stores text and listener.
            setPositiveButton(context.getString(textRes), listener);
            return this;
        }

        public Builder setNegativeButton(int textRes, DialogInterface.OnClickListener listener) {
            setNegativeButton(context.getString(textRes), listener);
            return this;
        }
    }
}
