/*
 * Wraps the support library's runtime permission check and request calls; results arrive in the
 * Activity's onRequestPermissionsResult with the requestCode passed here.
 */
package wksc.com.miyi.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 运行时权限的检查与申请
 */
public class PermissionTool {

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static void getPermission(Activity activity, int requestCode, String permission) {
        // Asks for a single permission by wrapping it in a one-element array.
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
    }

    /**
     * 只有 Activity 能弹出申请框，Service 等其他 Context 不申请
     */
    public static void getPermissions(Context context, int requestCode, String[] permissions) {
        if (context instanceof Activity) {
            // For any other kind of Context nothing is requested and nothing is reported back.
            ActivityCompat.requestPermissions((Activity) context, permissions, requestCode);
        }
    }
}
