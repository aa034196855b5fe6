/*
 * One Robolectric test walks the main activity as the ordinary account. The ViewPager starts on
 * page 1, the map. Each bottom button moves to its page and must be the only one selected. The
 * avatar on the map tab opens the left drawer, and back finishes the activity. assertSelected
 * checks all three buttons on every call, so a highlight left on an old tab also fails.
 */
package wksc.com.miyi.activity.main;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The main screen: three tabs (map first), the drawer from the avatar, back exits. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainScreenJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void tabsSwitchAndHighlightDrawerOpensBackExits() {
        MainActivity main = AppDriver.login("lina", "User123456");
        AppDriver.run(1000);
        ViewPager pages = (ViewPager) main.findViewById(R.id.id_viewpager);
        // Page indices are 0 for focus, 1 for map and 2 for data, the same numbering
        // assertSelected uses.
        assertEquals(1, pages.getCurrentItem());
        assertSelected(main, 1);

        main.btData.performClick();
        assertEquals(2, pages.getCurrentItem());
        assertSelected(main, 2);
        main.btFocus.performClick();
        assertEquals(0, pages.getCurrentItem());
        assertSelected(main, 0);

        DrawerLayout drawer = (DrawerLayout) main.findViewById(R.id.dl);
        View left = main.findViewById(R.id.left);
        assertFalse(drawer.isDrawerOpen(left));
        main.btMap.performClick();
        assertSelected(main, 1);
        // mapOf from MapTabJobTest finds the map fragment among this activity's fragments.
        MapTabJobTest.mapOf(main).getView().findViewById(R.id.iv_photo).performClick(); // the map tab's avatar
        AppDriver.run(1000);
        AppDriver.screenshot(main, "j12_drawer"); // a frame drawn: the slide settles
        AppDriver.run(300);
        // The extra run after the drawn frame lets the drawer animation finish before isDrawerOpen
        // is read.
        assertTrue(drawer.isDrawerOpen(left));

        // Only ACTION_DOWN is sent here, and isFinishing shows that down alone finishes the
        // activity when the main screen has focus.
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(main.isFinishing());
    }

    static void assertSelected(MainActivity main, int tab) {
        assertEquals(tab == 0, main.btFocus.isSelected());
        assertEquals(tab == 1, main.btMap.isSelected());
        assertEquals(tab == 2, main.btData.isSelected());
    }
}
