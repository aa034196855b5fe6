/*
 * Shows a web page in a WebView inside a fragment, with a loading label visible while the page
 * loads. The view is bound in onCreateView, but configuration and loading happen in initView from
 * onStart. As a result, a URL from setUrl must be set before the fragment starts, and the page is
 * reloaded on each start. Requests for three known script files are answered from the app's assets
 * instead of the network, using mContext saved in onAttach, and the WebView is destroyed together
 * with the fragment's view.
 */
package wksc.com.miyi.activity.sensordetails;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.io.InputStream;

import wksc.com.miyi.R;

public class TabFragment extends Fragment {
    @Bind(R.id.web)
    WebView         mWebView;
    @Bind(R.id.tv_loading)
    TextView        mTvLoading;
    private Context mContext;
    /**
     * Default address, used unless setUrl replaces it before onStart.
     */
    String url = "http://charts.example:8133/anke-mobile-new/#";// 根据实际情况设置

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_html, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // initView runs on every onStart, so returning to the fragment reapplies the settings,
        // re-registers the clients and reloads url.
        initView();
    }

    private void initView() {

        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setUseWideViewPort(true);//将图片调整到适合webview的大小
        mWebView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setAppCacheEnabled(true);
        mWebView.loadUrl(url);

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads every navigated URL in this same WebView and returns true to mark the
                // navigation as handled.
                view.loadUrl(url);
                return true;
            }

            // 用本地assets中的脚本替换页面请求的脚本
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String requestUrl) {

                // Null lets the WebView fetch the resource itself; it stays null on SDK levels
                // below 11 and is otherwise the superclass result unless a script below matches.
                WebResourceResponse webResourceResponse = null;
                if (Build.VERSION.SDK_INT >= 11) {
                    WebResourceResponse temp = super.shouldInterceptRequest(view, requestUrl);
                    webResourceResponse = temp;

                    // Matching uses contains, so a request such as
                    // .../static/echarts/echarts.min.js?v=2 is still served from
                    // assets/echarts.min.js; if opening the asset throws IOException the trace is
                    // printed and the superclass result is returned.
                    if (requestUrl.contains("static/echarts/echarts.min.js")) {
                        try {
                            InputStream is = mContext.getAssets().open("echarts.min.js");
                            WebResourceResponse response = new WebResourceResponse("application/x-javascript", "UTF-8", is);
                            webResourceResponse = response;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    // The three checks are independent; the last one that matches and opens
                    // successfully decides the response.
                    if (requestUrl.contains("static/echarts/echarts_gl.min.js")) {
                        try {
                            InputStream is = mContext.getAssets().open("echarts_gl.min.js");
                            WebResourceResponse response = new WebResourceResponse("application/x-javascript", "UTF-8", is);
                            webResourceResponse = response;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                    if (requestUrl.contains("static/jquery/jquery-3.3.1.js")) {
                        try {
                            InputStream is = mContext.getAssets().open("jquery-3.3.1.js");
                            WebResourceResponse response = new WebResourceResponse("application/x-javascript", "UTF-8", is);
                            webResourceResponse = response;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return webResourceResponse;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
                // Passes the request object through to the superclass unchanged; the asset
                // replacement exists only in the string-URL overload above.
                return super.shouldInterceptRequest(webView, webResourceRequest);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Shows mTvLoading while progress is below 100 and hides it at 100.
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

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Saved here because shouldInterceptRequest uses it to open assets.
        mContext = context;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // JavaScript is enabled on each resume, not in initView.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.resumeTimers();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
        mWebView.pauseTimers();
        mWebView.getSettings().setLightTouchEnabled(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The WebView is destroyed with the fragment's view; unbind then nulls mWebView and
        // mTvLoading, and the next onCreateView binds a new WebView.
        if (mWebView != null) {
            mWebView.destroy();
        }
        ButterKnife.unbind(this);
    }

    public String getUrl() {
        return url;
    }

    /**
     * Takes effect only on the next onStart, when initView loads url.
     */
    public void setUrl(String url) {
        this.url = url;
    }
}
