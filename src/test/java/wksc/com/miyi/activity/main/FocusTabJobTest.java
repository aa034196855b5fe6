/*
 * Robolectric tests that drive the focus tab end to end against the test API server from
 * ApiServerRule. The helper open logs in as the government account, clicks the focus button, picks
 * the FocusFragment from the activity's fragments and waits until its list has drawn a row. The
 * helpers rows, count and text then read that fragment's ListView and the text views inside a row.
 * Every test calls open first, so each one starts from the two followed sites the server returns.
 */
package wksc.com.miyi.activity.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.SearchArea.SearchAreaActivity;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.bean.MyFocusInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The focus tab ("关注"): 张伟 follows s01 (龙泉驿区金石尾矿库) and s03 (都江堰市虹口滑坡监测点). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FocusTabJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    static FocusFragment open() {
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        main.btFocus.performClick();
        // focus stays null if no FocusFragment is attached; when several are, the last one listed
        // wins.
        FocusFragment focus = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FocusFragment) focus = (FocusFragment) f;
        }
        // The lambda below needs an effectively final copy, because focus is reassigned inside the
        // loop.
        final FocusFragment f = focus;
        // getChildCount counts rows actually laid out, so this waits for the server reply to reach
        // the adapter and for the list to draw it.
        assertTrue(AppDriver.until(() -> rows(f).getChildCount() > 0));
        return focus;
    }

    static ListView rows(FocusFragment focus) {
        return (ListView) focus.getView().findViewById(R.id.rv_focusList);
    }

    static int count(FocusFragment focus) {
        // getCount includes footer views added to the ListView, so they are subtracted to count
        // only site rows; two sites plus one footer gives 3 - 1 = 2.
        return rows(focus).getCount() - rows(focus).getFooterViewsCount();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void followedSitesWithUnfollowAfterConfirm() {
        FocusFragment focus = open();
        assertEquals(2, count(focus));
        View first = rows(focus).getChildAt(0);
        assertEquals("龙泉驿区金石尾矿库", text(first, R.id.tv_detector_area));
        assertEquals("3个探测器", text(first, R.id.tv_detector_all));

        // The row's follow button does not unfollow at once; it first opens a confirmation dialog.
        first.findViewById(R.id.bt_focus).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定取消关注吗？", text(confirm.getWindow().getDecorView(), R.id.widget_dialog_message));
        confirm.findViewById(R.id.widget_dialog_negative).performClick(); // 不再关注
        // The count drops only after the server answers the unfollow, so the test polls instead of
        // asserting right away.
        assertTrue(AppDriver.until(() -> count(focus) == 1));
        // Lets the list finish its relayout, so child 0 is the remaining site rather than a
        // recycled view of the removed one.
        AppDriver.run(300);
        assertEquals("都江堰市虹口滑坡监测点", text(rows(focus).getChildAt(0), R.id.tv_detector_area));
        MainActivity main = (MainActivity) focus.getActivity();
        // Leaving for the map tab and coming back makes the fragment load again, so a count of 1
        // afterwards shows the server kept the unfollow.
        main.btMap.performClick();
        main.btFocus.performClick(); // shown again: fetched from the server again
        AppDriver.run(1000);
        assertEquals(1, count(focus));
    }

    @Test
    public void pullToRefreshStopsTheSpinner() throws Exception {
        FocusFragment focus = open();
        SwipeRefreshLayout pull = (SwipeRefreshLayout) focus.getView().findViewById(R.id.sr_data);
        // SwipeRefreshLayout gives no public way to fire its listener, so the private mListener is
        // read by reflection and called as a pull would call it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // The spinner is turned on first, so the wait below proves that the fragment's refresh
        // handler turns it off.
        pull.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
        assertTrue(AppDriver.until(() -> !pull.isRefreshing()));
        assertEquals(2, count(focus));
    }

    @Test
    public void rowOpensTheSiteAndBellOpensSearch() {
        FocusFragment focus = open();
        // Child 1 is the second followed site, which the intent check below expects to be s03.
        rows(focus).getChildAt(1).findViewById(R.id.ll_item).performClick();
        Intent site = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SensorActivity.class.getName(), site.getComponent().getClassName());
        assertEquals("s03", ((MyFocusInfo) site.getParcelableExtra("info")).getOrgId());
        focus.getView().findViewById(R.id.iv_ringt).performClick();
        Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SearchAreaActivity.class.getName(), search.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the check instead of matching 0.
        assertEquals(0, search.getIntExtra("isFocus", -1));
    }
}
