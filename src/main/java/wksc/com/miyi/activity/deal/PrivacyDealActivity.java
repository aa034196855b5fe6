/*
 * Displays the privacy policy page in a web view beneath a spacer sized to the system status bar.
 * onCreate binds the views, then initview makes the cancel control finish the activity and loads
 * the fixed policy address with JavaScript enabled. showStatus then sizes the spacer.
 */
package wksc.com.miyi.activity.deal;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.R;

public class PrivacyDealActivity extends BaseActivity{
    @Bind(R.id.web)
    WebView mWebview;
    @Bind(R.id.ll_cancel)
    RelativeLayout ll_cancel;
    @Bind(R.id.status)
    View status;
    String url="http://portal.example/anke-mobile-new/#/policy/privacy?param={\"type\":\"android\"}";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_deal);
        ButterKnife.bind(this);
        initview();
        showStatus();
    }

    private void initview(){
        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mWebview.getSettings().setJavaScriptEnabled(true);
        mWebview.loadUrl(url);
        System.out.println("url地址："+url);
    }
    public void showStatus(){
        // Stays -1 when the platform exposes no status_bar_height dimension.
        int statusBarHeight1 = -1; //状态栏高度
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }
        // From Lollipop on, the spacer takes the bar's height and is shown; on older versions it
        // is set to GONE and takes no space in the layout.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
            layoutParams.height = statusBarHeight1;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
