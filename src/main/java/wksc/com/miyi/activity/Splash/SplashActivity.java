/*
 * Shows an animated splash screen with a four-second countdown, then opens either the main screen
 * or the login screen. When saved credentials exist and the user is not a visitor, onCreate starts
 * a chain of requests that runs alongside the countdown. getToken logs in, getUserInfo stores the
 * profile in config and sets isOk, and getAreas stores the default area and starts a district
 * search whose listener saves that area's centre coordinates. toActivity is reached when the
 * countdown ends or the timer is tapped. It acts only once, and opens the main screen only if the
 * chain finished in time; on that path it registers the push alias and retries after a timeout.
 */
package wksc.com.miyi.activity.Splash;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import commonlib.config.IConfig;
import commonlib.utils.StringUtils;
import commonlib.utils.ToastUtil;

import java.util.HashMap;
import java.util.Set;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.login.LoginActivity;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.bean.DeafultArea;
import wksc.com.miyi.bean.Info;
import wksc.com.miyi.bean.Token;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.NetUtil;

public class SplashActivity extends Activity {
    private Context mContext;
    private ImageView mBackground;
    private LinearLayout ll_time;
    private TextView tv_time;
    /**
     * Preference store shared by the request callbacks; later screens read the token, profile and
     * area values written here.
     */
    private IConfig config = null;
    private String[] permissions = {Manifest.permission.READ_PHONE_STATE};
    private String deviceId;
    /**
     * Set to true only after getUserInfo succeeds, so it records whether the full auto-login chain
     * completed before toActivity runs.
     */
    private boolean isOk = false;
    /**
     * Guard that makes toActivity navigate once, even though both the countdown end and the tap
     * handler call it.
     */
    private boolean islogin = false;
    private final Timer timer = new Timer();
    private String userName, passWord;
    private SharedPreferences sp;
    String TAG = "SplashActivity.class";
    DistrictSearch districtSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // When the app's task already exists and the launcher sends MAIN again, this finishes at
        // once so a second splash is not stacked over the running screens.
        if (!isTaskRoot()) { // 判断当前activity是不是所在任务栈的根
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action != null
                    && action.equals(Intent.ACTION_MAIN)) {
                finish(); // finish当前activity
                return;
            }
        }
        setContentView(R.layout.layout_splash);
        mContext = getApplicationContext();
        districtSearch = DistrictSearch.newInstance();
        districtSearch.setOnDistrictSearchListener(new MyDistricSearchListener());
        CustomApplication.creatWeb().loadUrl("http://safety.example/app-mobile-new/#/policy/privacy?param={\"type\":\"android\"}");
        mBackground = findViewById(R.id.iv_background);
        ll_time = findViewById(R.id.ll_time);
        tv_time = findViewById(R.id.tv_time);
        // Plays the GIF cropped to fill the view; DiskCacheStrategy.SOURCE caches the original
        // file so later launches decode it from disk.
        Glide.with(this).load(R.drawable.bg_gif).asGif().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(mBackground);
        config = CustomApplication.getApplication().getPreferenceConfig();
        //权限
        if (Build.VERSION.SDK_INT >= 23) {
            // On API 23 and higher the permission request is asynchronous and its result is
            // ignored, so deviceId is not read on this path.
            ActivityCompat.requestPermissions(this, permissions, 1);
        } else {
            TelephonyManager telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

            // If the permission is missing, onCreate returns here, before the countdown and
            // auto-login are set up.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            deviceId = telephonyManager.getDeviceId();

        }
        // Ticks every second for four seconds; the label shows whole seconds by integer division,
        // e.g. 2980 ms left gives "2s".
        new CountDownTimer(4000, 1000) {
            @Override
            public void onTick(long l) {
                tv_time.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                toActivity();
            }
        }.start();

        // Mode 0 is MODE_PRIVATE, which keeps the saved login readable by this app only.
        sp = this.getSharedPreferences("login", 0);
        userName = sp.getString("name", "");
        passWord = sp.getString("password", "");
        // Auto-login runs only when the visitor flag is explicitly false (it defaults to true) and
        // both name and password are non-empty.
        if (!Boolean.valueOf(sp.getBoolean("visitor", true)) && !StringUtils.isEmpty(userName) && !StringUtils.isEmpty(passWord)) {
            getToken();
        }

        ll_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toActivity();
            }
        });


    }

    /**
     * Navigation depends on isOk at the moment of the call: if the login chain is still in flight
     * when the countdown ends, the user is sent to the login screen.
     */
    public void toActivity() {
        if (!islogin) {
            timer.cancel();
            if (isOk) {
                islogin = true;
                // Registers the push alias before resuming push and leaving, so the alias is sent
                // on the main thread's handler.
                setAlias();
                JPushInterface.resumePush(SplashActivity.this);
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            } else {
                islogin = true;
                startActivity(new Intent(SplashActivity.this, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Request code 1 matches the READ_PHONE_STATE request in onCreate; its result is
            // consumed without further action.
            case 1: {
                return;
            }
            default: {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }


    private void getToken() {
        if (!NetUtil.isConnected(this)) {
            // Without a network connection no login request is sent, isOk stays false, and the
            // countdown leads to the login screen.
            NetUtil.setNetworkMethod(this);
        } else {
            // Blanks any old token first, so a failed login does not leave a stale token in
            // config.
            config.setString("token", "");
            config.setString("account", userName);
            config.setString("accountName", userName);

            // Uses the OAuth-style "password" grant with the saved name and password.
            final Call<Token> call = RetrofitClient.getLocalApiInterface(this).login(userName, passWord, "password");
            call.enqueue(new ResponseCallBack<Token>(call, this, false, "正在登录") {
                @Override
                public void onSuccess(Response<Token> response) {
                    // An empty body ends the chain here without setting isOk, which has the same
                    // effect as a failure.
                    if (response.body() != null) {
                        Token token = response.body();
                        config.setString("token", token.access_token);
                        config.setString("refresh_token", token.getRefresh_token());
                        config.setString("name", userName);
                        config.setString("password", passWord);
                        //获取用户信息
                        getUserInfo("");
                    }
                }

                @Override
                public void onField() {
                    isOk = false;
                }
            });
        }
    }

    /**
     * Fetches the profile with the new token, copies its fields into config and, on success,
     * continues to getAreas with the user id.
     */
    private void getUserInfo(String shortCode) {
        if (!NetUtil.isConnected(this)) {
            NetUtil.setNetworkMethod(this);
        } else {
            HashMap<String, String> map = new HashMap<>();
            // The request is sent with the fixed parameter type=3.
            map.put("type", "3");
            final Call<Info> call = RetrofitClient.getLocalApiInterface(this).getInfo(map);
            call.enqueue(new ResponseCallBack<Info>(call, this, true, "正在登录") {
                @Override
                public void onSuccess(Response<Info> response) {
                    if (response != null) {
                        Info info = response.body();

                        config.setString("fullName", info.getFullName());
                        config.setString("nickName", info.getFullName());
                        config.setString("account", info.getAccount());
                        config.setString("deviceId", deviceId);
                        config.setString("avater", info.getAvatar());
                        config.setString("credentialNumber", "");
                        config.setString("campusId", String.valueOf(""));
                        config.setString("userid", info.getId());
                        config.setString("orgId", info.getOrgId());
                        config.setString("userType", info.getUserType());
                        config.setString("sexCode", info.getSexCode());
                        config.setString("phone", info.getPhone());
                        config.setBoolean("government", info.isGovernment());

                        // The position falls back to "G" when the profile has no short code or an
                        // empty one.
                        if (info.getShortCode() != null && !"".equals(info.getShortCode())) {
                            config.setString("position", info.getShortCode());
                        } else {
                            config.setString("position", "G");
                        }
                        config.setBoolean("loginImSuccess", false);

                        // Set before the area lookup, so the main screen is chosen even if the
                        // area request later fails.
                        isOk = true;

                        SplashActivity.this.getAreas(info.getId());
                    }
                }

                @Override
                public void onField() {
                    isOk = false;
                }
            });
        }
    }

    /**
     * Looks up the user's default area. A non-empty name is stored and used to start a district
     * search; otherwise a fixed default name is stored and a toast reports the failure.
     */
    public void getAreas(String id) {

        final Call<DeafultArea> call = RetrofitClient.getLocalApiInterface(SplashActivity.this).getDeafultArea(id);
        call.enqueue(new ResponseCallBack<DeafultArea>(call, SplashActivity.this, false, "") {
            @Override
            public void onSuccess(Response<DeafultArea> response) {
                DeafultArea data = response.body();
                if (data.getAreaName() != null && !data.getAreaName().equals("")) {
                    config.setString("河北省", data.getAreaName());
                    DistrictSearchOption districtSearchOption = new DistrictSearchOption();
                    districtSearchOption.cityName(data.getAreaName());
                    // The result arrives asynchronously in MyDistricSearchListener, which saves
                    // the coordinates.
                    districtSearch.searchDistrict(districtSearchOption);
                } else {
                    config.setString("河北省", "四川省");
                    ToastUtil.showShortMessage(mContext, "获取区域失败");
                }
            }

            @Override
            public void onField() {
                ToastUtil.showShortMessage(mContext, "获取区域失败");
            }
        });
    }

    /**
     * Reports whether location services are on: API 19 and higher read LOCATION_MODE, older
     * versions treat any non-empty allowed-providers list as enabled.
     */
    public boolean isLocationEnabled() {
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                int locationMode = Settings.Secure.getInt(
                        getContentResolver(), Settings.Secure.LOCATION_MODE);
                return locationMode != Settings.Secure.LOCATION_MODE_OFF;
            } catch (Settings.SettingNotFoundException e) {
                e.printStackTrace();
                // A missing setting is treated as location disabled.
                return false;
            }
        } else {
            String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        // Releases the district search, so a result arriving after this point is not delivered to
        // this screen.
        if (districtSearch != null)
            districtSearch.destroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every key, including Back, so the splash cannot be left by keys before it
        // navigates.
        return true;
    }


    /**
     * Saves the centre point of the searched district as "lat" and "long"; error results and
     * results without a centre point leave the stored values unchanged.
     */
    private class MyDistricSearchListener implements OnGetDistricSearchResultListener {

        @Override
        public void onGetDistrictResult(DistrictResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return;
            }
            if (result.getCenterPt() != null) {
                config.setDouble("lat", result.getCenterPt().latitude);
                config.setDouble("long", result.getCenterPt().longitude);
            }
        }
    }


    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Result of setting the push alias: code 0 is success, 6002 (timeout) queues a retry after 60
     * s (1000 × 60 ms), and any other code is only logged.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    Log.i(TAG, "Set tag and alias success");
                    break;
                case 6002:
                    // 延迟 60 秒来调用 Handler 设置别名
                    Log.i(TAG, "Failed to set alias and tags due to timeout. Try again after 60s.");
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    String logs = "Failed with errorCode = " + code;
                    Log.e(TAG, logs);
            }

        }
    };
    /**
     * Created with no Looper argument, so it runs on the thread that built the activity, the main
     * thread; every MSG_SET_ALIAS message sends its String obj as the alias with no tags.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SET_ALIAS) {
                System.out.println("\u5c71\u4e1c\u8985\u58eb" + Build.MANUFACTURER);

                // Passes mAliasCallback again, so each timeout schedules another retry through
                // this handler.
                JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
            } else {
                Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Resumes push first if it was stopped, then posts the alias request with the stored user id,
     * or an empty string if none was saved.
     */
    private void setAlias() {
        if (JPushInterface.isPushStopped(this)) {
            JPushInterface.resumePush(this);
        }
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, config.getString("userid", "")));

    }
}
