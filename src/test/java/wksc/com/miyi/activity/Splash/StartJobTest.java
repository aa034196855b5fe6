/*
 * Starts the app from its launcher intent with every permission granted and no saved login. It
 * checks that the splash comes first and counts down, and that the countdown ends on the login
 * screen.
 */
package wksc.com.miyi.activity.Splash;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.login.LoginActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The start: the launcher intent opens the splash, whose countdown ends on the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void launcherShowsSplashThenLogin() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.grantAll();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = AppDriver.start(launcher);
        assertTrue(splash instanceof SplashActivity);
        // After 1.5 s either 2s or 3s is accepted, so the check does not hang on the exact moment
        // the counter ticks.
        AppDriver.run(1500);
        String left = ((TextView) splash.findViewById(R.id.tv_time)).getText().toString();
        assertTrue(left, left.equals("2s") || left.equals("3s"));
        // Nothing has been started yet, which shows the splash has not moved on before its
        // countdown ends.
        assertEquals(null, AppDriver.follow());

        LoginActivity login = AppDriver.followTo(LoginActivity.class);
        assertNotNull(login.findViewById(R.id.btn_login));
    }
}
