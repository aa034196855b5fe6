/*
 * Displays the user agreement page beneath a spacer sized to the status bar. The web view is
 * obtained from CustomApplication and placed into a container at runtime rather than taken from
 * the layout. onCreate binds the layout views, then initview makes the cancel label finish the
 * activity and installs and loads the web view. showStatus then sizes the spacer.
 */
package wksc.com.miyi.activity.deal;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;

public class UserDealActivity extends BaseActivity{
    /**
     * Not bound from the layout; initview assigns it from CustomApplication.creatWeb.
     */
    public WebView mWebview;
    @Bind(R.id.iv_cancel)
    TextView iv_cancel;
    @Bind(R.id.ll_view)
    LinearLayout ll_view;
    @Bind(R.id.status)
    View status;
    String url="http://portal.example/anke-mobile-new/#/policy/protocol?param={\"type\":\"android\"}";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_deal);
        ButterKnife.bind(this);
        initview();
        showStatus();
    }

    private void initview(){
        iv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mWebview=CustomApplication.creatWeb();
        mWebview.getSettings().setDefaultTextEncodingName("utf-8");
        System.out.println("url地址："+url);

        // Clears whatever the container held, so the web view ends up as its only child.
        ll_view.removeAllViews();
        if(mWebview!=null){
            // A view can have only one parent and addView throws if the child still has one, so
            // the web view is first detached from any earlier container.
            ViewGroup parent = (ViewGroup) mWebview.getParent();
            if (parent != null) {
                parent.removeView(mWebview);
            }
        }
        ll_view.addView(mWebview);
        mWebview.loadUrl(url);
    }
    public void showStatus(){
        // Stays -1 when no status_bar_height dimension exists. On Lollipop and later the spacer
        // takes this height and is shown; on older versions it is hidden.
        int statusBarHeight1 = -1; //状态栏高度
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            // 根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);

        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams layoutParams = status.getLayoutParams();
            layoutParams.height = statusBarHeight1;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
