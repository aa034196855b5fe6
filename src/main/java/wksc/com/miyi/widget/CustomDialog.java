/*
 * Builds a confirm dialog from a custom layout: the Builder collects the title, message, button
 * texts and listeners, then create inflates the layout and wires each button to its listener.
 * Nothing is shown until the caller calls show on the returned dialog.
 */
package wksc.com.miyi.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import wksc.com.miyi.R;

/**
 * 通用确认对话框：标题（可选）、内容、确定和取消按钮，用Builder创建
 */
public class CustomDialog extends Dialog {

    /**
     * The theme is supplied by the Builder, which passes R.style.Dialog.
     */
    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        /**
         * Protected so subclass builders can resolve string resources with it.
         */
        protected Context context;
        /**
         * Stays null unless setTitle is called, and then the title view is left as the layout
         * defines it.
         */
        private String title;
        private String message;
        /**
         * A null button text means that button is not set up at all.
         */
        private String positiveText;
        private String negativeText;
        /**
         * May be null, in which case a click only dismisses the dialog.
         */
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Each setter returns the builder, so calls can be chained before create.
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * The text and listener are stored together; calling again replaces both.
         */
        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Each call builds a new dialog and inflates the layout again, so one builder can produce
         * several dialogs.
         */
        public CustomDialog create() {
            final CustomDialog dialog = new CustomDialog(context, R.style.Dialog);
            // Inflated with no parent because setContentView attaches it below.
            View layout = LayoutInflater.from(context).inflate(R.layout.widget_dialog_custom, null);
            TextView tvTitle = (TextView) layout.findViewById(R.id.widget_dialog_title);
            if (title != null) {
                tvTitle.setText(title);
                // Visibility is forced on only when a title exists, otherwise the layout's own
                // visibility applies.
                tvTitle.setVisibility(View.VISIBLE);
            }
            ((TextView) layout.findViewById(R.id.widget_dialog_message)).setText(message);
            // The which value passed along lets a single shared listener tell the two buttons
            // apart.
            setButton((Button) layout.findViewById(R.id.widget_dialog_positive), positiveText,
                    positiveListener, dialog, DialogInterface.BUTTON_POSITIVE);
            setButton((Button) layout.findViewById(R.id.widget_dialog_negative), negativeText,
                    negativeListener, dialog, DialogInterface.BUTTON_NEGATIVE);
            // Once the views are set up, the layout becomes the dialog's content.
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * 有文字的按钮才显示，点击回调给对应的监听，没有监听时直接关闭
         */
        private void setButton(Button button, String text, final DialogInterface.OnClickListener listener,
                               final Dialog dialog, final int which) {
            if (text == null) {
                // The button keeps whatever visibility the layout gives it.
                return;
            }
            button.setText(text);
            button.setVisibility(View.VISIBLE);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // A listener that is set replaces the default dismiss, so it must dismiss
                        // the dialog itself if it should close.
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
