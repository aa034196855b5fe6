/*
 * Tests the map tab's change-area sheet. Before each test the GPS provider gets a fix near Chengdu
 * and the LocationUtils singleton is cleared. A shadow also makes every platform reverse-geocoder
 * lookup fail. The helpers open the sheet, click a view inside a RecyclerView row, and count a
 * list's items. The tests confirm a county and check the map's centre, zoom and markers; close the
 * sheet and check the pick is rolled back; and feed a tree holding an unresolvable county to check
 * the toast and rollback.
 */
package wksc.com.miyi.activity.main;

import android.app.Dialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.MapStatus;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.utils.LocationUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The change-area sheet (MapChangeAreaDialog) of the map tab, as 张伟 (home 四川省). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = ChangeAreaJobTest.NoGeocoderService.class)
public class ChangeAreaJobTest {

    /** The platform geocoder without a backend service, as on devices without Google services. */
    @Implements(Geocoder.class)
    public static class NoGeocoderService {
        /**
         * Every reverse lookup through the platform Geocoder throws. The city shown in the sheet
         * must therefore be found without it.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) throws IOException {
            throw new IOException("Service not Available");
        }
    }

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The device stands in 成都市 (a GPS fix there). */
    @Before
    public void locateInChengdu() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        // The coordinates 30.66, 104.07 lie in 成都市, the city the sheet is expected to show as the
        // current area.
        fix.setLatitude(30.66);
        fix.setLongitude(104.07);
        // Both the enabled flag and the last-known fix are set, so code that checks either one
        // finds a usable GPS provider.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Field single = LocationUtils.class.getDeclaredField("uniqueInstance"); // singleton of an earlier test's app
        single.setAccessible(true);
        // Clearing the static field makes the singleton be built again for this test's application
        // instead of being reused.
        single.set(null, null);
    }

    static Dialog openSheet(MapFragment map) {
        map.getView().findViewById(R.id.iv_change_area).performClick();
        AppDriver.run(300);
        // The 300 ms of loop time lets the dialog show and its lists lay out. Rows can then be
        // found by adapter position.
        return map.mapChangeAreaDialog.getDialog();
    }

    static void pick(Dialog sheet, int list, int item, int view) {
        RecyclerView rv = (RecyclerView) sheet.findViewById(list);
        // findViewHolderForAdapterPosition only returns rows that are bound, so the item must
        // already be laid out in the list.
        rv.findViewHolderForAdapterPosition(item).itemView.findViewById(view).performClick();
        AppDriver.run(300);
    }

    static int count(Dialog sheet, int list) {
        return ((RecyclerView) sheet.findViewById(list)).getAdapter().getItemCount();
    }

    @Test
    public void confirmRedrawsTheMapForTheChosenCounty() {
        MapFragment map = MapTabJobTest.open("zhangwei", "Gov123456");
        Dialog sheet = openSheet(map);
        if (sheet.findViewById(R.id.tv_now_area_no).getVisibility() == View.VISIBLE) {
            sheet.findViewById(R.id.tv_now_area_no).performClick(); // located again
        }
        assertEquals("成都市", ((TextView) sheet.findViewById(R.id.tv_now_area)).getText().toString());
        assertEquals(2, count(sheet, R.id.rv_province));       // 四川省, 河北省
        assertEquals(1, count(sheet, R.id.rv_area_city));      // 成都市
        pick(sheet, R.id.rv_area_city, 0, R.id.tv_city);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_county).getVisibility());
        assertEquals(4, count(sheet, R.id.rv_area_county));
        pick(sheet, R.id.rv_area_county, 1, R.id.tv_county);  // 龙泉驿区
        sheet.findViewById(R.id.iv_sure).performClick();
        AppDriver.run(1000);

        assertFalse(sheet.isShowing());
        assertEquals("龙泉驿区", map.city);
        MapStatus status = map.bmapView.getMap().getMapStatus();
        // The centre is checked to within 0.01 degrees. Zoom only has to fall strictly between 10
        // and 12, a county-scale view.
        assertEquals(30.557, status.target.latitude, 0.01);
        assertEquals(104.275, status.target.longitude, 0.01);
        assertTrue(status.zoom > 10 && status.zoom < 12);
        assertEquals(4, map.markerList.size()); // county groups
    }

    @Test
    public void closeRollsThePickBack() {
        MapFragment map = MapTabJobTest.open("zhangwei", "Gov123456");
        Dialog sheet = openSheet(map);
        List<ChangeAreaInfo> tree = map.mapChangeAreaDialog.getMlist();
        // The home province 四川省 is first in the tree and starts out checked.
        assertTrue(tree.get(0).isCheck());
        pick(sheet, R.id.rv_province, 1, R.id.tv_county);     // 河北省
        assertTrue(tree.get(1).isCheck());
        assertFalse(tree.get(0).isCheck());
        sheet.findViewById(R.id.iv_close).performClick();
        AppDriver.run(300);
        assertFalse(sheet.isShowing());
        // Closing without confirming restores the checked flags on the same tree objects. That is
        // why the list fetched before the pick now shows the rollback.
        assertTrue(tree.get(0).isCheck());
        assertFalse(tree.get(1).isCheck());
        assertEquals("四川省", map.city);
    }

    @Test
    public void unknownAreaToastsAndRollsBack() {
        MapFragment map = MapTabJobTest.open("zhangwei", "Gov123456");
        // the server's tree names a county the district search does not know
        List<ChangeAreaInfo> tree = new Gson().fromJson("[{areaName:'四川省',expanded:true,children:[{areaName:'成都市',"
                + "children:[{areaName:'锦江区'},{areaName:'天府新区'}]}]}]", new TypeToken<List<ChangeAreaInfo>>() {
        }.getType());
        // Gson's fromJson parses this lenient JSON, with unquoted names and single quotes. The
        // tree is set before the sheet opens, so the sheet lists it, with 天府新区 as county index 1.
        map.setChangeList(tree);
        Dialog sheet = openSheet(map);
        pick(sheet, R.id.rv_area_city, 0, R.id.tv_city);
        pick(sheet, R.id.rv_area_county, 1, R.id.tv_county);
        sheet.findViewById(R.id.iv_sure).performClick();
        AppDriver.run(1000);

        assertEquals("获取行政区域失败", ShadowToast.getTextOfLatestToast());
        assertEquals("四川省", map.city);
        assertTrue(tree.get(0).isCheck());
        assertFalse(tree.get(0).getChildren().get(0).isCheck());
        assertFalse(tree.get(0).getChildren().get(0).getChildren().get(1).isCheck());
        // Zoom stays at 7 and the city stays 四川省, so the map was not moved to the county that
        // failed.
        assertEquals(7f, map.bmapView.getMap().getMapStatus().zoom, 0.01);
    }
}
