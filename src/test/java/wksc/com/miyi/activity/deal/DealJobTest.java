/*
 * Checks that the agreement and privacy links open pages loading the protocol and privacy paths.
 * They are tried from the login screen before login and from the main screen's drawer after it.
 * The helper open taps a link, follows the started activity, finds that page's WebView and returns
 * the last URL it loaded, which the test matches by substring.
 */
package wksc.com.miyi.activity.deal;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.login.LoginActivity;
import wksc.com.miyi.activity.main.MainActivity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The user agreement and privacy pages, opened from the login screen and from the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DealJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Taps the link and returns the address the page's WebView loads. */
    private static String open(Activity from, int link, Class<? extends Activity> page) {
        // This advances the main loop before each tap. The forgot-password test notes that
        // ButterKnife's click guard only releases after a main-thread pass, and here taps on the
        // same screen come back to back.
        AppDriver.run(100);
        from.findViewById(link).performClick();
        Activity deal = AppDriver.followTo(page);
        // The two pages hold their WebView differently. The agreement page has it as the first
        // child of ll_view, and the privacy page declares it as web, so a cast on the wrong path
        // would fail.
        WebView web = page == UserDealActivity.class
                ? (WebView) ((ViewGroup) deal.findViewById(R.id.ll_view)).getChildAt(0)
                : (WebView) deal.findViewById(R.id.web);
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void agreementAndPrivacyFromLoginAndDrawer() {
        AppDriver.grantAll();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(open(login, R.id.tv_user_deal, UserDealActivity.class).contains("/policy/protocol"));
        assertTrue(open(login, R.id.tv_privacy, PrivacyDealActivity.class).contains("/policy/privacy"));

        MainActivity main = AppDriver.login("lina", "User123456");
        assertTrue(open(main, R.id.tv_userdeal, UserDealActivity.class).contains("/policy/protocol"));
        assertTrue(open(main, R.id.tv_privacydeal, PrivacyDealActivity.class).contains("/policy/privacy"));
    }
}
