/*
 * Robolectric tests with native graphics drive the map tab. They log in, wait for markers, then
 * tap marker views, buttons and dialogs and check zoom, camera target, marker groups, drawn pixels
 * and started intents. open returns the MapFragment once markerList is non-empty. view finds a
 * marker's clickable view by scanning the children of the map view's first child for one tagged
 * with that Marker, and tap clicks it and runs half a second. site turns an org id into its index
 * in allSites, which the tests also use as an index into markerList at the site zoom band, so they
 * rely on site markers being built in allSites order.
 */
package wksc.com.miyi.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.activity.vr.VRActivity;
import wksc.com.miyi.bean.MyFocusInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The map tab ("一张图") of the government account 张伟 (home area 四川省, sites of 成都市). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MapTabJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /**
     * Marker locations and camera targets are compared with these values to 1e-6, so they must
     * match the server's area data exactly.
     */
    static final LatLng CHENGDU = new LatLng(30.6598, 104.0657); // 成都市 in the server's area tree

    /** Logs in and returns the map tab once its first markers are drawn. */
    static MapFragment open(String account, String password) {
        final MapFragment map = mapOf(AppDriver.login(account, password));
        // The wait ends as soon as the first markers exist; the extra 500 ms lets the camera move
        // and drawing finish before tests read the map status.
        assertTrue(AppDriver.until(() -> map.markerList.size() > 0));
        AppDriver.run(500);
        return map;
    }

    static MapFragment mapOf(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            // Returns null when no MapFragment is attached; callers dereference it, so a missing
            // tab fails with a NullPointerException.
            if (f instanceof MapFragment) return (MapFragment) f;
        }
        return null;
    }

    /** The marker's tappable view in the map stand-in. */
    static View view(MapFragment map, Marker marker) {
        ViewGroup surface = (ViewGroup) map.bmapView.getChildAt(0);
        for (int i = 0; i < surface.getChildCount(); i++) {
            // The tag is compared by identity, so the view must hold the very Marker object from
            // markerList.
            if (surface.getChildAt(i).getTag() == marker) return surface.getChildAt(i);
        }
        throw new AssertionError("marker not shown");
    }

    /**
     * marker is an index into markerList, which is rebuilt when the zoom crosses a band, so an
     * index only holds until the next band change.
     */
    static void tap(MapFragment map, int marker) {
        view(map, map.markerList.get(marker)).performClick();
        AppDriver.run(500);
    }

    static int site(MapFragment map, String id) {
        // A linear scan; an unknown id fails with the id as the message.
        for (int i = 0; i < map.allSites.size(); i++) {
            if (map.allSites.get(i).getOrgId().equals(id)) return i;
        }
        throw new AssertionError(id);
    }

    static LatLng location(Marker marker) {
        // Group markers carry their centre under "location"; site markers have no extra info, so
        // this only works on group markers.
        Bundle b = marker.getExtraInfo();
        return b.getParcelable("location");
    }

    static float zoom(MapFragment map) {
        return map.bmapView.getMap().getMapStatus().zoom;
    }

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeAreaOutlineCameraAndGroups() {
        MapFragment map = open("zhangwei", "Gov123456");
        assertEquals("四川省", map.city);
        MapStatus status = map.bmapView.getMap().getMapStatus();
        // Zoom 7 is the lowest value of the city band, so one group marker is expected below.
        assertEquals(7f, status.zoom, 0.01);
        // fitted to the outline: the camera is on Sichuan
        assertTrue(status.target.latitude > 26 && status.target.latitude < 34.3);
        assertTrue(status.target.longitude > 97.4 && status.target.longitude < 108.5);
        // the red outline is drawn
        Bitmap drawn = Bitmap.createBitmap(map.bmapView.getWidth(), map.bmapView.getHeight(), Bitmap.Config.ARGB_8888);
        map.bmapView.draw(new Canvas(drawn));
        // Exact Color.RED pixels are counted on every other column and row, a quarter of the
        // surface; more than 50 means an outline stroke was drawn, not a stray pixel.
        int red = 0;
        for (int x = 0; x < drawn.getWidth(); x += 2) {
            for (int y = 0; y < drawn.getHeight(); y += 2) {
                if (drawn.getPixel(x, y) == Color.RED) red++;
            }
        }
        assertTrue("outline pixels " + red, red > 50);
        // city band: one group, 成都市, with its 7 sites
        assertEquals(1, map.markerList.size());
        assertEquals(CHENGDU.latitude, location(map.markerList.get(0)).latitude, 1e-6);
        AppDriver.screenshot(map.getActivity(), "j12_map_tab");
    }

    @Test
    public void groupTapZoomsInThenSiteTapOpensSiteInfoDialog() {
        MapFragment map = open("zhangwei", "Gov123456");
        // The first tap on the city group moves the camera to its centre at zoom 10, the county
        // band; the second tap on the first county goes to zoom 13, where each site has its own
        // marker.
        tap(map, 0);
        assertEquals(10f, zoom(map), 0.01);
        assertEquals(CHENGDU.longitude, map.bmapView.getMap().getMapStatus().target.longitude, 1e-6);
        tap(map, 0);
        assertEquals(13f, zoom(map), 0.01);
        assertEquals(7, map.markerList.size());

        // At zoom 13 markerList holds one marker per site, so the allSites index from site selects
        // s01's marker.
        tap(map, site(map, "s01"));
        Dialog dialog = map.siteInfoDialog.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("龙泉驿区金石尾矿库", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("3个监测点", ((TextView) dialog.findViewById(R.id.tv_num)).getText().toString());
        assertEquals("多云", ((TextView) dialog.findViewById(R.id.tv_weather)).getText().toString());
        RecyclerView counts = (RecyclerView) dialog.findViewById(R.id.rv_site_sensor);
        assertEquals(4, counts.getAdapter().getItemCount()); // levels 0, 1, 3 and 6 (unconfirmed)
        AppDriver.screenshot(dialog, "j12_site_dialog");
        dialog.findViewById(R.id.ll_vr).performClick();
        Intent vr = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VRActivity.class.getName(), vr.getComponent().getClassName());
        // Only the path is checked, so the assertion does not depend on the test server's base
        // URL.
        assertTrue(vr.getStringExtra("url").endsWith("/panorama/s01"));
        // Lets the started activity settle before the next marker tap replaces the dialog.
        AppDriver.run(300);

        tap(map, site(map, "s02"));
        dialog = map.siteInfoDialog.getDialog();
        dialog.findViewById(R.id.ll_vr).performClick();
        // s02 has no panorama, so the VR button shows a toast instead of starting an activity,
        // while the data button still opens SensorActivity for s02.
        assertEquals("暂无全景", ShadowToast.getTextOfLatestToast());
        dialog.findViewById(R.id.layout_data).performClick();
        Intent data = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SensorActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("s02", ((MyFocusInfo) data.getParcelableExtra("info")).getOrgId());
    }

    @Test
    public void infoPanelCountsByTypeAndLevel() {
        MapFragment map = open("zhangwei", "Gov123456");
        // iv_data opens the info panel over the map; clicking v_info below hides it again.
        map.getView().findViewById(R.id.iv_data).performClick();
        AppDriver.run(500);
        View root = map.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.layout_info).getVisibility());
        assertEquals("四川省", text(root, R.id.tv_area));
        // 危: s04 s05; 矿: s01 s02 s07; 地: s03 s06
        assertEquals("重大危险源 2座", text(root, R.id.tv_site_w));
        assertEquals("非煤矿山 3座", text(root, R.id.tv_site_k));
        assertEquals("地质灾害 2座", text(root, R.id.tv_site_d));
        assertEquals("1座", text(root, R.id.tv_level1)); // s03, confirmed red
        assertEquals("1座", text(root, R.id.tv_level2)); // s01, unconfirmed red
        assertEquals("1座", text(root, R.id.tv_level3));
        assertEquals("1座", text(root, R.id.tv_level7)); // s07 offline
        assertEquals(View.VISIBLE, root.findViewById(R.id.tv_weather).getVisibility());
        root.findViewById(R.id.v_info).performClick();
        assertEquals(View.GONE, root.findViewById(R.id.layout_info).getVisibility());
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void mapTypeSwitchesSatelliteWithTileLayerAndBack() throws Exception {
        MapFragment map = open("zhangwei", "Gov123456");
        BaiduMap baiduMap = map.bmapView.getMap();
        // The private tiles list of BaiduMap is read by reflection to see the tile layer added for
        // satellite and removed for 2D.
        java.lang.reflect.Field tiles = BaiduMap.class.getDeclaredField("tiles");
        tiles.setAccessible(true);
        map.getView().findViewById(R.id.iv_map).performClick();
        // latestDialog is the map type chooser that the iv_map click just opened.
        latestDialog().findViewById(R.id.layout_moon).performClick();
        assertEquals(BaiduMap.MAP_TYPE_SATELLITE, baiduMap.getMapType());
        assertEquals(1, ((List<Object>) tiles.get(baiduMap)).size());
        map.getView().findViewById(R.id.iv_map).performClick();
        Dialog types = latestDialog();
        types.findViewById(R.id.layout_2d).performClick();
        // Choosing 2D also dismisses the chooser.
        assertFalse(types.isShowing());
        assertEquals(BaiduMap.MAP_TYPE_NORMAL, baiduMap.getMapType());
        assertEquals(0, ((List<Object>) tiles.get(baiduMap)).size());
    }

    @Test
    public void legendDialogOpensAndCloses() {
        MapFragment map = open("zhangwei", "Gov123456");
        map.getView().findViewById(R.id.iv_signal).performClick();
        Dialog legend = latestDialog();
        assertTrue(legend.isShowing());
        legend.findViewById(R.id.iv_out).performClick();
        assertFalse(legend.isShowing());
    }

    @Test
    public void monitorButtonReloadsAndRecentresOnHome() {
        MapFragment map = open("zhangwei", "Gov123456");
        LatLng home = map.bmapView.getMap().getMapStatus().target;
        tap(map, 0);
        tap(map, 0);
        assertEquals(7, map.markerList.size());
        // iv_monitor reloads the data and recentres, which should bring the zoom back to
        // oriZoomLevel and the markers back to the city band.
        map.getView().findViewById(R.id.iv_monitor).performClick();
        AppDriver.run(1000);
        assertEquals(map.oriZoomLevel, zoom(map), 0.01);
        assertEquals(1, map.markerList.size()); // back to the city group
        // assertNotSame only compares references, showing a new target was set; the latitude check
        // to 0.01 is the actual position check, near the city group rather than the first fitted
        // target.
        assertNotSame(home, map.bmapView.getMap().getMapStatus().target);
        assertEquals(30.6598, map.bmapView.getMap().getMapStatus().target.latitude, 0.01);
    }

    @Test
    public void backKeyZoomsOutBeforeExiting() {
        MapFragment map = open("zhangwei", "Gov123456");
        tap(map, 0);
        tap(map, 0);
        assertEquals(13f, zoom(map), 0.01);
        // Each back press lowers the zoom instead of leaving: 13 goes to 11, then 11 goes to 8.
        back(map);
        assertEquals(11f, zoom(map), 0.01);
        back(map);
        assertEquals(8f, zoom(map), 0.01);
        assertFalse(map.getActivity().isFinishing());
        // The third back press, after the two zoom steps, finishes the activity.
        back(map);
        assertTrue(map.getActivity().isFinishing());
    }

    static void back(MapFragment map) {
        // Both down and up are dispatched, as a real key press would send them.
        map.getActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        map.getActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AppDriver.run(500);
    }

    /** Zoom bands: below 7 provinces, 7-10 cities, 10-12 counties, 12 and above one marker per site. */
    @Test
    public void zoomAcrossBandEdgesRegroups() {
        MapFragment map = open("zhangwei", "Gov123456");
        BaiduMap baiduMap = map.bmapView.getMap();
        // Zoom 5 is below 7, the province band: one marker at the province centre, whose latitude
        // 30.6571 differs from the city's 30.6598.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(5));
        AppDriver.run(300);
        assertEquals(1, map.markerList.size());
        assertEquals(30.6571, location(map.markerList.get(0)).latitude, 1e-6); // 四川省
        // Zoom 10.5 falls in the county band, which groups the sites into four counties.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(10.5f));
        AppDriver.run(300);
        assertEquals(4, map.markerList.size()); // 锦江区, 龙泉驿区, 金堂县, 都江堰市
        Marker county = map.markerList.get(0);
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(11.5f));
        AppDriver.run(300);
        // Zoom 11.5 stays in the county band; assertSame checks identity, so the same Marker
        // object shows the list was not rebuilt.
        assertSame(county, map.markerList.get(0)); // same band: nothing rebuilt
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.5f));
        AppDriver.run(300);
        assertEquals(7, map.markerList.size());
        // At 12.5 every marker is a site marker, and site markers carry no extra info.
        assertEquals(null, map.markerList.get(0).getExtraInfo());
        // Zooming back to 9 crosses two bands downward and must rebuild the single city group.
        baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(9));
        AppDriver.run(300);
        assertEquals(1, map.markerList.size());
        assertEquals(CHENGDU.latitude, location(map.markerList.get(0)).latitude, 1e-6);
    }

    /** Site markers take their level's colour, grey when offline; an unconfirmed red animates (government). */
    @Test
    public void siteMarkerColourFollowsLevel() {
        MapFragment map = open("zhangwei", "Gov123456");
        // The camera is centred on the district east of the city centre at 12.5, so the site
        // markers are built and drawn.
        map.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().target(new LatLng(30.60, 104.30)).zoom(12.5f).build()));
        AppDriver.run(300);
        AppDriver.screenshot(map.getActivity(), "j12_map_sites"); // s01 and s06 in 龙泉驿区
        assertTrue(dotIs(map, "s03", R.drawable.bg_red));
        assertTrue(dotIs(map, "s02", R.drawable.bg_orange));
        assertTrue(dotIs(map, "s05", R.drawable.bg_yellow));
        assertTrue(dotIs(map, "s06", R.drawable.bg_blue));
        assertTrue(dotIs(map, "s04", R.drawable.bg_grenn));
        assertTrue(dotIs(map, "s07", R.drawable.bg_gray));
        // s01 is an unconfirmed red for the government account, so its drawable is an
        // AnimationDrawable of 7 frames instead of a bitmap, and dotIs cannot be used on it.
        Drawable s01 = ((ImageView) view(map, map.markerList.get(site(map, "s01")))).getDrawable();
        assertEquals(7, ((AnimationDrawable) s01).getNumberOfFrames());
    }

    /** The ordinary edition draws an unconfirmed red site as a plain red marker. */
    @Test
    public void unconfirmedRedIsPlainRedForOrdinaryUser() {
        MapFragment map = open("lina", "User123456");
        map.bmapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomTo(12.5f));
        AppDriver.run(300);
        assertTrue(dotIs(map, "s08", R.drawable.bg_red));
        assertTrue(dotIs(map, "s10", R.drawable.bg_yellow));
    }

    /**
     * The centre pixel of a level background drawable is taken as that level's colour, so the
     * drawable must be filled at its centre.
     */
    static int colour(int drawable) {
        Bitmap b = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), drawable);
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    /** Whether the marker's dot (the bottom 18dp) is mostly filled with that level's colour. */
    static boolean dotIs(MapFragment map, String id, int drawable) {
        ImageView v = (ImageView) view(map, map.markerList.get(site(map, id)));
        Bitmap b = ((BitmapDrawable) v.getDrawable()).getBitmap();
        int expected = colour(drawable), same = 0;
        // At xhdpi the density is 2, so 18dp is 36 px; for a bitmap 100 px high, rows 64 to 99 are
        // scanned. top is clamped at 0 for bitmaps shorter than that.
        int top = b.getHeight() - (int) (18 * v.getResources().getDisplayMetrics().density);
        for (int x = 0; x < b.getWidth(); x++) {
            for (int y = Math.max(0, top); y < b.getHeight(); y++) {
                if (b.getPixel(x, y) == expected) same++;
            }
        }
        // More than 200 exact matches are required; for a band 40 px wide and 36 rows high that is
        // 200 of 1440 pixels.
        return same > 200;
    }
}
