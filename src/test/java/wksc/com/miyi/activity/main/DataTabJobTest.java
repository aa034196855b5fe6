/*
 * Tests the data tab, which lists sites as cards and has six colour counts that double as filters.
 * open logs in, taps the data button, finds the DataFragment among the fragment manager's
 * fragments and waits until the list has items. list, text and click are small lookups, and click
 * also runs 100 ms of loop time. The tests cover card contents and filters, the empty view,
 * pull-to-refresh keeping the filter, the search and site screens it launches, and a refresh after
 * handleAlarms handles alarms by calling the server's upload and eliminate endpoints directly.
 */
package wksc.com.miyi.activity.main;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import commonlib.config.IConfig;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.SearchArea.SearchAreaActivity;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.bean.DealChangeInfo;
import wksc.com.miyi.bean.MyFocusInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The data tab ("数据"): site cards, the six colour counts and filters, refresh, search, open a site. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DataTabJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    static DataFragment open(String account, String password) {
        MainActivity main = AppDriver.login(account, password);
        main.btData.performClick();
        DataFragment data = null;
        // The last DataFragment found is kept. If none is attached, data stays null and the wait
        // below cannot succeed.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataFragment) data = (DataFragment) f;
        }
        // A final copy is needed because the lambda cannot capture data, which is reassigned
        // inside the loop.
        final DataFragment d = data;
        assertTrue(AppDriver.until(() -> list(d).getAdapter().getItemCount() > 0));
        // After the first card appears, 300 ms more gives the remaining cards and counts time to
        // settle.
        AppDriver.run(300);
        return data;
    }

    static RecyclerView list(DataFragment data) {
        return (RecyclerView) data.getView().findViewById(R.id.rv_data);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void click(DataFragment data, int id) {
        data.getView().findViewById(id).performClick();
        AppDriver.run(100);
    }

    @Test
    public void cardsWithLevelCountsColourCountsAndFilters() {
        DataFragment data = open("zhangwei", "Gov123456");
        View root = data.getView();
        assertEquals(7, list(data).getAdapter().getItemCount());
        View card = list(data).findViewHolderForAdapterPosition(0).itemView; // s01: levels 1, 3, 0 and one unconfirmed
        assertEquals("龙泉驿区金石尾矿库", text(card, R.id.tv_detector_area));
        assertEquals("探测器3个", text(card, R.id.tv_detector_all));
        assertEquals("1", text(card, R.id.tv_detector_one));
        assertEquals("0", text(card, R.id.tv_detector_two));
        assertEquals("1", text(card, R.id.tv_detector_three));
        assertEquals("1", text(card, R.id.tv_detector_five));
        assertEquals("1", text(card, R.id.tv_detector_red));
        final ImageView dot = (ImageView) list(data).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_avater);
        assertTrue(AppDriver.until(() -> dot.getDrawable() != null)); // s02's orange level dot
        // red s01 s03, orange s02, yellow s05, blue s06, green s04, gray (offline) s07
        assertEquals("2", text(root, R.id.tv_num_red));
        assertEquals("1", text(root, R.id.tv_num_orange));
        assertEquals("1", text(root, R.id.tv_num_yellow));
        assertEquals("1", text(root, R.id.tv_num_blue));
        assertEquals("1", text(root, R.id.tv_num_green));
        assertEquals("1", text(root, R.id.tv_num_gray));

        // Tapping a colour row ticks its box and filters the list to that colour. Red leaves s01
        // and s03, so two cards remain.
        click(data, R.id.rl_num_red);
        assertTrue(((CheckBox) root.findViewById(R.id.cb_num_red)).isChecked());
        assertEquals(2, list(data).getAdapter().getItemCount());
        // Choosing gray unticks red, so only one colour filters at a time. Tapping gray again
        // clears the filter and all 7 cards return.
        click(data, R.id.rl_num_gray);
        assertFalse(((CheckBox) root.findViewById(R.id.cb_num_red)).isChecked());
        assertEquals(1, list(data).getAdapter().getItemCount());
        click(data, R.id.rl_num_gray);
        assertEquals(7, list(data).getAdapter().getItemCount());
    }

    @Test
    public void emptyFilterShowsTheEmptyView() {
        DataFragment data = open("lina", "User123456"); // s08 red, s10 yellow
        assertEquals("0", text(data.getView(), R.id.tv_num_green));
        // No site is green, so this filter matches nothing; the list hides and the empty view
        // shows instead.
        click(data, R.id.rl_num_green);
        assertEquals(View.VISIBLE, data.getView().findViewById(R.id.ll_emty).getVisibility());
        assertEquals(View.GONE, list(data).getVisibility());
    }

    @Test
    public void pullToRefreshReloadsKeepsTheFilterAndStopsTheSpinner() throws Exception {
        DataFragment data = open("zhangwei", "Gov123456");
        click(data, R.id.rl_num_red);
        SwipeRefreshLayout pull = (SwipeRefreshLayout) data.getView().findViewById(R.id.sr_data);
        // The refresh listener is read from SwipeRefreshLayout's private mListener field, since no
        // pull gesture is simulated. The spinner is turned on first, so the test can wait for the
        // refresh code to turn it off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue(AppDriver.until(() -> !pull.isRefreshing()));
        // The red filter survives the reload: its box is still ticked and two cards still show.
        assertTrue(((CheckBox) data.getView().findViewById(R.id.cb_num_red)).isChecked());
        assertEquals(2, list(data).getAdapter().getItemCount());
    }

    @Test
    public void searchBoxAndCardOpenTheirScreens() {
        DataFragment data = open("zhangwei", "Gov123456");
        click(data, R.id.ll_search);
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchAreaActivity.class.getName(), search.getComponent().getClassName());
        // The data tab passes isFocus 0 to the search screen. The -1 default makes a missing extra
        // fail the check.
        assertEquals(0, search.getIntExtra("isFocus", -1));
        list(data).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_item).performClick();
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SensorActivity.class.getName(), site.getComponent().getClassName());
        // Card 1 is s02, and its info extra carries that orgId to the site screen.
        assertEquals("s02", ((MyFocusInfo) site.getParcelableExtra("info")).getOrgId());
    }

    /** An alarm handled elsewhere (ProcessingActivity posts DealChangeInfo) refreshes the data and map tabs. */
    @Test
    public void handledAlarmRefreshesDataAndMapTabs() throws Exception {
        DataFragment data = open("zhangwei", "Gov123456");
        final MapFragment map = MapTabJobTest.mapOf((MainActivity) data.getActivity());
        // Handling s03's only red sensor should drop the red count from 2 to 1 and raise green
        // from 1 to 2, as the next checks expect.
        handleAlarms("s03a"); // s03's only red sensor
        EventBus.getDefault().post(new DealChangeInfo("key", 1));
        assertTrue(AppDriver.until(() -> text(data.getView(), R.id.tv_num_red).equals("1")));
        assertEquals("2", text(data.getView(), R.id.tv_num_green));
        // The same event also refreshes the map tab, whose level-one count should read 0座.
        assertTrue(AppDriver.until(() -> text(map.getView(), R.id.tv_level1).equals("0座")));
    }

    /** Handles a sensor's open alarms through the server API, as the alarm-processing screen does. */
    static void handleAlarms(String sensorId) throws Exception {
        IConfig config = CustomApplication.getApplication().getPreferenceConfig();
        // The base URL and token come from the config that login stored. The header uses the
        // bearer scheme written in lowercase.
        String base = config.getString("base_url", ""), auth = "bearer " + config.getString("token", "");
        OkHttpClient http = new OkHttpClient();
        // The signature is a three-byte PNG part sent as multipart form data, which is enough for
        // the upload endpoint to return an id.
        RequestBody sign = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "sign.png", RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3})).build();
        String up = http.newCall(new Request.Builder().url(base + "zuul/filesystem/file/upload").header("Authorization", auth)
                .post(sign).build()).execute().body().string();
        JsonObject body = new JsonObject();
        body.addProperty("sensorId", sensorId);
        body.addProperty("reason", "现场已处理");
        // The upload's JSON reply must contain an id, which ties the signature to the elimination
        // request.
        body.addProperty("signatureId", JsonParser.parseString(up).getAsJsonObject().get("id").getAsString());
        String done = http.newCall(new Request.Builder().url(base + "things/alarmdata/appEliminateAlarmMore").header("Authorization", auth)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build()).execute().body().string();
        // The reply text is used as the failure message, so a rejected request shows what the
        // server answered.
        assertTrue(done, done.contains("处理成功"));
    }
}
