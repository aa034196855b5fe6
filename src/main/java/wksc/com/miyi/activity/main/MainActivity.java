/*
 * Runs the app's main screen: a three-page pager with tab buttons, a side drawer of account and
 * settings entries, and startup checks for GPS and location permission. onCreate binds views,
 * reads saved user data, runs the location check, then fills the tab indicators and fragments,
 * attaches the adapter and selects the middle page. Tab buttons go through onClick and clickTab,
 * drawer entries through onMyClick; the title, icon, indicator and fragment lists share one index
 * order. Permission requests and the settings screen come back through onRequestPermissionsResult
 * and onActivityResult, which lead to initArLocation or a second startQrCode call.
 */
package wksc.com.miyi.activity.main;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.PermissionChecker;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;

import commonlib.config.IConfig;
import commonlib.utils.AppInfoUtils;
import commonlib.utils.AppManager;
import commonlib.widget.circleview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.MyInfo.MyInfoActivity;
import wksc.com.miyi.activity.deal.PrivacyDealActivity;
import wksc.com.miyi.activity.deal.UserDealActivity;
import wksc.com.miyi.activity.login.LoginActivity;
import wksc.com.miyi.activity.mynews.MyNewsActivity;
import wksc.com.miyi.activity.password.ChangePasswordActivity;
import wksc.com.miyi.activity.phone.ChangePhoneNumActivity;
import wksc.com.miyi.activity.terrace.TerraceActivity;
import wksc.com.miyi.bean.Draler;
import wksc.com.miyi.events.RestarApkEvent;
import wksc.com.miyi.utils.Apkdetection;
import wksc.com.miyi.utils.DataCleanManagerUtils;
import wksc.com.miyi.utils.LocSdkClient;
import wksc.com.miyi.utils.PermissionTool;
import wksc.com.miyi.widget.CustomDialog2;
import wksc.com.miyi.widget.SideViewPager;
import wksc.com.miyi.widget.TabIconView;
import wksc.com.miyi.widget.customdialog.CustomDialog;
import wksc.com.miyi.zxing.activity.CaptureActivity;

public class MainActivity extends FragmentActivity implements View.OnClickListener, ViewPager.OnPageChangeListener, MainInter {

    /**
     * Filled in initDatas; index i must be the page whose tab indicator is mTabIndicators.get(i),
     * or a tab click would show the wrong page.
     */
    private List<Fragment> mTabs = new ArrayList<Fragment>();
    private String[] mTitles = new String[]{"关注", "一张图", "数据"};
    /**
     * Unselected icons; resetOtherTabs applies these to every tab.
     */
    private int[] mTabIcon = new int[]{R.drawable.tab_focus, R.drawable.tab_map, R.drawable.tab_data}; // 默认图片
    /**
     * Selected icons, applied to one tab at a time by clickTab and by onCreate for index 1.
     */
    private int[] mTabIcons = new int[]{R.drawable.tab_focus_s, R.drawable.tab_map_s, R.drawable.tab_data_s};// 当前图片
    private List<TabIconView> mTabIndicators = new ArrayList<TabIconView>();
    private FragmentPagerAdapter mAdapter;

    @Bind(R.id.dl)
    DrawerLayout dl;
    @Bind(R.id.left)
    LinearLayout mLeft;
    @Bind(R.id.id_viewpager)
    SideViewPager mViewPager;
    @Bind(R.id.bt_focus)
    TabIconView btFocus;
    @Bind(R.id.bt_data)
    TabIconView btData;
    @Bind(R.id.bt_map)
    TabIconView btMap;
    private FocusFragment focusFragment;
    private DataFragment dataFragment;
    private MapFragment mapFragment;

    @Bind(R.id.iv_flick)
    ImageView ivFlick;
    @Bind(R.id.cir_avatar)
    CircleImageView mAvatar;
    @Bind(R.id.tv_username)
    TextView mName;
    @Bind(R.id.tv_user_intro)
    TextView mIntro;
    @Bind(R.id.tv_phone)
    TextView mPhone;
    @Bind(R.id.tv_mynews)
    TextView mMyNews;
    @Bind(R.id.tv_detector)
    TextView mDetector;
    @Bind(R.id.tv_code)
    TextView mCode;

    private MainPresenter mPresenter;

    /**
     * Request code for the scanner activity; onActivityResult reads its result only when the code
     * matches.
     */
    public final static int QUERY_CODE_ZXING = 291;

    private String userName;

    /**
     * Request code used when opening the system location settings; returning from that screen
     * leads to initArLocation.
     */
    private final static int PRIVATE_CODE = 0x0523; // 开启GPS权限

    private LocationManager locationManager;
    /**
     * Request code passed to PermissionTool for fine location; onRequestPermissionsResult maps it
     * to initArLocation.
     */
    private final static int BAIDU_READ_PHONE_STATE = 100;// 定位权限请求
    private IConfig config;

    /**
     * The order matters: views must be bound before config and initView use them, initView must
     * fill mTabIndicators before index 1 is read below, and initDatas must create mAdapter before
     * setAdapter is called.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Registers this activity with AppManager, which later closes it through finishActivity on
        // logout or AppExit on the back key.
        AppManager.getAppManager().addActivity(this);
        ButterKnife.bind(this);
        // Registration is paired with unregister in onDestroy; without it the two Subscribe
        // methods never receive events.
        EventBus.getDefault().register(this);
        mPresenter = new MainPresenter(this, this);
        config = CustomApplication.getApplication().getPreferenceConfig();
        // Read once here; exit writes this value back to the "login" preferences so the name
        // survives logout.
        userName = config.getString("name", "");
        new Apkdetection(this).firstDetection();

        isOpenLocation();

        initView();
        initDatas();
        mViewPager.setAdapter(mAdapter);
        mTabIndicators.get(1).setText(mTitles[1], true, mTabIcons[1]);
        // With three pages, a limit of 2 keeps every fragment attached whichever page is showing.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setCurrentItem(1);
        initEvent();
    }

    private void initView() {
        initDralayout();
        // Loads the saved avatar into the round image, falling back to the default picture when
        // the load fails.
        Glide.with(this).load(config.getString("avater", "")) //
                .error(R.drawable.image_default_avatar).centerCrop().into(mAvatar);

        // Stays empty when computing the cache size throws, so the label is then blank.
        String cacheSizeM = "";
        try {
            cacheSizeM = DataCleanManagerUtils.getTotalCacheSizeM(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mDetector.setText(cacheSizeM);
        mName.setText(config.getString("fullName", ""));

        // All three tabs start unselected; onCreate then highlights index 1 to match the starting
        // page.
        btFocus.setText(mTitles[0], false, mTabIcon[0]);
        btMap.setText(mTitles[1], false, mTabIcon[1]);
        btData.setText(mTitles[2], false, mTabIcon[2]);

        // Insertion order fixes the index shared with mTitles, both icon arrays and mTabs: 0
        // focus, 1 map, 2 data.
        mTabIndicators.add(btFocus);
        mTabIndicators.add(btMap);
        mTabIndicators.add(btData);
        btFocus.setOnClickListener(this);
        btData.setOnClickListener(this);
        btData.setOnClickListener(this);
        btMap.setOnClickListener(this);
        mCode.setText("V" + AppInfoUtils.getCurVersionName(this));
    }

    private void isOpenLocation() {
        showGPSContacts();
    }

    /**
     * Keeps the drawer locked closed after each close, so a swipe can't open it and onDrawer is
     * the way in; while it is open it is unlocked so the user can swipe it shut. No lock mode is
     * set here, so the drawer's default mode applies until it first closes.
     */
    private void initDralayout() {
        dl.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                dl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    private void initDatas() {
        focusFragment = new FocusFragment();
        dataFragment = new DataFragment();
        mapFragment = new MapFragment();

        mTabs.add(focusFragment);
        mTabs.add(mapFragment);
        mTabs.add(dataFragment);

        // getItem hands back the prebuilt instances, so each position always maps to the same
        // fragment object in mTabs.
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabs.get(position);
            }
        };
    }

    /**
     * Reached through the binder's listeners for every id listed here, and branches on the clicked
     * view's id.
     */
    @OnClick({R.id.left, R.id.iv_flick, R.id.cir_avatar, R.id.tv_phone, R.id.ll_mynews, R.id.ll_vip, R.id.ll_password, //
            R.id.ll_clear, R.id.ll_help, R.id.ll_about, R.id.ll_out, R.id.tv_userdeal, R.id.tv_privacydeal})
    public void onMyClick(View view) {
        switch (view.getId()) {
            case R.id.iv_flick:
                startQrCode();
                break;
            case R.id.cir_avatar:
                startActivity(new Intent(this, MyInfoActivity.class));
                break;
            case R.id.tv_phone:
                startActivity(new Intent(this, ChangePhoneNumActivity.class));
                break;
            case R.id.ll_mynews:
                startActivity(new Intent(this, MyNewsActivity.class));
                break;
            case R.id.ll_vip:
                break;
            case R.id.ll_password:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            // Clears only when the computed size is above zero; if computing it throws, count
            // stays 0 and nothing is cleared or shown. A size of 0.3 clears the cache, sets the
            // label to "0.0M" and shows a toast.
            case R.id.ll_clear:
                double count = 0;
                try {
                    count = DataCleanManagerUtils.getTotalCacheSizes(getBaseContext());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (count > 0) {
                    DataCleanManagerUtils.clearAllCache(getBaseContext());
                    mDetector.setText("0.0M");
                    Toast.makeText(getApplicationContext(), "清除缓存完成!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.ll_help:
                break;
            case R.id.ll_about:
                startActivity(new Intent(this, TerraceActivity.class));
                break;
            case R.id.ll_out:
                exit();
                break;
            case R.id.tv_userdeal:
                startActivity(new Intent(this, UserDealActivity.class));
                break;
            case R.id.tv_privacydeal:
                startActivity(new Intent(this, PrivacyDealActivity.class));
                break;
        }
    }

    private void initEvent() {
        mViewPager.setOnPageChangeListener(this);
    }

    /**
     * position + 1 stays in range: the offset is positive only between two pages, so position is
     * then at most the second-to-last index.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset > 0) {
            TabIconView left = mTabIndicators.get(position);
            TabIconView right = mTabIndicators.get(position + 1);
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
    }

    /**
     * The three tab buttons get this listener in initView; the drawer entries use onMyClick
     * instead.
     */
    @Override
    public void onClick(View v) {
        clickTab(v);
    }

    /**
     * Resets all tabs, highlights the chosen one, then jumps to its page without a scroll
     * animation.
     */
    private void clickTab(View v) {
        switch (v.getId()) {
            case R.id.bt_focus:
                resetOtherTabs();
                mTabIndicators.get(0).setText(mTitles[0], true, mTabIcons[0]);
                mViewPager.setCurrentItem(0, false);
                break;
            case R.id.bt_data:
                resetOtherTabs();
                mTabIndicators.get(2).setText(mTitles[2], true, mTabIcons[2]);
                mViewPager.setCurrentItem(2, false);
                break;
            case R.id.bt_map:
                resetOtherTabs();
                mTabIndicators.get(1).setText(mTitles[1], true, mTabIcons[1]);
                mViewPager.setCurrentItem(1, false);
                break;

        }
    }

    /**
     * 重置其他的Tab
     */
    private void resetOtherTabs() {
        // Also resets the tab about to be selected; clickTab highlights it again right after.
        for (int i = 0; i < mTabIndicators.size(); i++) {
            mTabIndicators.get(i).setText(mTitles[i], false, mTabIcon[i]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register call in onCreate, so the bus does not keep delivering events to
        // a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any Draler posted on the default bus opens the drawer panel; with no thread mode given it
     * runs on the posting thread, unlike onRestartApk, which is delivered on the main thread.
     */
    @Subscribe
    public void onDrawer(Draler draler) {
        dl.openDrawer(mLeft);
    }

    // 安装包下载失败：重新检测版本，弹出"重新下载"
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRestartApk(RestarApkEvent event) {
        new Apkdetection(this).restartDetection();
    }

    /**
     * Asks for confirmation first; cancel only closes the dialog. On confirm it calls the
     * presenter's logout, saves the "login" preferences with the kept name, an emptied password
     * and visitor set to true, stops push and clears its tags, then opens LoginActivity and closes
     * the current activity. commit writes the preferences synchronously, before LoginActivity is
     * started.
     */
    private void exit() {
        CustomDialog2.Builder builder = new CustomDialog2.Builder(this);
        builder.setMessage("确定退出登录?");
        builder.setNegativeButton(R.string.cancle,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.setPositiveButton(R.string.sure,
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mPresenter.loginoutlog();
                        SharedPreferences.Editor value = getSharedPreferences("login",
                                Context.MODE_PRIVATE).edit();
                        value.putString("name", userName);
                        value.putString("password", "");
                        value.putBoolean("visitor", true);
                        value.commit();
                        //退出登录之后 不收推送
                        JPushInterface.stopPush(MainActivity.this);
                        JPushInterface.cleanTags(MainActivity.this, 1002);
                        Intent loginIntent = new Intent(
                                getApplicationContext(),
                                LoginActivity.class);
                        startActivity(loginIntent);
                        AppManager.getAppManager().finishActivity();
                    }
                });
        builder.create().show();
    }

    /**
     * Shows a confirm dialog before clearing the cache; confirming clears it, sets the size label
     * to "0M" and shows a toast.
     */
    private void clearCache() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        // 设置提示框的标题
        builder.setTitle("清除缓存");
        builder.setMessage("清楚缓存会清空应用存储的所有记录\n你是否要清除缓存？");
        builder.setPositiveButton("确定",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        DataCleanManagerUtils.clearAllCache(getBaseContext());
                        mDetector.setText("0M");
                        Toast.makeText(getApplicationContext(), "清除缓存完成!", Toast.LENGTH_LONG).show();
                        dialog.dismiss();
                    }
                });
        // 设置取消按钮
        builder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        // 参数都设置完成了，创建并显示出来
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private final static int REQUEST_READ_EXTERNAL_STORAGE = 305;

    /**
     * 二维码扫描
     */
    private void startQrCode() {
        // 申请相机权限
        if (ContextCompat.checkSelfPermission(MainActivity.this,
                android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(MainActivity.this,
                    new String[]{android.Manifest.permission.CAMERA}, REQUEST_READ_EXTERNAL_STORAGE);
            return;
        }
        // 二维码扫码
        startActivityForResult(new Intent(MainActivity.this, CaptureActivity.class), QUERY_CODE_ZXING);
    }

    /**
     * 判断是否开启了GPS定位
     */
    public void showGPSContacts() {
        locationManager = (LocationManager) super.getSystemService(Context.LOCATION_SERVICE);
        boolean ok = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (ok) {
            if (android.os.Build.VERSION.SDK_INT >= 23 &&    //
                    ContextCompat.checkSelfPermission(getApplicationContext(),
                            android.Manifest.permission.ACCESS_FINE_LOCATION)
                            != PackageManager.PERMISSION_GRANTED) {
                new AlertDialog.Builder(this).setTitle(R.string.notifyTitle)
                        .setMessage(R.string.gpsNotifyMsg).setNegativeButton(R.string.cancel,
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int i) {
                                // 不进行操作
                            }
                        }).setPositiveButton("开启", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
                        PermissionTool.getPermission(//
                                MainActivity.this, BAIDU_READ_PHONE_STATE,
                                android.Manifest.permission.ACCESS_FINE_LOCATION);
                    }
                }).setCancelable(false).show();
            }
        } else { // 没有开启 系统检测到未打开GPS定位服务 跳转至设置界面
            Toast.makeText(this, "系统检测到未开启gps定位服务，请开启", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(intent, PRIVATE_CODE);
        }
    }

    /**
     * The location branches ignore grantResults because initArLocation checks the permissions
     * again itself.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case PRIVATE_CODE:
                initArLocation();
                break;
            case BAIDU_READ_PHONE_STATE:
                initArLocation();
                break;
            case REQUEST_READ_EXTERNAL_STORAGE:
                // grantResults is empty when the request is interrupted, so the length check keeps
                // that case from being read as a grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startQrCode();
                } else {
                    Toast.makeText(this, "请至权限中心打开本应用的相机访问权限", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The settings screen's result code is not checked; initArLocation decides from the
        // current permission state.
        if (requestCode == PRIVATE_CODE) {
            initArLocation();
        }
        // A scan result counts only when the scanner returned OK with data; its text comes from
        // the "result" extra.
        if (requestCode == QUERY_CODE_ZXING && resultCode == RESULT_OK && null != data) {
            String content = data.getStringExtra("result");
            String[] cont = content.split(",");
        }
    }

    /**
     * 定位之前权限判断
     */
    public void initArLocation() {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) < 0
                    && ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION) < 0) {
                Toast.makeText(this, "定位未开启，部分功能失效", Toast.LENGTH_SHORT).show();
            } else {
                LocSdkClient.getInstance(getApplicationContext()).mLocationClient.restart();
            }
        } else {
            if (PermissionChecker.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && PermissionChecker.checkSelfPermission(this,
                    Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "定位未开启，部分功能失效", Toast.LENGTH_SHORT).show();
            } else {
                LocSdkClient.getInstance(getApplicationContext()).mLocationClient.restart();
            }
        }
    }

    /**
     * Back finishes this activity and then calls AppExit on AppManager; returning true consumes
     * the key, so default back handling never starts from here.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            AppManager.getAppManager().AppExit();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
