package wksc.com.miyi.activity.SearchArea;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import map.baidu.ar.init.ArSdkManager;
import map.baidu.ar.utils.ArBDLocation;
import wksc.com.miyi.ApiServerRule;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScratchJ13Test {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    void check(double lat) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat); l.setLongitude(104.10); l.setTime(System.currentTimeMillis());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        ArBDLocation b = ArSdkManager.listener.onGetBDLocation();
        System.out.println("LOC " + lat + " -> " + (b == null ? null : b.getLatitude()) + " lm=" + System.identityHashCode(lm));
    }
    @Test public void a() { check(30.1); }
    @Test public void b() { check(30.2); }
}
