/*
 * Thin wrappers over android.util.Log that write every message under the one fixed tag
 * "commonlib", at verbose, info or error level.
 */
package commonlib.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "commonlib";

    public static void verbose(String msg) {
        Log.v(TAG, msg);
    }

    public static void info(String msg) {
        Log.i(TAG, msg);
    }

    public static void error(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
