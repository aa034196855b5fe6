// Stand-in for the Baidu AR SDK (map.baidu.ar.init): keeps the app context and the app's listener.
package map.baidu.ar.init;

import android.app.Application;
import android.content.Context;

/**
 * Lazy singleton holding the app context; initApplication also sets the static listener.
 */
public class ArSdkManager {

    public static MKGeneralListener listener;
    private static ArSdkManager sInstance;
    private Context appContext;

    public static synchronized ArSdkManager getInstance() {
        if (sInstance == null) {
            sInstance = new ArSdkManager();
        }
        return sInstance;
    }

    public void initApplication(Application application, MKGeneralListener generalListener) {
        appContext = application;
        listener = generalListener;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context;
    }
}
