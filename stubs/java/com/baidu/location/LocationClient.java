// Stand-in for the Baidu Location SDK (com.baidu.location): hands on Android's LocationManager
// last known location (the newest over all providers) as a BDLocation.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/**
 * start and stop only flip the flag that isStarted reports; unlike the Baidu client, whose start
 * begins locating, no location request is made and nothing is delivered.
 */
public class LocationClient {

    private final Context context;
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void restart() {
        stop();
        start();
    }

    public boolean isStarted() {
        return started;
    }

    public BDLocation getLastKnownLocation() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        try {
            for (String provider : lm.getAllProviders()) {
                Location l = lm.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            }
        } catch (SecurityException e) {
            return null; // 没有定位权限
        }
        return best == null ? null : new BDLocation(best.getLatitude(), best.getLongitude());
    }
}
