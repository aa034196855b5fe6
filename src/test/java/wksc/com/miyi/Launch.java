package wksc.com.miyi;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): the host's part only. Starts the API server stand-in, points the
 * app's API setting at it, launches the manifest's launcher intent, runs the main looper, follows
 * each activity the app starts and saves a PNG of each screen to target/screens/.
 * Not a test (surefire's name patterns skip it): run it with {@code mvn -q test -Dtest=Launch}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        AppDriver.grantAll();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = AppDriver.start(launcher);
        for (int n = 1; screen != null && n <= 10; n++) {
            AppDriver.run(1000);
            AppDriver.settle(1500);
            System.out.println("screen " + n + ": " + screen.getClass().getSimpleName()
                    + " -> " + AppDriver.screenshot(screen, n + "_" + screen.getClass().getSimpleName()));
            AppDriver.run(5000);
            screen = AppDriver.follow();
        }
    }
}
