package commonlib.config;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Values written through the preference config are read back by a fresh instance (as after a restart). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PreferenceConfigTest {

    @Test
    public void valuesSurviveANewInstance() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        IConfig config = PreferenceConfig.getPreferenceConfig(app);
        config.loadConfig();
        config.setString("token", "abc");
        config.setDouble("lat", 38.0428);
        config.setBoolean("government", true);

        Field instance = PreferenceConfig.class.getDeclaredField("preferenceConfig");
        instance.setAccessible(true);
        instance.set(null, null);
        IConfig fresh = PreferenceConfig.getPreferenceConfig(app);
        fresh.loadConfig();
        assertEquals("abc", fresh.getString("token", ""));
        assertEquals(38.0428, fresh.getDouble("lat", 0), 0);
        assertTrue(fresh.getBoolean("government", false));
        assertEquals(1.5, fresh.getDouble("long", 1.5), 0);
    }
}
