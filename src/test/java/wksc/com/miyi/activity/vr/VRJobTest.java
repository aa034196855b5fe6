/*
 * Opens the s04 site screen and clicks its VR button, then follows to the panorama screen. The
 * WebView's last loaded URL must be the panorama path on the local server's port, and fetching
 * that URL must return the expected page text. Clicking the back layout must finish the screen.
 */
package wksc.com.miyi.activity.vr;

import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import commonlib.http.HttpInvoker;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorJobTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Panorama: the site screen's VR button loads the site's panorama page; back leaves. */
@RunWith(RobolectricTestRunner.class)
public class VRJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void loadsTheSitePanoramaAndBackLeaves() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorJobTest.open("s04").findViewById(R.id.iv_vr).performClick();
        VRActivity vr = AppDriver.followTo(VRActivity.class);
        String url = shadowOf((WebView) vr.findViewById(R.id.webview)).getLastLoadedUrl();
        assertEquals("http://127.0.0.1:" + api.server().port() + "/panorama/s04", url);
        // Robolectric's WebView does not load pages, so the page text is fetched directly.
        assertTrue(HttpInvoker.get(url).contains("锦江区东城化工仓储有限公司 全景"));
        vr.findViewById(R.id.ll_back).performClick();
        assertTrue(vr.isFinishing());
    }
}
