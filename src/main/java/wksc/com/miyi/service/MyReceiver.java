/*
 * Handles JPush broadcasts by action. Custom messages become local notifications, with an optional
 * custom sound. Notification arrival and opening each play a SoundHelper sound, and opening also
 * starts MyNewsActivity with the push extras. Connection changes, rich-push callbacks and unknown
 * actions are only logged. Any exception inside onReceive is caught and logged, so a malformed
 * broadcast does not crash the receiver.
 */
package wksc.com.miyi.service;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.mynews.MyNewsActivity;
import wksc.com.miyi.utils.SoundHelper;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                processCustomMessage(context, bundle);
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                // Arrival plays palyOrder; opening plays palyCancel before opening the news
                // screen.
                SoundHelper.get().palyOrder();
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                SoundHelper.get().palyCancel();
                openNotification(context, bundle);
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                Logger.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));
            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                Logger.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Logger.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            Logger.e(e, "[MyReceiver] onReceive error");
        }

    }

    /**
     * Builds a local notification from a custom message, using the push title or, when it is
     * empty, the app label.
     */
    private void processCustomMessage(Context context, Bundle bundle) {

        NotificationManager mNm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder nb = new NotificationCompat.Builder(context);

        nb.setAutoCancel(true)
                .setContentText(bundle.getString(JPushInterface.EXTRA_MESSAGE))
                .setContentTitle(TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_TITLE))
                        ? context.getApplicationInfo().loadLabel(context.getPackageManager())
                        : bundle.getString(JPushInterface.EXTRA_TITLE))
                .setSmallIcon(R.mipmap.ic_launcher);

        String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
        String extra = bundle.getString(JPushInterface.EXTRA_EXTRA);
        // Only an extra whose "sound" value is exactly "red.mp3" gets the raw red sound; any other
        // value keeps the default.
        if (!TextUtils.isEmpty(extra)) {
            try {
                // 指定铃声
                JSONObject extraJson = new JSONObject(extra);
                if (extraJson.length() > 0) {
                    // getString throws when "sound" is absent; the catch below swallows it and the
                    // notification is still posted without a custom sound.
                    String ringName = extraJson.getString("sound");
                    if ("red.mp3".equals(ringName)) {
                        nb.setSound(Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.red));
                    }
                }

            } catch (JSONException e) {

            }
        }

        // Fixed id 1, so each new custom message replaces the one before it.
        mNm.notify(1, nb.build());
    }


    private void openNotification(Context context, Bundle bundle) {
        Intent i = new Intent(context, MyNewsActivity.class);
        i.putExtras(bundle);
        // NEW_TASK is needed because a receiver context is not an activity; CLEAR_TOP reuses a
        // running MyNewsActivity and closes activities above it.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(i);
    }
}
