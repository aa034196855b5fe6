package wksc.com.miyi;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import commonlib.config.IConfig;
import commonlib.config.PreferenceConfig;
import server.ApiServer;

/**
 * Starts the API server stand-in (stubs/server) on a free port for a Robolectric test and points
 * the app's "base_url" and "file_url" settings at it. Use as {@code @Rule}.
 */
public class ApiServerRule extends ExternalResource {
    private ApiServer server;

    @Override
    protected void before() throws Throwable {
        server = ApiServer.start(0);
        IConfig config = PreferenceConfig.getPreferenceConfig(RuntimeEnvironment.getApplication());
        if (!config.isLoadConfig()) {
            config.loadConfig();
        }
        config.setString("base_url", server.baseUrl());
        config.setString("file_url", server.baseUrl());
        // ButterKnife's click debouncer is static; its re-enable, posted in an earlier test, died with that test's looper
        java.lang.reflect.Field debounce = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
    }

    @Override
    protected void after() {
        server.stop();
    }

    public ApiServer server() {
        return server;
    }
}
