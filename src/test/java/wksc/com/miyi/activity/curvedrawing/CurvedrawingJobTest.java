/*
 * Checks that the site screen's chart button opens the curve page for that same site. It logs in
 * through AppDriver, opens site s02 with SensorJobTest.open, follows the started activity, and
 * checks the page title and the URL its WebView loaded.
 */
package wksc.com.miyi.activity.curvedrawing;

import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.activity.sensor.SensorJobTest;

import static org.junit.Assert.assertEquals;

/** Site curve chart: the site screen's chart button opens the site's chart page with the user's token. */
@RunWith(RobolectricTestRunner.class)
public class CurvedrawingJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void chartButtonOpensTheSiteCurve() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorActivity site = SensorJobTest.open("s02");
        site.findViewById(R.id.iv_bight).performClick();
        CurvedrawingActivity c = AppDriver.followTo(CurvedrawingActivity.class);
        assertEquals("金堂县青峰金属矿", ((TextView) c.findViewById(R.id.widget_title_text)).getText().toString());
        // The token is read from preferences after login instead of being written into the test,
        // so the expected URL holds whatever token the rule's server issued for this session.
        String token = CustomApplication.getApplication().getPreferenceConfig().getString("token", "");
        assertEquals("https://portal.example/anke-mobile-new/#/h5echarts/index?os=ANDROID&token=" + token
                + "&param={\"orgId\":\"s02\"}", c.mWebView.getUrl());
    }
}
