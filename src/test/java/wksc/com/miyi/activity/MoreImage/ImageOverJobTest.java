/*
 * Drives the image viewer under Robolectric. After logging in and opening a site's sensor screen,
 * a marker tap shows a dialog whose picture strip starts ImageOverActivity. The test then checks
 * that the page counter, the dot list and the checked dot all follow the pager.
 */
package wksc.com.miyi.activity.MoreImage;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.activity.sensor.SensorJobTest;

import static org.junit.Assert.assertEquals;

/** Image viewer: the sensor dialog's pictures open the pager with its "n/N" counter and dots. */
@RunWith(RobolectricTestRunner.class)
public class ImageOverJobTest {
    /**
     * JUnit builds a new test-class instance per test method, so each test gets its own
     * ApiServerRule answering the app's API calls.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void dialogPicturesOpenThePager() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorActivity site = SensorJobTest.open("s01");
        SensorJobTest.marker(site, "s01a").performClick();
        AppDriver.run(1000);
        site.mdialog.getView().findViewById(R.id.ll_image).performClick();
        ImageOverActivity v = AppDriver.followTo(ImageOverActivity.class);
        assertEquals("1/3", v.mTvNum.getText().toString());
        assertEquals(3, v.mRvNum.getAdapter().getItemCount());
        // Index 2 is the third of three pages, so the counter should read 3/3 while the dot
        // adapter's checked position stays zero-based at 2.
        v.mViewpager.setCurrentItem(2);
        assertEquals("3/3", v.mTvNum.getText().toString());
        assertEquals(2, v.mAdapter.getCheckNum());
    }
}
