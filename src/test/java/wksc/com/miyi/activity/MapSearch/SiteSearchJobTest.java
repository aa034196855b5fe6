package wksc.com.miyi.activity.MapSearch;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.bean.MyFocusInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Site search: started as the search home starts it, for the text typed there. */
@RunWith(RobolectricTestRunner.class)
public class SiteSearchJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Before
    public void logIn() {
        AppDriver.login("zhangwei", "Gov123456");
        AppDriver.locate(30.60, 104.10);
    }

    @Test
    public void resultsFollowOpenAndPick() throws Exception {
        MapSearchActivity search = open("龙泉驿");
        assertEquals(Arrays.asList("s01", "s06"), ids(search));
        View row = row(search, 0);
        Spanned area = (Spanned) ((TextView) row.findViewById(R.id.tv_detector_area)).getText();
        assertEquals("成都市/龙泉驿区/龙泉驿区金石尾矿库", area.toString());
        ForegroundColorSpan blue = area.getSpans(0, area.length(), ForegroundColorSpan.class)[0];
        assertEquals("龙泉驿", area.subSequence(area.getSpanStart(blue), area.getSpanEnd(blue)).toString());
        assertEquals(Color.parseColor("#305dfb"), blue.getForegroundColor());
        assertEquals("18.4km", ((TextView) row.findViewById(R.id.tv_detector_distance)).getText().toString());
        assertEquals("3个探测器", ((TextView) row.findViewById(R.id.tv_detector_all)).getText().toString());
        assertEquals("已关注", ((TextView) row.findViewById(R.id.btn_focus)).getText().toString());

        // 边输入边搜
        type(search, "金堂");
        assertEquals(Arrays.asList("s02", "s05"), ids(search));
        row(search, 0).findViewById(R.id.btn_focus).performClick();
        AppDriver.until(focusOf(search, 0, true));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // 取消关注要确认；服务端只在已关注时接受
        row(search, 0).findViewById(R.id.btn_focus).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_dialog_negative).performClick();
        assertTrue(AppDriver.until(focusOf(search, 0, false)));

        row(search, 1).findViewById(R.id.ll_item).performClick();
        Intent sensor = shadowOf(search).getNextStartedActivity();
        assertEquals(SensorActivity.class.getName(), sensor.getComponent().getClassName());
        assertEquals("s05", ((MyFocusInfo) sensor.getExtras().getParcelable("info")).getOrgId());

        // 另一屏关注了 s05，下拉刷新后可见
        MapSearchActivity other = open("金堂");
        row(other, 1).findViewById(R.id.btn_focus).performClick();
        AppDriver.until(focusOf(other, 1, true));
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) search.findViewById(R.id.sr_data);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(AppDriver.until(focusOf(search, 1, true)));
        assertTrue(!refresh.isRefreshing());

        // 选择监测点：报警中的站点，点一个打开它
        search.findViewById(R.id.ll_choose).performClick();
        AppDriver.run(100);
        DialogFragment pick = (DialogFragment) search.getSupportFragmentManager().findFragmentByTag("site");
        final ListView sites = (ListView) pick.getDialog().findViewById(R.id.widget_alarm_list);
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                return sites.getCount() == 5;
            }
        });
        List<String> alarmed = new ArrayList<>();
        for (int i = 0; i < sites.getCount(); i++) {
            alarmed.add(((MyFocusInfo) sites.getItemAtPosition(i)).getOrgId());
        }
        assertEquals(Arrays.asList("s01", "s02", "s03", "s05", "s06"), alarmed);
        sites.performItemClick(null, 2, 2);
        assertEquals("s03", ((MyFocusInfo) shadowOf(search).getNextStartedActivity().getExtras().getParcelable("info")).getOrgId());

        type(search, "没有这个站点");
        assertEquals(View.VISIBLE, search.findViewById(R.id.empty).getVisibility());
        assertEquals(View.GONE, search.findViewById(R.id.rv_focusList).getVisibility());
    }

    @Test
    public void levelFiltersAndDistanceSort() throws Exception {
        MapSearchActivity search = open("成都");
        assertEquals(Arrays.asList("s01", "s02", "s03", "s04", "s05", "s06", "s07"), ids(search));
        // 红 + 蓝：在线且报警等级 1 或 4
        click(search, R.id.cb_rank_siren);
        assertEquals(View.VISIBLE, search.findViewById(R.id.ll_site_level).getVisibility());
        click(search, R.id.ll_red);
        click(search, R.id.ll_blue);
        click(search, R.id.tv_sure);
        assertEquals(Arrays.asList("s01", "s03", "s06"), ids(search));
        click(search, R.id.cb_rank_siren);
        click(search, R.id.tv_reset);
        assertEquals(7, ids(search).size());
        click(search, R.id.cb_rank_siren);
        click(search, R.id.ll_yellow);
        click(search, R.id.tv_sure);
        assertEquals(Arrays.asList("s05"), ids(search));
        click(search, R.id.tv_all);
        assertEquals(7, ids(search).size());

        click(search, R.id.cb_screen_distance);
        List<Double> near = distances(search);
        assertEquals("s04", ids(search).get(0));
        for (int i = 1; i < near.size(); i++) assertTrue(near.get(i - 1) <= near.get(i));
        click(search, R.id.cb_screen_distance);
        List<Double> far = distances(search);
        for (int i = 1; i < far.size(); i++) assertTrue(far.get(i - 1) >= far.get(i));
    }

    private static MapSearchActivity open(String text) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapSearchActivity.class);
        intent.putParcelableArrayListExtra("allSites", new ArrayList<MyFocusInfo>());
        intent.putExtra("searchContent", text);
        intent.putExtra("isFocus", 0);
        final MapSearchActivity search = (MapSearchActivity) AppDriver.start(intent);
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                return !ids(search).isEmpty();
            }
        });
        return search;
    }

    private static void type(MapSearchActivity search, String text) {
        ((EditText) search.findViewById(R.id.et_content)).setText(text);
        AppDriver.run(600);
    }

    private static void click(MapSearchActivity search, int id) {
        search.findViewById(id).performClick();
        AppDriver.run(50);
    }

    private static List<MyFocusInfo> rows(MapSearchActivity search) {
        ListAdapter adapter = ((ListView) search.findViewById(R.id.rv_focusList)).getAdapter();
        List<MyFocusInfo> l = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof MyFocusInfo) l.add((MyFocusInfo) adapter.getItem(i));
        }
        return l;
    }

    private static List<String> ids(MapSearchActivity search) {
        List<String> l = new ArrayList<>();
        for (MyFocusInfo site : rows(search)) l.add(site.getOrgId());
        return l;
    }

    private static List<Double> distances(MapSearchActivity search) throws Exception {
        List<Double> l = new ArrayList<>();
        for (MyFocusInfo site : rows(search)) l.add(site.getDistance());
        return l;
    }

    private static View row(MapSearchActivity search, int i) {
        ListView list = (ListView) search.findViewById(R.id.rv_focusList);
        return list.getAdapter().getView(i, null, list);
    }

    private static Callable<Boolean> focusOf(final MapSearchActivity search, final int i, final boolean followed) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return rows(search).size() > i && rows(search).get(i).isFocus() == followed;
            }
        };
    }
}
