// Stand-in for the JPush Android SDK (cn.jpush.android.api): status-bar style for push notifications.
package cn.jpush.android.api;

import android.content.Context;

public class BasicPushNotificationBuilder {

    public int statusBarDrawable;
    public int notificationFlags;
    public int notificationDefaults;
    final Context context;

    public BasicPushNotificationBuilder(Context context) {
        this.context = context;
    }
}
