/*
 * Opens the AR entry screen directly, taps its help icon, and checks that the help page shows its
 * radar text and that the back icon finishes the page.
 */
package wksc.com.miyi.activity.ar;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;

import static org.junit.Assert.assertTrue;

/** AR help, opened from the AR entry (reached as EnterArJobTest shows): a static page and back. */
@RunWith(RobolectricTestRunner.class)
public class ArHelpJobTest {

    @Test
    public void helpPageShowsAndBackLeaves() {
        // Frame callbacks are paused because the entry screen's animation never ends and would
        // keep the looper busy.
        ShadowChoreographer.setPaused(true);
        ArrayList<View> found = new ArrayList<>();
        EnterArActivity enter = (EnterArActivity) AppDriver.start(new Intent(RuntimeEnvironment.getApplication(), EnterArActivity.class));
        enter.findViewById(R.id.iv_help).performClick();
        ArHelpActivity help = AppDriver.followTo(ArHelpActivity.class);
        // Searching from the root view covers the whole help page, whichever child holds the text.
        ViewGroup page = (ViewGroup) help.findViewById(R.id.iv_back).getRootView();
        page.findViewsWithText(found, "雷达显示附近站点的方位", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(!found.isEmpty());
        help.findViewById(R.id.iv_back).performClick();
        assertTrue(help.isFinishing());
    }
}
