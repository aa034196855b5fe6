/*
 * Shows a chart page for one organisation inside a web view. onCreate reads the organisation id
 * and name from the launching Intent and the token from preferences, and builds the page address
 * from them. initView then configures the view, loads that address and installs two clients. The
 * web view client keeps link navigation inside this view and serves three script files from the
 * app's assets when a requested address contains their paths. The chrome client toggles a loading
 * label with progress, and the lifecycle overrides forward resume, pause and destroy to the web
 * view.
 */
package wksc.com.miyi.activity.curvedrawing;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import java.io.IOException;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.widget.TitleHeaderBar;

/**
 * 描述：曲线绘制图H5页面
 */

public class CurvedrawingActivity extends BaseActivity {

    @Bind(R.id.web)
    WebView mWebView;
    @Bind(R.id.tv_loading)
    TextView mTvLoading;
    private IConfig config;

    /**
     * onCreate overwrites this before initView loads anything, so this initial value is never
     * loaded.
     */
    String url = "http://charts.example:8154/anke-mobile-new/#";
    String orgId = "";
    String token = "";
    String orgName = "";
    @Bind(R.id.title_bar)
    TitleHeaderBar titleHeaderBar;
    /**
     * Prefix for the address built in onCreate; it must end with a slash because the path is
     * appended directly.
     */
    String baseUrl="https://portal.example/";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_curve_drawing);
        ButterKnife.bind(this);

        // getExtras returns null when the Intent carries no extras, so this screen must be started
        // with extras; absent keys fall back to empty strings.
        Bundle bundle = getIntent().getExtras();

        orgId = bundle.getString("orgid", "");
        orgName = bundle.getString("orgName", "");
        config = CustomApplication.getApplication().getPreferenceConfig();
        token = config.getString("token", "");
        // Values are inserted verbatim: with token abc and orgId 42 the query ends in
        // token=abc&param={"orgId":"42"}, and empty values leave the same shape with empty slots.
        url =baseUrl+"anke-mobile-new/#/h5echarts/index?os=ANDROID&token="+token+"&param={\"orgId\":\""+orgId+"\"}";
        // Must follow the url assignment, since initView loads url.
        initView();
    }

    private void initView(){
        titleHeaderBar.setTitle(StringNameUtils.changeNames(orgName));
        titleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mWebView.getSettings().setSupportZoom(false);//假设不支持缩放，仅仅设置这句，还是能够缩放
        mWebView.getSettings().setBuiltInZoomControls(false);//设置内置的缩放控件。若为false，则该WebView不可缩放
        mWebView.getSettings().setDisplayZoomControls(true);

        mWebView.getSettings().setBlockNetworkImage(false);////是否禁止从网络下载图片．
        mWebView.getSettings().setLoadsImagesAutomatically(true); //支持自动加载图片
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        mWebView.getSettings().setUseWideViewPort(true);//自适应屏幕
        mWebView.getSettings().setLoadWithOverviewMode(true);
        // This later call overrides the false set above, so built-in zoom ends up enabled.
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAppCacheEnabled(true);
        // Connectivity is checked once during setup; the cache mode chosen here is not revisited
        // if the network changes later.
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {//有网络
            mWebView.getSettings().setCacheMode(-1);//默认缓存策略
        }else{
            mWebView.getSettings().setCacheMode(3);//只使用缓存
        }
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setSupportMultipleWindows(true);// 对多窗口的支持
        mWebView.getSettings().setBlockNetworkImage(false);//是否禁止从网络下载图片．
        mWebView.getSettings().setJavaScriptEnabled(true);

        mWebView.loadUrl(url);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the app has handled the link itself, so this explicit
                // loadUrl is what actually navigates.
                view.loadUrl(url);
                return true;// 点击超链接打开网页时，让系统调用自身程序的webview组件来响应
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webview, String url) {
                WebResourceResponse webResourceResponse = null;

                // Below API 11 nothing is intercepted and null is returned, so the view fetches
                // the resource itself.
                if (Build.VERSION.SDK_INT >= 11) {
                    webResourceResponse = super.shouldInterceptRequest(webview, url);
                    if (url.contains("static/echarts/echarts.min.js")) {
                        //这样就可以让拦截url地址的替换成本地文件
                        try {

                            webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8", me.getAssets().open("echarts.min.js"));
                            return webResourceResponse;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    if (url.contains("static/echarts/echarts_gl.min.js")) {
                        //这样就可以让拦截url地址的替换成本地文件
                        try {

                            webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8", me.getAssets().open("echarts_gl.min.js"));
                            return webResourceResponse;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                    if (url.contains("static/jquery/jquery-3.3.1.js")) {
                        //这样就可以让拦截url地址的替换成本地文件
                        try {

                            webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8", me.getAssets().open("jquery-3.3.1.js"));
                            return webResourceResponse;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                    }
                }
                return webResourceResponse;
            }

            // Request-based overload applied from Lollipop on: it takes the address from the
            // request and makes the same three asset substitutions as the string version, falling
            // back to super's response.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                WebResourceResponse webResourceResponse = null;
                webResourceResponse = super.shouldInterceptRequest(view, request);
                String url = request.getUrl().toString();
                if (url.contains("static/echarts/echarts.min.js")) {
                    //这样就可以让拦截url地址的替换成本地文件
                    try {

                        webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8", me.getAssets().open("echarts.min.js"));
                        return webResourceResponse;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                if (url.contains("static/echarts/echarts_gl.min.js")) {
                    //这样就可以让拦截url地址的替换成本地文件
                    try {

                        webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8", me.getAssets().open("echarts_gl.min.js"));
                        return webResourceResponse;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                if (url.contains("static/jquery/jquery-3.3.1.js")) {
                    //这样就可以让拦截url地址的替换成本地文件
                    try {

                        webResourceResponse = new WebResourceResponse("application/x-javascript", "UTF-8", me.getAssets().open("jquery-3.3.1.js"));
                        return webResourceResponse;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
                return webResourceResponse;
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                //页面加载并且可交互完成
                if (newProgress == 100) {
                    mTvLoading.setVisibility(View.GONE);
                } else {
                    if (mTvLoading.getVisibility() == View.GONE) {
                        mTvLoading.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }
    //Webview的生命周期
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        // The web view is resumed along with the activity, and JavaScript is switched back on each
        // time the screen returns.
        mWebView.onResume();
        mWebView.getSettings().setJavaScriptEnabled(true);
    }
    @Override
    public void onPause() {
        super.onPause();
        // Forwards the pause to the web view so that its state follows the activity.
        mWebView.onPause();
        mWebView.getSettings().setLightTouchEnabled(false);
    }
    @Override
    public void onDestroy() {
        // The view is destroyed before super.onDestroy runs; the null check covers the case where
        // binding never assigned it.
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
