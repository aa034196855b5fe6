package commonlib.http;

import android.app.Application;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import commonlib.config.PreferenceConfig;
import commonlib.exception.MyServerStatusException;
import wksc.com.miyi.ApiServerRule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The library's HTTP helper against the server stand-in: GET (gzip reply), form POST keeping the session cookie, upload with it. */
@RunWith(RobolectricTestRunner.class)
public class HttpInvokerJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void getAndPostReturnTheBodyAndCarryTheSessionCookie() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String base = api.server().baseUrl();
        String sites = HttpInvoker.get(base + "things/tourist/get"); // over 1 KB: comes gzipped
        assertTrue(sites, sites.startsWith("{\"code\":0") && sites.contains("龙泉驿区金石尾矿库"));

        Map<String, String> form = new HashMap<>();
        form.put("grant_type", "password");
        form.put("username", "zhangwei");
        form.put("password", "wrong");
        try {
            HttpInvoker.post(base + "auth/oauth/token", form);
            fail();
        } catch (MyServerStatusException e) {
            assertEquals(400, e.code);
            assertTrue(e.getMessage(), e.getMessage().contains("用户名或密码错误"));
        }
        form.put("password", "Gov123456");
        assertTrue(HttpInvoker.post(app, base + "auth/oauth/token", form).contains("access_token"));
        String cookie = PreferenceConfig.getPreferenceConfig(app).getString("cookie", "");
        assertTrue(cookie, cookie.matches("SESSION=[-0-9a-f]+;"));

        File photo = new File(app.getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        String up = HttpInvoker.postWithFilesUsingURLConnection(app, base + "zuul/filesystem/file/upload",
                new ArrayList<org.apache.http.NameValuePair>(), Collections.singletonMap("file", photo)); // authorised by the cookie alone
        assertTrue(up, up.contains("\"message\":\"上传成功\"") && up.contains("\"fileSize\":3"));
        assertTrue(up, up.contains("\"fileName\":\"p.png\"")); // the name alone, not the device's path
    }
}
