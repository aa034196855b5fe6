/*
 * Checks the launch path when the login preferences already hold a non-visitor name and password.
 * The splash logs in without the login screen, and the main screen shows the user's display name.
 * The preference config gains a token, the default city keyed by its province name, and a stored
 * latitude, while push stays active.
 */
package wksc.com.miyi.activity.Splash;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import commonlib.config.IConfig;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash with a saved login: it logs in, loads the user and default area and opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SavedLoginJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void savedLoginOpensMain() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the saved login is in place before the launcher intent
        // starts the splash.
        app.getSharedPreferences("login", 0).edit().putBoolean("visitor", false)
                .putString("name", "lina").putString("password", "User123456").commit();
        AppDriver.grantAll();
        AppDriver.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        MainActivity main = AppDriver.followTo(MainActivity.class);
        IConfig config = CustomApplication.getApplication().getPreferenceConfig();
        assertEquals("李娜", ((TextView) main.findViewById(R.id.tv_username)).getText().toString());
        // An empty default marks a missing token, so a non-empty value proves the login stored
        // one.
        assertFalse(config.getString("token", "").isEmpty());
        assertEquals("石家庄市", config.getString("河北省", ""));
        // Only a bound is checked: a latitude above 37 instead of the 0 default shows that a
        // location was saved.
        assertTrue(config.getDouble("lat", 0) > 37);
        assertFalse(JPushInterface.isPushStopped(app));
    }
}
