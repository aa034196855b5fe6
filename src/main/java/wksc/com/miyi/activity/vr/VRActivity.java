/*
 * Shows a panorama page in a WebView. initData reads the page address from the launching intent's
 * "url" extra into VR_URL, and initView then loads it with JavaScript and DOM storage on and zoom
 * off. The header's left control and the ll_back view both call releaseWebView before finishing.
 * onDestroy calls releaseWebView again, and the null check inside it makes that second call skip.
 * The calls in onCreate must keep their order, since initView reads VR_URL.
 */
package wksc.com.miyi.activity.vr;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

/**
 * description：全景图
 */

public class VRActivity extends BaseActivity {
    TitleHeaderBar title_bar;
    public LinearLayout mBack;
    /**
     * Starts empty and is overwritten in initData whenever an intent exists; getStringExtra gives
     * null if the "url" extra is absent.
     */
    public String VR_URL = "";

    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr);


        // Must come before initView, which passes VR_URL straight to loadUrl.
        initData();
        initView();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            VR_URL = intent.getStringExtra("url");
        }
    }

    private void initView() {
        webView = (WebView) findViewById(R.id.webview);
        mBack = (LinearLayout) findViewById(R.id.ll_back);

        title_bar = (TitleHeaderBar) findViewById(R.id.title_bar);
        title_bar.setTitle("全景图");
        title_bar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseWebView();
                finish();
            }
        });

        // df and webView.getSettings() refer to the same settings, so the calls made through
        // either one change the same WebView.
        WebSettings df = webView.getSettings();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        df.setDomStorageEnabled(true);
        // 允许访问文件
        df.setAllowFileAccess(true);
        df.setLoadWithOverviewMode(true);

        df.setJavaScriptEnabled(true);
        // 禁止缩放
        df.setSupportZoom(false);
        df.setBuiltInZoomControls(false);
        webView.loadUrl(VR_URL);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseWebView();
                finish();

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy so the WebView is cleared and destroyed while the activity
        // is still being torn down; if a back control already released it, webView is null here
        // and nothing happens.
        releaseWebView();
        super.onDestroy();
    }

    /** Clears and destroys the WebView once; the back controls and onDestroy all come here. */
    private void releaseWebView() {
        if (webView != null) {
            webView.clearCache(true);
            webView.clearHistory();
            webView.destroy();
            // Nulling the field is what lets later calls detect that the view is already released.
            webView = null;
        }
    }
}
