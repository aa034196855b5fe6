/*
 * Runs the AR camera screen on a fixed 360x640 dp xhdpi screen. It is reached by logging in,
 * tapping the map's AR icon and entering from EnterArActivity, with the device at 30.60N 104.20E
 * and shadow accelerometer and magnetometer sensors. face turns the simulated phone to a compass
 * bearing by sending both sensor events, then labels reads which site labels are visible. pois
 * reads the static ArActivity.poiInfos, the set the filter sheet leaves. The tests cover labels
 * and the site dialog, the radar's angle math, the distance slider and status filters, following
 * from the sheet's list, and status choices surviving a reopened sheet.
 */
package wksc.com.miyi.activity.ar;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import map.baidu.ar.model.PoiInfoImpl;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.widget.RadarView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** AR camera view of 张伟's sites, standing at 30.60N 104.20E (成都 east). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();
    private ArActivity ar;

    @Before
    public void openFromMap() {
        ShadowChoreographer.setPaused(true); // the entry's pulsing rings animate without end
        AppDriver.locate(30.60, 104.20);
        // Both sensor types are registered so getDefaultSensor returns them, both for the activity
        // and for send, which looks them up by type.
        ShadowSensorManager sensors = shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        View main = AppDriver.login("zhangwei", "Gov123456").getWindow().getDecorView();
        // The main screen gets time to load its sites before the AR icon is tapped, since the AR
        // screen is handed the map's sites.
        AppDriver.run(3000);
        main.findViewById(R.id.iv_ar).performClick();
        AppDriver.followTo(EnterArActivity.class).findViewById(R.id.enter).performClick();
        ar = AppDriver.followTo(ArActivity.class);
        AppDriver.run(1000);
    }

    /** Holds the phone upright facing azimuth degrees (0 = north): gravity and the field as the device reads them. */
    private void face(double azimuth) {
        // Upright means gravity lies along +y, and the field's horizontal part turns with the
        // azimuth while y keeps -40. For azimuth 0 the field is (0, -40, -20); for 90 it is (-20,
        // -40, 0).
        double t = Math.toRadians(azimuth);
        send(Sensor.TYPE_ACCELEROMETER, 0, 9.81, 0);
        send(Sensor.TYPE_MAGNETIC_FIELD, -20 * Math.sin(t), -40, -20 * Math.cos(t));
        AppDriver.run(200);
    }

    private static void send(int type, double x, double y, double z) {
        SensorManager sm = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        SensorEvent e = SensorEventBuilder.newBuilder(sm.getDefaultSensor(type), new float[]{(float) x, (float) y, (float) z})
                .setTimestamp(System.nanoTime()).build();
        shadowOf(sm).sendSensorEventToListeners(e);
    }

    /** Names on the labels shown in the camera view. */
    private Set<String> labels() {
        Set<String> names = new HashSet<>();
        ViewGroup layer = (ViewGroup) ar.findViewById(R.id.ar_poi_item_rl);
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (layer.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A label may hold several lines, and only the first line, the site name, is kept
                // for comparison.
                names.add(((TextView) layer.getChildAt(i)).getText().toString().split("\n")[0]);
            }
        }
        return names;
    }

    /**
     * Labels show names passed through StringNameUtils.changeNames, so expected org names go
     * through the same conversion before comparing.
     */
    private static Set<String> names(String... orgNames) {
        Set<String> s = new HashSet<>();
        for (String n : orgNames) s.add(StringNameUtils.changeNames(n));
        return s;
    }

    /**
     * poiInfos is static on ArActivity, so it gives the activity's current filtered set without
     * any view lookup.
     */
    private static Set<String> pois() {
        Set<String> ids = new HashSet<>();
        for (PoiInfoImpl p : ArActivity.poiInfos) ids.add(p.getPoiInfo().uid);
        return ids;
    }

    private static Set<String> ids(String... ids) {
        return new HashSet<>(Arrays.asList(ids));
    }

    @Test
    public void labelsInViewOpenTheSiteDialogAndCloseLeaves() {
        face(300); // north-west: 锦江区 (295°, 10.6 km), 都江堰 (315°/311°, 70/80 km)
        assertEquals(names("锦江区东城化工仓储有限公司", "都江堰市虹口滑坡监测点", "都江堰市龙池煤矿"), labels());
        face(35); // north-north-east: the two 金堂县 sites
        assertEquals(names("金堂县青峰金属矿", "金堂县淮州化工园储罐区"), labels());

        // Taps the label whose text starts with 金堂县淮州; the dialog it opens should carry org id
        // s05.
        ViewGroup layer = (ViewGroup) ar.findViewById(R.id.ar_poi_item_rl);
        for (int i = 0; i < layer.getChildCount(); i++) {
            if (((TextView) layer.getChildAt(i)).getText().toString().startsWith("金堂县淮州")) layer.getChildAt(i).performClick();
        }
        AppDriver.run(500);
        assertTrue(ar.siteInfoDialog.isAdded());
        assertEquals("s05", ar.siteInfoDialog.getSiteInfo().getOrgId());

        ar.findViewById(R.id.ll_close).performClick();
        assertTrue(ar.isFinishing());
    }

    @Test
    public void radarPlacesSitesByBearing() {
        // angle counter-clockwise from east, as the radar draws: 90 - compass bearing
        assertEquals(54.3, RadarView.getAngle(30.60, 104.20, 30.875, 104.43), 1.0);  // 金堂县 NNE
        // Converting back with bearing = 90 - angle gives 155 as -65, that is 295 degrees,
        // matching face(300). 54.3 gives 35.7 degrees, near face(35), and 339.5 gives -249.5, that
        // is 110.5 degrees.
        assertEquals(155.0, RadarView.getAngle(30.60, 104.20, 30.64, 104.10), 1.0);  // 锦江区 WNW
        assertEquals(339.5, RadarView.getAngle(30.60, 104.20, 30.571, 104.29), 1.0); // 龙泉驿 ESE
        assertEquals(90.0, RadarView.getAngle(30.60, 104.20, 31.0, 104.20), 0.001);  // due north
        // With no east-west offset the answers are exact. South's bearing of 180 gives 90 - 180 =
        // -90, reported as 270, so results lie in 0 to 360.
        assertEquals(270.0, RadarView.getAngle(30.60, 104.20, 30.0, 104.20), 0.001); // due south
    }

    @Test
    public void filterSheetByDistanceAndStatusAndFollowFromItsList() throws Exception {
        ar.findViewById(R.id.ll_search).performClick();
        AppDriver.run(300);
        View sheet = ar.alertDialog.getWindow().getDecorView();
        SeekBar slider = (SeekBar) sheet.findViewById(R.id.seekBar1);
        assertEquals(80, slider.getMax()); // farthest site 79.7 km
        // Before any filter, all seven sites handed to the screen are POIs.
        assertEquals(7, pois().size());

        slide(slider, 20);
        assertEquals(ids("s01", "s04", "s06"), pois()); // 9.2, 10.6, 12.0 km
        face(300);
        assertEquals(names("锦江区东城化工仓储有限公司"), labels());
        slide(slider, 35);
        assertEquals(ids("s01", "s04", "s05", "s06"), pois()); // + 32.3 km; 37.7 km stays out
        slide(slider, 37);
        sheet.findViewById(R.id.screen_all).performClick(); // a filter keeps the slider's bound
        assertEquals(ids("s01", "s04", "s05", "s06"), pois()); // 37.7 km is past 37
        slide(slider, 35);

        // Status boxes toggle their own status in a combined set. Yellow alone gives s05, adding
        // blue and unconfirmed red gives three sites, and a second yellow tap drops s05 again.
        sheet.findViewById(R.id.screen_yellow).performClick();
        assertEquals(ids("s05"), pois());
        sheet.findViewById(R.id.screen_blue).performClick();
        sheet.findViewById(R.id.screen_red_critical).performClick(); // 政府用户: unconfirmed red
        assertEquals(ids("s05", "s06", "s01"), pois());
        sheet.findViewById(R.id.screen_yellow).performClick();
        assertEquals(ids("s06", "s01"), pois());
        // screen_all restores every site within the radius and clears the status boxes, as the
        // unticked blue box shows.
        sheet.findViewById(R.id.screen_all).performClick();
        assertEquals(ids("s01", "s04", "s05", "s06"), pois());
        assertTrue(!((CheckBox) sheet.findViewById(R.id.screen_blue)).isChecked());
        sheet.findViewById(R.id.screen_ok).performClick(); // normal = level 0
        assertEquals(ids("s04"), pois());
        sheet.findViewById(R.id.screen_all).performClick();

        // cb_hide reveals the list of the filtered sites, with one row for each of the four sites
        // inside 35 km.
        sheet.findViewById(R.id.cb_hide).performClick();
        AppDriver.run(300);
        RecyclerView list = (RecyclerView) sheet.findViewById(R.id.rv_search_data);
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.ll_data).getVisibility());
        assertEquals(4, list.getAdapter().getItemCount());
        focusButton(list, 1).performClick(); // s04: follow
        focusButton(list, 0).performClick(); // s01 (followed): unfollow
        // Both follow changes go to the API, and the wait lets their replies update the two
        // buttons.
        AppDriver.run(1500);
        assertEquals("已关注", focusButton(list, 1).getText().toString());
        assertEquals("关注", focusButton(list, 0).getText().toString());
        List<String> followed = new ArrayList<>();
        // The server's follow list is read directly. s04 was added and s01 removed, while s03,
        // outside the filtered list, is untouched.
        for (MyFocusInfo s : RetrofitClient.getApiInterface(ar).getMyfocusAll("u1").execute().body().data) followed.add(s.getOrgId());
        assertEquals(Arrays.asList("s03", "s04"), followed);
        sheet.findViewById(R.id.screen_all).performClick(); // the list is rebuilt: the new states stay
        AppDriver.run(300);
        assertEquals("已关注", focusButton(list, 1).getText().toString());
        assertEquals("关注", focusButton(list, 0).getText().toString());
    }

    @Test
    public void reopenedSheetKeepsEveryChosenStatus() {
        ar.findViewById(R.id.ll_search).performClick();
        AppDriver.run(300);
        View sheet = ar.alertDialog.getWindow().getDecorView();
        sheet.findViewById(R.id.screen_red).performClick(); // red first, then yellow
        sheet.findViewById(R.id.screen_yellow).performClick();
        // The red-plus-yellow result is kept so it can be compared once the sheet is reopened.
        Set<String> chosen = pois();
        assertTrue(chosen.contains("s05"));
        ar.alertDialog.dismiss();
        ar.findViewById(R.id.ll_search).performClick(); // opens at the farthest radius
        AppDriver.run(300);
        assertEquals(chosen, pois());
    }

    /**
     * setProgress alone does not end a drag, so the sheet's listener is fetched from the shadow
     * and told the touch stopped, the point where the radius is applied.
     */
    private static void slide(SeekBar slider, int km) {
        slider.setProgress(km);
        shadowOf(slider).getOnSeekBarChangeListener().onStopTrackingTouch(slider);
    }

    private static TextView focusButton(RecyclerView list, int position) {
        // The row is looked up afresh on each call, so a rebuilt list is read through its current
        // view holder.
        return (TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.btn_focus);
    }
}
