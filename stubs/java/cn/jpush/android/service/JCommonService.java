// Stand-in for the JPush Android SDK (cn.jpush.android.service): the service apps extend so JPush
// can run in their process; with no push connection here it does nothing and binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
