package wksc.com.miyi.activity.ar;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.bean.MyFocusInfo;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ScratchJ15Test {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void explore() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        AppDriver.run(3000);
        main.findViewById(R.id.iv_ar).performClick();
        EnterArActivity enter = AppDriver.followTo(EnterArActivity.class);
        ArrayList<MyFocusInfo> sites = enter.getIntent().getParcelableArrayListExtra("allSites");
        System.out.println("J15 sites " + sites.size());
        for (MyFocusInfo s : sites) System.out.println("J15 " + s.getOrgId() + " " + s.getStatus() + " " + s.getAlarmLevel() + " " + s.isSure() + " " + s.isFocus());
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(30.60); l.setLongitude(104.20); l.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
        System.out.println("J15 same LM " + (app.getSystemService(Context.LOCATION_SERVICE) == enter.getSystemService(Context.LOCATION_SERVICE)));
        enter.findViewById(R.id.enter).performClick();
        ArActivity ar = AppDriver.followTo(ArActivity.class);
        AppDriver.run(1000);
        System.out.println("J15 poi " + ArActivity.poiInfos.size());
        AppDriver.screenshot(ar, "j15_ar");
    }
}
