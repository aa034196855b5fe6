/*
 * Checks the search home screen reached from the map tab's search box. Each keyboard search starts
 * MapSearchActivity with the typed text as searchContent. The history is kept both as tags in the
 * flow layout and in ListDataSave under searchHistory/history. The test then covers tapping a tag,
 * clearing the history, and the two links to the area and constellation pickers, using searchFor
 * to type and submit a query and tags to read what is shown.
 */
package wksc.com.miyi.activity.SearchArea;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.MapSearch.MapSearchActivity;
import wksc.com.miyi.activity.SearchTestArea.AreaActivity;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.activity.main.MapFragment;
import wksc.com.miyi.activity.searchTestConstellation.ConstellationActivity;
import wksc.com.miyi.utils.ListDataSave;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search home: from the main screen's search box; history tags, the site search with the text, links. */
@RunWith(RobolectricTestRunner.class)
public class SearchHomeJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void searchesKeepHistoryAndOpenTheSiteSearch() {
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        // The search box lives in MapFragment's view, not the activity's own layout, so the main
        // activity's fragments are walked to find it.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MapFragment) {
                f.getView().findViewById(R.id.et_content).performClick();
            }
        }
        SearchAreaActivity home = AppDriver.followTo(SearchAreaActivity.class);

        assertEquals("龙泉驿", searchFor(home, "龙泉驿").getStringExtra("searchContent"));
        searchFor(home, "金堂");
        searchFor(home, "龙泉驿");
        // 再搜一次的词移到末尾，不重复
        assertEquals(Arrays.asList("金堂", "龙泉驿"), tags(home));
        // The stored list must hold the same entries in the same order as the tags, so the screen
        // and the preferences stay in step.
        assertEquals(Arrays.asList("金堂", "龙泉驿"),
                new ListDataSave(RuntimeEnvironment.getApplication(), "searchHistory").getDataList("history"));

        ((ViewGroup) home.findViewById(R.id.id_flowlayout)).getChildAt(0).performClick();
        // Child 0 is the older entry, 金堂; a tag tap starts the same search screen with the tag's
        // text as searchContent.
        Intent tag = shadowOf(home).getNextStartedActivity();
        assertEquals(MapSearchActivity.class.getName(), tag.getComponent().getClassName());
        assertEquals("金堂", tag.getStringExtra("searchContent"));

        // Deleting must empty both the flow layout and the stored list; the short run lets the
        // removal take effect before either is counted.
        home.findViewById(R.id.iv_delete_history).performClick();
        AppDriver.run(100);
        assertEquals(0, tags(home).size());
        assertEquals(0, new ListDataSave(RuntimeEnvironment.getApplication(), "searchHistory").getDataList("history").size());

        home.findViewById(R.id.tv_search_test_area).performClick();
        assertEquals(AreaActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AppDriver.run(100);
        home.findViewById(R.id.tv_search_test_constellation).performClick();
        assertEquals(ConstellationActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        AppDriver.run(100); // ButterKnife 的防连点在下一轮消息才复位
    }

    /** Types the text, presses the keyboard's search key and returns the intent the screen started. */
    private static Intent searchFor(SearchAreaActivity home, String text) {
        EditText box = (EditText) home.findViewById(R.id.et_content);
        box.setText(text);
        // Sending IME_ACTION_SEARCH drives the screen's editor-action handling the way the
        // keyboard's search key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppDriver.run(100);
        // getNextStartedActivity removes the intent it returns, so each searchFor call reads the
        // intent its own search started, not an earlier one.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(MapSearchActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /**
     * Reads the tv_content text of each flow-layout child in display order, giving the history as
     * the screen shows it.
     */
    private static List<String> tags(SearchAreaActivity home) {
        ViewGroup flow = (ViewGroup) home.findViewById(R.id.id_flowlayout);
        List<String> l = new ArrayList<>();
        for (int i = 0; i < flow.getChildCount(); i++) {
            l.add(((TextView) flow.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return l;
    }
}
