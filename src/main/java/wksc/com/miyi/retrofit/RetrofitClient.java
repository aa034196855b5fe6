/*
 * Builds ApiInterface instances on demand. Each call creates a new OkHttpClient and Retrofit with
 * 30-second timeouts, callbacks posted to the main thread, and Scalars and Gson converters. Base
 * URLs come from the stored preferences, with a built-in default used when the setting is empty.
 * Clients created with a token add an Authorization header on each request from the stored token.
 */
package wksc.com.miyi.retrofit;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import commonlib.config.IConfig;
import commonlib.config.PreferenceConfig;

import java.io.IOException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import wksc.com.miyi.config.Urls;
import wksc.com.miyi.interfaces.ApiInterface;

/**
 * Retrofit 客户端。接口地址取配置 "base_url"（默认 Urls.BASE_URL），上传地址取 "file_url"
 * （默认 Urls.FILE_URL）；带 token 的接口在请求头 Authorization 中发送 "bearer " + 配置 "token"。
 */
public class RetrofitClient {

    /**
     * Given in seconds and used for the connect, read and write timeouts alike.
     */
    private static final int TIME_OUT = 30;

    /**
     * 带 token 的接口
     */
    public static ApiInterface getApiInterface(Context context) {
        // Every call builds a new client, so nothing is cached between calls and the URL is
        // re-read from settings each time.
        return create(context, getBaseUrl(context), true);
    }

    /**
     * 不带 token 的接口（找回密码、验证码、游客）
     */
    public static ApiInterface getNotokenApiInterface(Context context) {
        return create(context, getBaseUrl(context), false);
    }

    /**
     * 登录与用户信息：登录前 token 已清空，故登录请求不带 token
     */
    public static ApiInterface getLocalApiInterface(Context context) {
        return getApiInterface(context);
    }

    public static ApiInterface getListApiInterface(Context context) {
        return getApiInterface(context);
    }

    /**
     * 文件上传接口
     */
    public static ApiInterface getLocalApiFileInterface(Context context) {
        String url = getConfig(context).getString("file_url", "");
        // An empty setting falls back to the default. For example, a stored "" gives
        // Urls.FILE_URL, while any non-empty value is used unchanged.
        return create(context, url.length() > 0 ? url : Urls.FILE_URL, true);
    }

    public static NetworkInfo getNetworkInfo(Context context) {
        // May return null when no network is active, so callers must check before they use it.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    private static String getBaseUrl(Context context) {
        String url = getConfig(context).getString("base_url", "");
        // Same fallback as the file URL: "" selects Urls.BASE_URL.
        return url.length() > 0 ? url : Urls.BASE_URL;
    }

    private static IConfig getConfig(Context context) {
        IConfig config = PreferenceConfig.getPreferenceConfig(context);
        // Loads the stored settings only if they are not loaded yet, so reads after the first skip
        // the load.
        if (!config.isLoadConfig()) {
            config.loadConfig();
        }
        return config;
    }

    /**
     * String 返回值用 Scalars 转换，其余用 Gson
     */
    private static ApiInterface create(Context context, String baseUrl, boolean withToken) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS);
        if (withToken) {
            // The config object is captured once, but the token is read from it inside each
            // request.
            final IConfig config = getConfig(context);
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws IOException {
                    // 每次请求时读取，登录后新 token 立即生效
                    String token = config.getString("token", "");
                    Request request = chain.request();
                    // With an empty token, the request goes out without an Authorization header
                    // instead of sending "bearer " alone.
                    if (token != null && token.length() > 0) {
                        request = request.newBuilder().header("Authorization", "bearer " + token).build();
                    }
                    return chain.proceed(request);
                }
            });
        }
        // Converter order matters: Retrofit tries the Scalars converter first for String and
        // primitive types and falls through to Gson for everything else.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .callbackExecutor(new Executor() {
                    // 回调切回主线程
                    private final Handler handler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        // Posting to a Handler on the main Looper makes every Callback run on the
                        // UI thread, which ResponseCallBack needs for its dialog.
                        handler.post(command);
                    }
                })
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(ApiInterface.class);
    }
}
