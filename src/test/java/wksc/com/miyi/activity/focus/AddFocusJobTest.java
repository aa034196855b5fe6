/*
 * Drives the add-follow screen, which is started directly with an empty focusedList extra after
 * login. It waits until the site list holds twelve entries, then walks every row to check the
 * pinyin order and which rows show a letter header. Finally it follows one site and unfollows
 * another through the confirm dialog. row builds a fresh row view from the adapter, and focusOf
 * gives AppDriver.until a condition that polls one site's isFocus flag.
 */
package wksc.com.miyi.activity.focus;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SiteModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Add follows: nothing in the app starts it, so it is reached by its explicit intent. */
@RunWith(RobolectricTestRunner.class)
public class AddFocusJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void sitesByPinyinFollowAndUnfollow() {
        AppDriver.login("zhangwei", "Gov123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddFocusActivity.class);
        intent.putParcelableArrayListExtra("focusedList", new ArrayList<MyFocusInfo>());
        AddFocusActivity add = (AddFocusActivity) AppDriver.start(intent);
        final ListView sites = (ListView) add.findViewById(R.id.list_site);
        // The site list loads asynchronously. Reading it before all 12 entries arrive would make
        // the order and header checks compare against a partial list.
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                return sites.getCount() == 12;
            }
        });
        // 按拼音首字母排，同一字母内保持服务端顺序；每个字母的第一行带字母头
        List<String> ids = new ArrayList<>();
        List<String> headers = new ArrayList<>();
        for (int i = 0; i < sites.getCount(); i++) {
            ids.add(((SiteModel) sites.getItemAtPosition(i)).id);
            // Rows are built from the adapter rather than taken from the list's on-screen
            // children, so rows scrolled out of view are checked too.
            TextView alpha = (TextView) row(sites, i).findViewById(R.id.alpha);
            headers.add(alpha.getVisibility() == View.VISIBLE ? alpha.getText().toString() : "");
        }
        assertEquals(Arrays.asList("s03", "s07", "s02", "s04", "s05", "s01", "s06", "s09", "s11", "s08", "s10", "s12"), ids);
        // Only the first row of each letter shows its header. D, J, L and Z fall at indices 0, 2,
        // 5 and 9, which matches where each letter's run starts in the ids above.
        assertEquals(Arrays.asList("D", "", "J", "", "", "L", "", "", "", "Z", "", ""), headers);
        assertEquals("已关注", ((TextView) row(sites, 0).findViewById(R.id.btn_focus)).getText().toString());

        row(sites, 2).findViewById(R.id.btn_focus).performClick();
        assertTrue(AppDriver.until(focusOf(sites, 2, true)));
        assertEquals("关注成功，可以在\n我的关注中查看", ShadowToast.getTextOfLatestToast());
        row(sites, 0).findViewById(R.id.btn_focus).performClick();
        // Unfollowing opens a confirm dialog. The test presses its negative button and then
        // expects the site to become unfollowed.
        ShadowDialog.getLatestDialog().findViewById(R.id.widget_dialog_negative).performClick();
        assertTrue(AppDriver.until(focusOf(sites, 0, false)));
    }

    private static View row(ListView sites, int i) {
        // Passing null as the convertView makes the adapter inflate a new row each time, so the
        // row shows the item's current state rather than a recycled one.
        return sites.getAdapter().getView(i, null, sites);
    }

    private static Callable<Boolean> focusOf(final ListView sites, final int i, final boolean followed) {
        return new Callable<Boolean>() {
            public Boolean call() {
                return ((SiteModel) sites.getItemAtPosition(i)).isFocus == followed;
            }
        };
    }
}
