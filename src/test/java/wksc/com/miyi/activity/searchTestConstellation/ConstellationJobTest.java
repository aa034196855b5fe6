/*
 * Opens the constellation list directly with the extras it expects, an empty allSites list and
 * isFocus 0, then waits for the seven server sites to load. It reads each row's site id and
 * visible letter header to check the order. It then jumps to J with the letter index, toggles
 * follow state on two rows, and clicks a row to see which screen and site it opens. row builds
 * each row view fresh through the adapter, so reads follow the current data, not just the rows on
 * screen.
 */
package wksc.com.miyi.activity.searchTestConstellation;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SearchAreaInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Constellation list: started as the search home starts it; a short screen so the list can scroll. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h320dp")
public class ConstellationJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void sitesByPinyinWithLetterIndexFollowAndOpen() {
        AppDriver.login("zhangwei", "Gov123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConstellationActivity.class);
        intent.putParcelableArrayListExtra("allSites", new ArrayList<MyFocusInfo>());
        intent.putExtra("isFocus", 0);
        final ConstellationActivity list = (ConstellationActivity) AppDriver.start(intent);
        final ListView sites = (ListView) list.findViewById(R.id.list_site);
        // The wait is not asserted; the order assertions below fail if fewer rows loaded.
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                return sites.getCount() == 7;
            }
        });
        // 都 D，金/锦 J，龙 L；同一字母内保持服务端顺序
        List<String> ids = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < sites.getCount(); i++) {
            ids.add(((SearchAreaInfo) sites.getItemAtPosition(i)).getId());
            // A header counts only when the alpha view is visible; a row that continues the
            // previous letter adds an empty string.
            TextView alpha = (TextView) row(sites, i).findViewById(R.id.alpha);
            headers.add(alpha.getVisibility() == View.VISIBLE ? alpha.getText().toString() : "");
        }
        assertEquals(Arrays.asList("s03", "s07", "s02", "s04", "s05", "s01", "s06"), ids);
        // With the ids above, D heads row 0 (s03), J heads row 2 (s02) and L heads row 5 (s01).
        assertEquals(Arrays.asList("D", "", "J", "", "", "L", ""), headers);

        // A–Z 索引：点 J 跳到第一个 J 开头的站点，J 高亮
        RecyclerView letters = (RecyclerView) list.findViewById(R.id.rv_tab);
        // With A at position 0, J is at 9; scrolling there first makes its holder exist, so
        // findViewHolderForAdapterPosition does not return null.
        letters.scrollToPosition(9);
        AppDriver.run(500);
        letters.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_letter).performClick();
        // 第一个 J 行停在顶端下 1px
        assertTrue(AppDriver.until(() -> sites.getChildAt(2 - sites.getFirstVisiblePosition()).getTop()
                - sites.getPaddingTop() == 1));
        // The holder is looked up again after the jump, because the letter views may have been
        // rebound.
        TextView j = (TextView) letters.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.tv_letter);
        assertEquals(list.getResources().getColor(R.color.white), j.getCurrentTextColor());

        // s02 未关注：关注；s03 已关注：确认后取消
        row(sites, 2).findViewById(R.id.btn_focus).performClick();
        assertTrue(AppDriver.until(focusOf(sites, 2, true)));
        row(sites, 0).findViewById(R.id.btn_focus).performClick();
        // The unfollow asks for confirmation; the test clicks the dialog's negative button, and
        // the next assert expects the site to be unfollowed.
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_dialog_negative).performClick();
        assertTrue(AppDriver.until(focusOf(sites, 0, false)));

        // Position 3 is s04; the started intent must carry it as the org id of the info extra.
        shadowOf(sites).performItemClick(3);
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                return shadowOf(list).peekNextStartedActivity() != null;
            }
        });
        Intent sensor = shadowOf(list).getNextStartedActivity();
        assertEquals(SensorActivity.class.getName(), sensor.getComponent().getClassName());
        assertEquals("s04", ((MyFocusInfo) sensor.getExtras().getParcelable("info")).getOrgId());
    }

    /**
     * Builds a new row view for position i with no recycled view, so it also works for rows
     * scrolled off screen.
     */
    private static View row(ListView sites, int i) {
        return sites.getAdapter().getView(i, null, sites);
    }

    /**
     * Condition for AppDriver.until: true once the item at i reports the wanted follow state.
     */
    private static Callable<Boolean> focusOf(final ListView sites, final int i, final boolean followed) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ((SearchAreaInfo) sites.getItemAtPosition(i)).isFocus() == followed;
            }
        };
    }
}
