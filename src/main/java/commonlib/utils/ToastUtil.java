/*
 * Shows short or long toasts through one shared static Toast, cancelling the previous toast first
 * so a new message replaces an old one instead of queueing behind it.
 */
package commonlib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 公共 Toast，只保留最后一个，新的显示前取消旧的
 */
public class ToastUtil {

    public static Toast toast;

    public static void showShortMessage(Context context, String msg) {
        show(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLongMessage(Context context, String msg) {
        show(context, msg, Toast.LENGTH_LONG);
    }

    private static void show(Context context, String msg, int duration) {
        if (toast != null) {
            toast.cancel();
        }
        // Kept so the next call can cancel it.
        toast = Toast.makeText(context, msg, duration);
        toast.show();
    }
}
