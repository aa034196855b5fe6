/*
 * Covers the AR entry screen and the sites ArActivity receives in allSites. With permissions
 * denied, the enter button only shows a toast; each permission box asks for its single permission
 * and, once granted, becomes checked and disabled. From the map tab the AR screen gets all of the
 * user's map sites, and from a site screen only that site. A visitor arrives with no extras and
 * gets the public tourist sites minus unconfirmed red ones, with no search button and no site
 * dialog.
 */
package wksc.com.miyi.activity.ar;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import map.baidu.ar.model.PoiInfoImpl;

import map.baidu.ar.init.ArSdkManager;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.login.LoginActivity;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.activity.sensor.SensorJobTest;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.retrofit.RetrofitClient;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AR entry: permission boxes, the enter button and the three ways in (map tab, site screen, visitor). */
@RunWith(RobolectricTestRunner.class)
public class EnterArJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true); // the entry's pulsing rings animate without end
    }

    @Test
    public void mapTabEntryAsksPermissionsThenOpensArWithTheMapSites() {
        Application app = RuntimeEnvironment.getApplication();
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        // The main screen gets time to load its sites, which the AR screen later receives in
        // allSites.
        AppDriver.run(3000);
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Denying all three lets the first enter tap hit the permission check and its toast.
        shadowOf(app).denyPermissions(perms);
        main.findViewById(R.id.iv_ar).performClick();
        EnterArActivity enter = AppDriver.followTo(EnterArActivity.class);

        enter.findViewById(R.id.enter).performClick();
        assertEquals("请开通权限", ShadowToast.getTextOfLatestToast());
        int[] boxes = {R.id.ck_camera, R.id.ck_location, R.id.ck_write};
        for (int i = 0; i < 3; i++) {
            CheckBox box = (CheckBox) enter.findViewById(boxes[i]);
            box.performClick();
            // Each box must request exactly its own permission, in the same order as perms.
            ShadowActivity.PermissionsRequest asked = shadowOf(enter).getLastRequestedPermission();
            assertArrayEquals(new String[]{perms[i]}, asked.requestedPermissions);
            shadowOf(app).grantPermissions(perms[i]);
            // The result is built as the framework delivers it: the requested names with a granted
            // code, dispatched under the requestPermissions key with the request code that was
            // asked.
            Intent yes = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked.requestedPermissions)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED});
            shadowOf(enter).internalCallDispatchActivityResult("@android:requestPermissions:", asked.requestCode, Activity.RESULT_OK, yes);
            // A granted box is checked and disabled, so it cannot be unticked afterwards.
            assertTrue(box.isChecked());
            assertFalse(box.isEnabled());
        }
        // Once all three are granted, the AR SDK manager holds an application context.
        assertNotNull(ArSdkManager.getInstance().getAppContext());

        enter.findViewById(R.id.enter).performClick();
        ArActivity ar = AppDriver.followTo(ArActivity.class);
        ArrayList<MyFocusInfo> sites = ar.getIntent().getParcelableArrayListExtra("allSites");
        assertEquals(7, sites.size()); // 张伟's 四川省 sites, as the map shows them
        assertTrue(enter.isFinishing());
    }

    @Test
    public void siteScreenEntryPassesOnlyThatSite() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        // open gives the sensor screen for site s05, whose own AR icon leads to the same entry
        // screen.
        SensorJobTest.open("s05").findViewById(R.id.iv_ar).performClick();
        EnterArActivity enter = AppDriver.followTo(EnterArActivity.class);
        enter.findViewById(R.id.enter).performClick();
        ArrayList<MyFocusInfo> sites = AppDriver.followTo(ArActivity.class).getIntent().getParcelableArrayListExtra("allSites");
        assertEquals(1, sites.size());
        assertEquals("s05", sites.get(0).getOrgId());
    }

    @Test
    public void visitorGetsTheTouristSitesAndNoSearch() throws Exception {
        AppDriver.grantAll();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_visitor).performClick();
        EnterArActivity enter = AppDriver.followTo(EnterArActivity.class);
        // A visitor reaches the entry with no extras at all, unlike the two logged-in paths.
        assertNull(enter.getIntent().getExtras());
        enter.findViewById(R.id.enter).performClick();
        ArActivity ar = AppDriver.followTo(ArActivity.class);
        // The expected set comes from the same visitor endpoint, which needs no token.
        List<MyFocusInfo> tourist = RetrofitClient.getNotokenApiInterface(ar).goVisitor().execute().body().data;
        Set<String> shown = new HashSet<>(), expected = new HashSet<>();
        for (PoiInfoImpl p : ArActivity.poiInfos) shown.add(p.getPoiInfo().uid);
        for (MyFocusInfo s : tourist) {
            if (!(s.getStatus() == 1 && s.getAlarmLevel() == 1 && !s.isSure())) expected.add(s.getOrgId()); // unconfirmed red: not for the public
        }
        // Twelve tourist sites come back, and the loop above leaves out the unconfirmed red ones
        // before comparing.
        assertEquals(12, tourist.size());
        assertEquals(expected, shown);
        // Visitors get no search button, so no filter sheet can be opened.
        assertFalse(ar.findViewById(R.id.ll_search).isShown());
        ar.selectItem(ArActivity.poiInfos.get(0)); // what a label tap calls
        AppDriver.run(300);
        // For a visitor, selecting a POI does not add the site dialog.
        assertFalse(ar.siteInfoDialog.isAdded());
    }
}
