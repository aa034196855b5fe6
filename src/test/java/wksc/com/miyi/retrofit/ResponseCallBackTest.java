/*
 * Tests ResponseCallBack and RequestManager against a small HttpServer on a free local port, under
 * a plain Application instead of the app's server rule. setUp points the base_url preference at
 * that server. Its handler answers 200 with code 0 and data "3" only for the header "bearer tok",
 * and 401 with an empty object otherwise. run enqueues one request and may cancel by a context. It
 * then sleeps and idles the main looper in turns until a callback records a result or the time
 * runs out.
 */
package wksc.com.miyi.retrofit;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import commonlib.config.IConfig;
import commonlib.config.PreferenceConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.bean.BaseCodeIntBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests go to the "base_url" setting with the config token; a 2xx reaches onSuccess, anything
 * else onField, and a call that RequestManager cancels with its screen reaches neither.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResponseCallBackTest {

    private HttpServer server;
    private IConfig config;
    private Application app;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/gateway/things/appAlarmdata/totalNotRead", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                // Only the exact header "bearer tok" passes; the tests set the token preference to
                // tok or to another value.
                boolean ok = "bearer tok".equals(exchange.getRequestHeaders().getFirst("Authorization"));
                byte[] body = (ok ? "{\"code\":0,\"data\":\"3\"}" : "{}").getBytes("UTF-8");
                exchange.sendResponseHeaders(ok ? 200 : 401, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        app = RuntimeEnvironment.getApplication();
        config = PreferenceConfig.getPreferenceConfig(app);
        config.loadConfig();
        // The base URL ends in /gateway/, so the request lands on the context registered above.
        config.setString("base_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/gateway/");
    }

    @After
    public void tearDown() {
        // Stops at once, so each test's server is closed before the next one starts.
        server.stop(0);
    }

    /**
     * Runs the call, made by the app context, and the main looper until a callback came or the wait
     * ran out; returns what came. A non-null destroyed is the screen whose destruction cancels its calls.
     */
    private String run(Context destroyed, long waitMs) throws InterruptedException {
        // The array lets the anonymous callback write the result; "none" means no callback has
        // come yet.
        final String[] result = {"none"};
        Call<BaseCodeIntBean> call = RetrofitClient.getApiInterface(app).getMyNewsNoRead("u1");
        // The callback gets app as its context; cancelling by app stops this call and cancelling
        // by another context does not, as cancelledCallGetsNoCallback shows.
        call.enqueue(new ResponseCallBack<BaseCodeIntBean>(call, app, false, "") {
            @Override
            public void onSuccess(Response<BaseCodeIntBean> response) {
                result[0] = "success:" + response.body().getData();
            }

            @Override
            public void onField() {
                result[0] = "field";
            }
        });
        if (destroyed != null) {
            // Cancels right after enqueue, before the looper has run any callback.
            RequestManager.cancelAll(destroyed);
        }
        long end = System.currentTimeMillis() + waitMs;
        // Idling the main looper delivers callbacks posted there, and the 20 ms sleep gives the
        // network thread time; a wait of 1000 ms allows about 50 rounds.
        while ("none".equals(result[0]) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result[0];
    }

    @Test
    public void successAndFailureSplit() throws Exception {
        config.setString("token", "tok");
        assertEquals("success:3", run(null, 5000));
        config.setString("token", "expired");
        // An expired token gets a 401, which reaches onField.
        assertEquals("field", run(null, 5000));
    }

    @Test
    public void cancelledCallGetsNoCallback() throws Exception {
        config.setString("token", "tok");
        // Waits the full second; if the result is still none, neither callback ran.
        assertEquals("none", run(app, 1000));
        // another screen going away leaves this one's call alone
        assertEquals("success:3", run(new ContextWrapper(app), 5000));
    }
}
