/*
 * Shows the details of one sensor: a title bar with the sensor's name and a colored status label,
 * and a WebView that loads a chart page for that sensor from baseUrl. onCreate reads the extras
 * from the starting intent and takes the saved token from the preference config. It then sizes the
 * status-bar placeholder and runs initView for the labels and buttons, then initData to configure
 * and load the WebView. The data button opens SensorDataActivity with the organisation values from
 * the same extras, and the lifecycle overrides resume, pause and finally destroy the WebView.
 */
package wksc.com.miyi.activity.sensordetails;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensordata.SensorDataActivity;

public class SensorDetailsActivity extends BaseActivity {

    @Bind(R.id.iv_title_bar_left)
    ImageView  mTitleLeft;
    @Bind(R.id.iv_title_bar_data)
    ImageView  mTitleBarData;
    @Bind(R.id.tv_title_bar_title)
    TextView   mTitle;
    @Bind(R.id.iv_share)
    ImageView  mShare;
    @Bind(R.id.tv_sensor)
    TextView   mSensor;
    @Bind(R.id.tv_num)
    TextView   mSensorName;
    String     mName        = "";
    String     mWarningId   = "";
    private String orgManageType = "";
    private String mId        = "";
    int        mWarningLevel = 0;
    @Bind(R.id.web)
    WebView    mWebView;
    @Bind(R.id.tv_loading)
    TextView   mTvLoading;

    String baseUrl = "https://sensors.example/";
    /**
     * Only an initial value; initData overwrites url with the full chart address before loading
     * it.
     */
    String url = baseUrl + "/anke-mobile-new/#";
    private String token;
    private IConfig config;
    @Bind(R.id.status)
    View status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_info);
        ButterKnife.bind(this);
        // The intent must carry extras; the string keys give null when absent, and getInt gives 0
        // when sensorLevel is absent, which initView shows as offline.
        Bundle bundle = getIntent().getExtras();
        mName = bundle.getString("name");
        mWarningId = bundle.getString("sensorId");
        mWarningLevel = bundle.getInt("sensorLevel");
        orgManageType = bundle.getString("orgManageType");
        mId = bundle.getString("orgId");
        config = CustomApplication.getApplication().getPreferenceConfig();
        // An empty string is used when no token has been saved, and it is then placed as is into
        // the page URL.
        token = config.getString("token", "");
        // showStatus uses the bound status view and initView and initData use the other bound
        // views, so all three must follow ButterKnife.bind.
        showStatus();
        initView();
        initData();
    }

    private void initView() {
        mTitle.setText("数据详情");
        mTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSensorName.setText(mName);
        // Levels 0 to 5 give offline, red, orange, yellow and blue warning, and normal; 6 to 11
        // all read base station with the same color sequence as 0 to 5, for example 7 is red like
        // 1. Any other value leaves mSensor's text and color as the layout set them.
        if (mWarningLevel == 0) {
            mSensor.setText("( 离线 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_grad));
        } else if (mWarningLevel == 1) {
            mSensor.setText("( 红色预警 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_red));
        } else if (mWarningLevel == 2) {
            mSensor.setText("( 橙色预警 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_oringe));
        } else if (mWarningLevel == 3) {
            mSensor.setText("( 黄色预警 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_yellow));
        } else if (mWarningLevel == 4) {
            mSensor.setText("( 蓝色预警 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_bule));
        } else if (mWarningLevel == 5) {
            mSensor.setText("( 正常 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_seccuss));
        } else if (mWarningLevel == 6) {
            mSensor.setText("( 基站 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_grad));
        } else if (mWarningLevel == 7) {
            mSensor.setText("( 基站 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_red));
        } else if (mWarningLevel == 8) {
            mSensor.setText("( 基站 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_oringe));
        } else if (mWarningLevel == 9) {
            mSensor.setText("( 基站 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_yellow));
        } else if (mWarningLevel == 10) {
            mSensor.setText("( 基站 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_bule));
        } else if (mWarningLevel == 11) {
            mSensor.setText("( 基站 )");
            mSensor.setTextColor(me.getResources().getColor(R.color.sensor_seccuss));
        }
        mTitleBarData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(SensorDetailsActivity.this, SensorDataActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("orgManageType", orgManageType);
                bundle.putString("orgId", mId);
                intent1.putExtras(bundle);
                startActivity(intent1);
            }
        });
        // Hides the button that opens SensorDataActivity for the Catastrophe-One type; equals is
        // called on orgManageType, so it needs to be non-null here.
        if(orgManageType.equals("Catastrophe-One")){
            mTitleBarData.setVisibility(View.GONE);
        }
    }

    private void initData() {

        // Later calls override earlier ones: built-in zoom controls end up enabled by the second
        // setBuiltInZoomControls call, and setBlockNetworkImage(false) is applied twice.
        mWebView.getSettings().setSupportZoom(false);
        mWebView.getSettings().setBuiltInZoomControls(false);
        mWebView.getSettings().setDisplayZoomControls(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setLoadsImagesAutomatically(true);
        mWebView.getSettings().setDefaultTextEncodingName("utf-8");
        mWebView.getSettings().setUseWideViewPort(true);//将图片调整到适合WebView的大小
        mWebView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小

        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebView.getSettings().setAllowContentAccess(true);
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setBlockNetworkImage(false);
        mWebView.getSettings().setAppCacheEnabled(true);
        // The sensor id goes into a JSON param after the # fragment; for example token abc and
        // sensorId 42 give baseUrl +
        // anke-mobile-new/#/echarts/index?os=ANDROID&token=abc&param={"sensorId":"42"}.
        url = baseUrl + "anke-mobile-new/#/echarts/index?os=ANDROID&token=" + token + "&param={\"sensorId\":\"" + mWarningId + "\"}";
        mWebView.loadUrl(url);

        // Progress below 100 shows mTvLoading again if it was hidden, and reaching 100 hides it.
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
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
    public void onResume() {
        super.onResume();
        mWebView.onResume();
        // JavaScript is enabled here rather than in initData, and it is set again on every resume.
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
    protected void onDestroy() {
        if (mWebView != null) {
            // The WebView is destroyed before super.onDestroy, and unbind afterwards sets the
            // bound fields, mWebView included, to null.
            mWebView.destroy();
        }
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    public void showStatus() {
        // Stays -1 when the platform has no status_bar_height dimension; -1 equals
        // ViewGroup.LayoutParams.MATCH_PARENT.
        int statusBarHeight1 = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        // From API 21 the status view takes the status bar's height and is shown; on older
        // versions it is hidden.
        if (Build.VERSION.SDK_INT >= 21) {
            status.getLayoutParams().height = statusBarHeight1;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
