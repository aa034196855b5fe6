/*
 * Exercises the site screen. open and site build it the way site lists do: they fetch the site
 * record through RetrofitClient, pass it as extras, then run the looper 1.5 s so the markers are
 * drawn. marker finds a marker view by the sensor or separator id in its extra info, and
 * assertColour compares centre pixels with a drawable resource; other tests use both. hold delays
 * one server path until a latch is released, so a reply can arrive after the screen is gone. The
 * tests cover markers and zoom, marker colours, separator dialogs and the title buttons.
 */
package wksc.com.miyi.activity.sensor;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.curvedrawing.CurvedrawingActivity;
import wksc.com.miyi.activity.processing.ProcessingActivity;
import wksc.com.miyi.activity.sensordata.SensorDataActivity;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SensorInfo;
import wksc.com.miyi.bean.SeparatorInfo;
import wksc.com.miyi.retrofit.RetrofitClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Site sensor map: markers from the server, the sensor and separator dialogs, the title buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SensorJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** The site screen as the site lists open it: "info" = the site, "url" = its panorama. */
    public static SensorActivity open(String siteId) throws IOException {
        // Returns the created, started and resumed activity; a test that must destroy it later
        // uses site to keep its controller.
        return site(siteId).get();
    }

    private static ActivityController<SensorActivity> site(String siteId) throws IOException {
        Application app = RuntimeEnvironment.getApplication();
        // Fetches the site synchronously and takes the first record of data; this fails if the
        // server sends no body or an empty list.
        MyFocusInfo site = RetrofitClient.getApiInterface(app).getOneData(siteId).execute().body().data.get(0);
        Intent intent = new Intent(app, SensorActivity.class);
        intent.putExtra("info", site);
        intent.putExtra("url", site.getPanoramaAddress());
        // setup() takes the activity through create, start and resume before the 1.5 s run draws
        // the markers.
        ActivityController<SensorActivity> c = Robolectric.buildActivity(SensorActivity.class, intent).setup();
        AppDriver.run(1500);
        return c;
    }

    /** Holds the server's answers under that path until the returned latch is counted down. */
    private CountDownLatch hold(String path) {
        // A count of one: the handler blocks in await until the test counts down once.
        final CountDownLatch release = new CountDownLatch(1);
        // Reads the rule server's private http field to add a context; for matching requests,
        // HttpServer prefers the longest matching path over the server's existing contexts.
        HttpServer http = ReflectionHelpers.getField(api.server(), "http");
        http.createContext(path, new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                try {
                    // Waits on the server's handler thread, so the app's request stays pending
                    // without blocking the test thread.
                    release.await();
                } catch (InterruptedException e) {
                    // Wraps the interrupt so it fits the throws clause of handle.
                    throw new IOException(e);
                }
                // Once released, the exchange goes to the server's own private handle method, so
                // the reply is the normal one, only late.
                ReflectionHelpers.callInstanceMethod(api.server(), "handle", ReflectionHelpers.ClassParameter.from(HttpExchange.class, exchange));
            }
        });
        return release;
    }

    /** The tappable view of the sensor or separator marker with that id. */
    public static ImageView marker(SensorActivity a, String id) {
        // Markers are the children of the map view's first child, and each child's tag is its
        // Marker.
        ViewGroup surface = (ViewGroup) a.mMapView.getChildAt(0);
        for (int i = 0; i < surface.getChildCount(); i++) {
            Bundle b = ((Marker) surface.getChildAt(i).getTag()).getExtraInfo();
            // Children without extra info are skipped.
            if (b == null) continue;
            SensorInfo.AaDataBean s = b.getParcelable("sensorInfo");
            SeparatorInfo e = b.getParcelable("separatorInfo");
            // && binds tighter than ||, so this matches either a sensor with that id or a
            // separator with that id.
            if (s != null && s.getId().equals(id) || e != null && e.getId().equals(id)) {
                return (ImageView) surface.getChildAt(i);
            }
        }
        throw new AssertionError("no marker " + id);
    }

    @Test
    public void siteMapShowsMarkersAndTheSensorDialogLeadsToProcessing() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorActivity a = open("s01");
        assertEquals("龙泉驿区金石尾矿库", ((TextView) a.findViewById(R.id.tv_title_bar_title)).getText().toString());
        BaiduMap map = a.mMapView.getMap();
        // The zoom must be 17, within 0.01.
        assertEquals(17f, map.getMapStatus().zoom, 0.01);
        assertEquals(3, a.points.size());   // the blue line joins the three sensors
        // Only checks that separator e01 has a marker; marker throws otherwise.
        marker(a, "e01");

        marker(a, "s01a").performClick();
        AppDriver.run(1000);
        View dialog = a.mdialog.getView();
        assertEquals("1#坝体位移计", ((TextView) dialog.findViewById(R.id.tv_name)).getText().toString());
        // The deal button is visible for this alarmed sensor, and clicking it must pass the sensor
        // id on to the processing screen.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_deal).getVisibility());
        dialog.findViewById(R.id.tv_deal).performClick();
        ProcessingActivity p = AppDriver.followTo(ProcessingActivity.class);
        assertEquals("s01a", p.getIntent().getStringExtra("sensorId"));
    }

    @Test
    public void markerColourFollowsStatusAndLevel() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorActivity a = open("s01");
        assertColour(R.drawable.red_mark1, marker(a, "s01a"));   // red, not confirmed: flashing frames
        assertColour(R.drawable.bg_yellow, marker(a, "s01b"));   // level 3
        assertColour(R.drawable.sensor_star, marker(a, "s01c")); // base station, no alarm
        // The base station's dialog shows the same star image as its marker.
        assertDialogLevel(R.drawable.sensor_star, a, "s01c");
        a = open("s02");
        assertColour(R.drawable.bg_orange, marker(a, "s02a"));   // level 2
        assertColour(R.drawable.bg_grenn, marker(a, "s02b"));    // no alarm
        assertColour(R.drawable.triangle_gray, marker(a, "e02a"));  // offline, drawn before e02
        assertColour(R.drawable.triangle_orange, marker(a, "e02"));
        a = open("s07");
        assertColour(R.drawable.bg_gray, marker(a, "s07a"));     // offline
        assertDialogLevel(R.drawable.bg_gray, a, "s07a");
    }

    /** Taps the sensor's marker: its dialog shows that level image. */
    static void assertDialogLevel(int res, SensorActivity a, String id) {
        marker(a, id).performClick();
        AppDriver.run(1000);
        ImageView level = (ImageView) a.mdialog.getView().findViewById(R.id.iv_level);
        Bitmap want = BitmapFactory.decodeResource(level.getResources(), res);
        assertTrue(want.sameAs(((BitmapDrawable) level.getDrawable()).getBitmap()));
    }

    /**
     * Compares only the centre pixel of the expected resource and of the shown image, as hex
     * strings so a failure prints readable colours. An animated marker is judged by its first
     * frame, which is why the flashing red marker is compared with red_mark1.
     */
    public static void assertColour(int res, ImageView marker) {
        Drawable d = marker.getDrawable();
        if (d instanceof AnimationDrawable) d = ((AnimationDrawable) d).getFrame(0);
        Bitmap shown = ((BitmapDrawable) d).getBitmap();
        Bitmap want = BitmapFactory.decodeResource(marker.getResources(), res);
        assertEquals(Integer.toHexString(want.getPixel(want.getWidth() / 2, want.getHeight() / 2)),
                Integer.toHexString(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));
    }

    @Test
    public void separatorDialogKeepsToItsOwnSensor() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        // Uses site rather than open, to keep the controller for destroying the activity later.
        ActivityController<SensorActivity> c = site("s02");
        SensorActivity a = c.get();
        marker(a, "e02").performClick();
        AppDriver.run(1000); // its pictures have come: e02 has details
        a.mSeDialog.getView().findViewById(R.id.iv_out).performClick();
        AppDriver.settle(2100); // past the marker's tap interval, which counts real time
        // From here on, getEqData requests wait for the latch.
        CountDownLatch release = hold("/gateway/things/appSite/getEqData/");
        marker(a, "e02a").performClick(); // offline: no details
        AppDriver.run(100);
        // e02a has no details, so the data link shows the no-data toast at once instead of waiting
        // for the held reply.
        a.mSeDialog.getView().findViewById(R.id.layout_data).performClick(); // before its pictures come
        assertEquals("该传感器下暂无数据", ShadowToast.getTextOfLatestToast());

        // the pictures come after the dialog and its screen have gone
        c.pause().stop().destroy();
        release.countDown();
        AppDriver.settle(1000);
    }

    @Test
    public void separatorDialogAndTitleButtons() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorActivity a = open("s04");
        marker(a, "e04").performClick();
        AppDriver.run(1000);
        assertTrue(a.mSeDialog.isAdded());
        assertEquals("罐区防火堤", ((TextView) a.mSeDialog.getView().findViewById(R.id.tv_name)).getText().toString());

        // The enterprise-data button must pass the site's manage type and id.
        a.findViewById(R.id.iv_title_bar_data).performClick();
        Intent data = shadowOf(a).getNextStartedActivity();
        assertEquals(SensorDataActivity.class.getName(), data.getComponent().getClassName());
        assertEquals("Critical-Storage", data.getStringExtra("orgManageType"));
        assertEquals("s04", data.getStringExtra("orgId"));
        AppDriver.run(100);
        a.findViewById(R.id.iv_bight).performClick();
        // This screen reads the lowercase key orgid, unlike the orgId key passed to the data
        // screen.
        assertEquals("s04", shadowOf(a).getNextStartedActivity().getStringExtra("orgid"));

        // a Catastrophe-One site has no enterprise data
        assertEquals(View.GONE, open("s03").findViewById(R.id.iv_title_bar_data).getVisibility());
    }
}
