/*
 * Robolectric tests open the messages screen from the drawer and check paging, the unread count in
 * the title bar, marking as read and the empty view. open logs in, clicks the drawer entry,
 * follows to MyNewsActivity and waits until either the first page with its unread label is shown
 * or the empty view is. It sets the fields news and list, which every helper reads, so a test must
 * run open or the same steps first. refresh reaches the SwipeRefreshLayout's private listener
 * through ReflectionHelpers and calls it as a pull would.
 */
package wksc.com.miyi.activity.mynews;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.Callable;

import commonlib.config.PreferenceConfig;
import server.ApiServer;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My messages from the drawer: first page, paging to the end, unread count, mark read, mark all, refresh. */
@RunWith(RobolectricTestRunner.class)
public class MyNewsJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private MyNewsActivity news;
    private RecyclerView list;

    @Test
    public void messagesPageAndMarkRead() {
        open();
        // zhangwei sees 12 alarm messages, one of them (a03) already read
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("未读11条", unread().getText().toString());

        // Scrolling to the last row makes the screen load the next page, which brings the 2
        // remaining messages.
        scrollToEnd();
        waitCount(12);
        // the next page is empty: paging ends, and further scrolling asks nothing more
        scrollToEnd();
        // The result of until is not asserted here; the isMore check below is what fails if paging
        // did not stop.
        AppDriver.until(() -> "没有更多数据啦!!".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(false, news.isMore);
        assertEquals(12, list.getAdapter().getItemCount());

        // mark the newest one read: the count drops here and on the server
        list.scrollToPosition(0);
        AppDriver.run(100);
        // The short run after scrollToPosition lets position 0 get a view holder; clicking its
        // read icon lowers the count locally at once.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_new_read).performClick();
        assertEquals("未读10条", unread().getText().toString());
        AppDriver.run(500); // the mark reaches the server before the refresh asks again
        refresh();
        // A refresh goes back to the first page of 10, and the count now comes from the server, so
        // it must still read 10.
        AppDriver.until(() -> "未读10条".equals(unread().getText().toString()) && list.getAdapter().getItemCount() == 10);
        // A read flag of 1 on the newest item after the refresh shows the mark was stored on the
        // server.
        assertEquals(1, news.mAdapter.getMyNewsInfo().getAaData().get(0).getRead());

        // mark all read after confirming
        news.findViewById(R.id.widget_title_right).performClick();
        // Mark all asks for confirmation first, and positiveButton confirms. The label hides at
        // once, and it stays hidden after a refresh with noReadNum at 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertEquals(View.GONE, unread().getVisibility());
        refresh();
        AppDriver.run(1500);
        assertEquals(View.GONE, unread().getVisibility());
        assertEquals(0, news.noReadNum);
    }

    @Test
    public void noMessagesShowsTheEmptyView() throws Exception {
        // A copy of the server data with the alarms array emptied is written to a temp file, and a
        // second server is started on it.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ApiServer.DATA_FILE)), StandardCharsets.UTF_8)).getAsJsonObject();
        data.add("alarms", new JsonArray());
        File file = File.createTempFile("data", ".json");
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        ApiServer none = ApiServer.start(0, file.getPath());
        try {
            // base_url is set before open, so the requests made after it go to the server without
            // alarms.
            PreferenceConfig.getPreferenceConfig(RuntimeEnvironment.getApplication()).setString("base_url", none.baseUrl());
            open();
            AppDriver.until(() -> news.findViewById(R.id.no).getVisibility() == View.VISIBLE);
            assertEquals(View.GONE, news.findViewById(R.id.sr_data).getVisibility());
            assertEquals(View.GONE, unread().getVisibility());
        } finally {
            // finally stops the extra server even when an assertion fails.
            none.stop();
        }
    }

    @Test
    public void unreachableServerShowsTheEmptyView() {
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        // Stopping the rule's server after login makes the message request fail; the screen must
        // then show the empty view, not the list.
        api.server().stop();
        main.findViewById(R.id.ll_mynews).performClick();
        news = AppDriver.followTo(MyNewsActivity.class);
        assertTrue(AppDriver.until(() -> news.findViewById(R.id.no).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, news.findViewById(R.id.sr_data).getVisibility());
    }

    private void open() {
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        main.findViewById(R.id.ll_mynews).performClick();
        news = AppDriver.followTo(MyNewsActivity.class);
        list = (RecyclerView) news.findViewById(R.id.rv_news);
        // The two alternatives let open serve both the normal and the empty case; its result is
        // not asserted, so callers check the state themselves.
        AppDriver.until(() -> list.getAdapter().getItemCount() > 0 && unread().getVisibility() == View.VISIBLE
                || news.findViewById(R.id.no).getVisibility() == View.VISIBLE);
    }

    private TextView unread() {
        return news.titleHeaderBar.getRightTextView();
    }

    private void waitCount(final int n) {
        assertTrue(AppDriver.until(() -> list.getAdapter().getItemCount() == n));
    }

    private void scrollToEnd() {
        // The scroll is animated; the 1000 ms run lets it finish and lets any page request it
        // starts get going.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        AppDriver.run(1000);
    }

    /** The user pulls the list down. */
    private void refresh() {
        SwipeRefreshLayout sr = (SwipeRefreshLayout) news.findViewById(R.id.sr_data);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(sr, "mListener").onRefresh();
    }
}
