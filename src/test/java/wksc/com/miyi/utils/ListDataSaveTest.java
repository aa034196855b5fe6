/*
 * Checks that a list saved through one ListDataSave under "searchHistory" is read back, in the
 * same order, by a new instance with the same name and key. After clearDataList, a later instance
 * must find the list empty.
 */
package wksc.com.miyi.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A saved search history survives a new ListDataSave and is gone after clearing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ListDataSaveTest {

    @Test
    public void keepsListUntilCleared() {
        Context context = RuntimeEnvironment.getApplication();
        // A key that was never written gives an empty list rather than null, and the test then
        // fills that list.
        List<String> history = new ListDataSave(context, "searchHistory").getDataList("history");
        assertTrue(history.isEmpty());
        history.add("成都");
        history.add("绵阳");
        // Saving goes through a separate instance, so the read below is not served by the object
        // that wrote the list.
        new ListDataSave(context, "searchHistory").setDataList("history", history);

        ListDataSave reopened = new ListDataSave(context, "searchHistory");
        assertEquals(Arrays.asList("成都", "绵阳"), reopened.getDataList("history"));
        reopened.clearDataList();
        assertTrue(new ListDataSave(context, "searchHistory").getDataList("history").isEmpty());
    }
}
