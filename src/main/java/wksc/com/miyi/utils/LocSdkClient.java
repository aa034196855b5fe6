/*
 * Lazily builds one shared location client per process, bound to the application context, and
 * starts it on demand before handing it out.
 */
package wksc.com.miyi.utils;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * 持有百度定位客户端，全应用共用一个
 */
public class LocSdkClient {
    private static LocSdkClient instance;
    public LocationClient mLocationClient;

    private LocSdkClient(Context context) {
        // The application context is stored, so a passed Activity is not kept alive by the
        // singleton.
        mLocationClient = new LocationClient(context.getApplicationContext());
    }

    /**
     * synchronized keeps two threads from each creating a client on first use.
     */
    public static synchronized LocSdkClient getInstance(Context context) {
        if (instance == null) {
            instance = new LocSdkClient(context);
        }
        return instance;
    }

    /**
     * 未开始定位时先开始，返回定位客户端
     */
    public LocationClient getLocationStart() {
        // Starting only when stopped lets every caller use this without starting twice.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
        return mLocationClient;
    }
}
