/*
 * Shows monitoring sites, passed in through the "allSites" intent extra, as points over a live
 * camera view and on a radar. A bottom dialog lets the user narrow them by distance and by status
 * or alarm category. onCreate reads the sites and fills the shared static poiInfos list through
 * initdatas; onStart then attaches a fresh camera view, starts the orientation sensor and fills
 * the radar, and each sensor callback hands poiInfos to the camera view for drawing. The dialog
 * handlers rewrite poiInfos together with chooseInfos, the dialog's row list, from the selected
 * codes in screenList and the radius in mChooseDistance, and each change ends with initSensor and
 * initScan so camera and radar see the new set. Focus state comes from the server through
 * getFocusData and is toggled per row by ChangeFocus.
 */
package wksc.com.miyi.activity.ar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;
import commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import map.baidu.ar.ArPageListener;
import map.baidu.ar.camera.SimpleSensor;
import map.baidu.ar.camera.find.FindArCamGLView;
import map.baidu.ar.exception.LocationGetFailException;
import map.baidu.ar.model.ArLatLng;
import map.baidu.ar.model.ArPoiInfo;
import map.baidu.ar.model.PoiInfoImpl;
import map.baidu.ar.utils.TypeUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.adapter.ArDialogAdater;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.LatAndLongInfo;
import wksc.com.miyi.bean.LocationInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SiteIsFocus;
import wksc.com.miyi.bean.WeatherInfo;
import wksc.com.miyi.interfaces.OnItemClickInter;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.LocationUtils;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.utils.WeatherUtils;
import wksc.com.miyi.widget.RadarView;
import wksc.com.miyi.widget.map.SiteInfoDialog;

/**
 * Serves as the page listener handed to the camera view in the sensor callback, receiving
 * selectItem and noPoiInScreen, and as the click target for rows of the filter dialog's list
 * through onitemClick.
 */
public class ArActivity extends BaseActivity implements ArPageListener, OnItemClickInter {
    private RelativeLayout camRl;
    private FindArCamGLView mCamGLView;
    private RelativeLayout mArPoiItemRl;

    /**
     * Points currently drawn by the camera view and plotted by initScan. Static, so it outlives
     * one instance; onCreate clears it, and every filter method empties, rebuilds or trims it in
     * step with chooseInfos.
     */
    public static ArrayList<PoiInfoImpl> poiInfos = new ArrayList<>();

    public Context mContext;
    private LinearLayout mLlSearch;
    private LocationInfo mLocationInfo;
    private SimpleSensor mSensor;
    private String userId;
    private RadarView mRadar;
    private LinearLayout mLlClose;
    private ImageView mHelp;
    /**
     * Set to the newest instance in onCreate and left pointing at it after that instance is
     * destroyed.
     */
    public static ArActivity mArActivity;
    AlertDialog alertDialog;
    /**
     * Replaced in onCreate by the intent extra. initdatas then removes sites with a zero
     * coordinate and, for users without the government flag, unconfirmed level-1 alarms, so later
     * filters never see those entries.
     */
    ArrayList<MyFocusInfo> allSites = new ArrayList<>();
    /**
     * Last seekbar progress; copied into mNewChooseDistance on every change.
     */
    int mNumber = 0;
    /**
     * Farthest site distance in metres found by initdatas; decides the seekbar range and the radar
     * scale.
     */
    double mMaxDistance = 0.0;
    /**
     * Radius in whole kilometres that the filters currently apply. It stays 0 until the search
     * button first sets it from mMaxDistance, and onStopTrackingTouch commits each new value.
     */
    int mChooseDistance = 0;
    /**
     * Radius chosen while dragging; it only takes effect when the finger lifts and
     * onStopTrackingTouch compares it with mChooseDistance.
     */
    int mNewChooseDistance = 0;
    /**
     * Selected category codes: 1 confirmed level-1 alarm, 2 to 4 that alarm level, 5 unconfirmed
     * level-1 alarm, 6 status 1 with alarm level 0, 7 offline. An empty list means no category
     * filter, the "all" state.
     */
    ArrayList<Integer> screenList = new ArrayList<>();
    /**
     * The user's followed sites. getFocusData replaces it with the server list, and ChangeFocus
     * removes or appends entries after each successful toggle.
     */
    public ArrayList<MyFocusInfo> mlist = new ArrayList<MyFocusInfo>();
    ArDialogAdater arDialogAdater;
    /**
     * Rows shown by the dialog's adapter, one per point added to poiInfos by the filter methods.
     * onitemClick looks a row up by its adapter position.
     */
    private ArrayList<SiteIsFocus> chooseInfos = new ArrayList<SiteIsFocus>();
    /**
     * True for visitors, who get no search button, no focus request and no detail dialog on
     * tapping a point.
     */
    boolean isVisitor = false;
    /**
     * One dialog instance reused for every site detail shown by showDataDialog.
     */
    public SiteInfoDialog siteInfoDialog = new SiteInfoDialog();
    /**
     * Current position handed to the radar as its centre.
     */
    LatAndLongInfo latAndLongInfo = new LatAndLongInfo();
    /**
     * Radar entries rebuilt from poiInfos by each initScan call.
     */
    private List<LatAndLongInfo> mScan = new ArrayList<>();
    private IConfig config;

    /**
     * Runs once per instance: reads the user id, wires the close and help buttons, loads the site
     * list and builds the first point set. The camera view itself is built later in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar);
        mContext = this;
        mArActivity = this;
        config = CustomApplication.getApplication().getPreferenceConfig();
        // Sent as the userId of focus requests and used to fetch the followed list.
        userId = config.getString("userid", "");
        mArPoiItemRl = (RelativeLayout) findViewById(R.id.ar_poi_item_rl);
        mLlSearch = (LinearLayout) findViewById(R.id.ll_search);
        mArPoiItemRl.setVisibility(View.VISIBLE);
        mLlClose = (LinearLayout) findViewById(R.id.ll_close);
        mHelp = (ImageView) findViewById(R.id.iv_help);
        mRadar = (RadarView) findViewById(R.id.iv_radar);
        mLlClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(ArActivity.this, ArHelpActivity.class);
                startActivity(intent);
            }
        });

        // The extra has to be present: initdatas calls size() on allSites right away, and a
        // missing extra leaves it null.
        allSites = getIntent().getParcelableArrayListExtra("allSites");
        // poiInfos is static, so points left by an earlier instance are dropped before initdatas
        // adds this one's.
        poiInfos.clear();
        mRadar.start();
        initdatas();
    }

    /**
     * Each start gets a new camera view. If one is still attached it is stopped and removed first,
     * so initView never stacks a second view inside camRl.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (mCamGLView != null) {
            mCamGLView.stopCam();
            camRl.removeAllViews();
            mCamGLView = null;
        }
        if (mArPoiItemRl != null) {
            mArPoiItemRl.removeAllViews();
        }
        initView();
    }

    /**
     * 初始化地图点位
     */
    public void initdatas() {
        LocationUtils locationUtils = LocationUtils.getInstance(me);
        locationUtils.getLocation();
        mLocationInfo = locationUtils.getLocationInfo();
        latAndLongInfo.setLatitude(mLocationInfo.getLatitude());
        latAndLongInfo.setLongitude(mLocationInfo.getLongitude());
        mRadar.setNowPosition(latAndLongInfo);
        // A missing "visitor" flag counts as a visitor, so the search button stays hidden and no
        // focus request is sent.
        if (getSharedPreferences("login", 0).getBoolean("visitor", true)) {//游客
            isVisitor = true;
            mLlSearch.setVisibility(View.GONE);
        } else {
            isVisitor = false;
            getFocusData(userId);
            mLlSearch.setVisibility(View.VISIBLE);
        }
        // Removal steps the index back so the element that moves into slot i is still checked.
        // With [A at 0,0, B], i=0 removes A, i becomes -1, the loop increments to 0 and B is
        // examined.
        for (int i = 0; i < allSites.size(); i++) {
            if (allSites.get(i).getLatitude() == 0 || allSites.get(i).getLongitude() == 0) {
                allSites.remove(i);
                i = i - 1;
            } else {
                // Without the government flag, unconfirmed level-1 alarms (status 1, alarm level
                // 1, isSure false) are dropped from allSites itself, not just hidden.
                if (!config.getBoolean("government", false)) {//不是政府用户
                    if (allSites.get(i).getStatus() == 1 && allSites.get(i).getAlarmLevel() == 1 && allSites.get(i).isSure() == false) {
                        allSites.remove(i);
                        i = i - 1;
                    } else {
                        ArPoiInfo poi = new ArPoiInfo();
                        poi.name = StringNameUtils.changeNames(allSites.get(i).getOrgName());
                        poi.uid = allSites.get(i).getOrgId();
                        poi.location = new ArLatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude());
                        PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                        poiInfoImpl.setPoiInfo(poi);
                        try {
                            // A site whose distance throws LocationGetFailException is still added
                            // to poiInfos but does not count toward mMaxDistance.
                            if (mMaxDistance < poiInfoImpl.getDistance()) {
                                mMaxDistance = poiInfoImpl.getDistance();
                            }
                        } catch (LocationGetFailException e) {
                            e.printStackTrace();
                        }
                        poiInfos.add(poiInfoImpl);
                    }

                } else {//是政府用户 全部点位都显示
                    // Users with the government flag keep every site that has coordinates,
                    // including unconfirmed level-1 alarms.
                    ArPoiInfo poi = new ArPoiInfo();
                    poi.name = StringNameUtils.changeNames(allSites.get(i).getOrgName());
                    poi.uid = allSites.get(i).getOrgId();
                    poi.location = new ArLatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude());
                    PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                    poiInfoImpl.setPoiInfo(poi);
                    try {
                        if (mMaxDistance < poiInfoImpl.getDistance()) {
                            mMaxDistance = poiInfoImpl.getDistance();
                        }
                    } catch (LocationGetFailException e) {
                        e.printStackTrace();
                    }
                    poiInfos.add(poiInfoImpl);
                }
            }
        }

    }

    /**
     * 初始化界面
     */
    private void initView() {
        camRl = (RelativeLayout) findViewById(R.id.cam_rl);
        mCamGLView = (FindArCamGLView) LayoutInflater.from(this).inflate(R.layout.layout_find_cam_view, null);
        mCamGLView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                                       int oldRight, int oldBottom) {
                // Acts only on the first layout with a real size (bottom above 0 while oldBottom
                // is 0), and not after finishCamInternal has nulled the view.
                if (bottom == 0 || oldBottom != 0 || mCamGLView == null) {
                    return;
                }
                // If the layout params are not RelativeLayout params the cast yields null and the
                // height is left alone.
                RelativeLayout.LayoutParams params =
                        TypeUtils.safeCast(mCamGLView.getLayoutParams(), RelativeLayout.LayoutParams.class);
                if (params == null) {
                    return;
                }
                // Pins the measured height into the params so later layout passes keep the first
                // size.
                params.height = bottom - top;
                mCamGLView.requestLayout();
            }
        });
        camRl.addView(mCamGLView);
        mLlSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Far sites give a range in whole kilometres plus one: 3500 m gives (int) 3.5 + 1
                // = 4, and the first opening sets mChooseDistance to 4 so every point starts
                // inside the radius.
                if (mMaxDistance > 1000.0) {
                    if (mChooseDistance == 0) {
                        mChooseDistance = (int) (mMaxDistance / 1000) + 1;
                    }
                    showScreenSensor((int) (mMaxDistance / 1000) + 1);
                } else {
                    if (mChooseDistance == 0) {
                        mChooseDistance = 0;
                    }
                    // When every site is within 1000 m the seekbar gets 100 steps and
                    // mChooseDistance is left as it was.
                    showScreenSensor(100);
                }
            }
        });
        initSensor();
        initScan();

        // Kept on while the camera runs; finishCamInternal clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    //雷达扫描
    private void initScan() {
        mScan.clear();
        if (mMaxDistance > 1000.0) {
            // Above 1000 m the radar gets kilometres plus one without flooring, so 3500 m gives
            // 4.5.
            mRadar.setmMaxDistance((mMaxDistance / 1000 + 1));
        } else {
            // Up to 1000 m the metre value itself is passed.
            mRadar.setmMaxDistance(mMaxDistance);
        }
        for (int i = 0; i < poiInfos.size(); i++) {
            ArPoiInfo arPoiInfo = poiInfos.get(i).getPoiInfo();
            LatAndLongInfo latAndLongInfo1 = new LatAndLongInfo();
            latAndLongInfo1.setLongitude(arPoiInfo.location.longitude);
            latAndLongInfo1.setLatitude(arPoiInfo.location.latitude);
            try {
                // Entries carry distance in kilometres. If the distance throws, the entry is still
                // added with its distance left unset.
                latAndLongInfo1.setmDistance(poiInfos.get(i).getDistance() / 1000);
            } catch (LocationGetFailException e) {
                e.printStackTrace();
            }
            mScan.add(latAndLongInfo1);
        }
        mRadar.setmList(mScan);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        // Stops the camera, removes the point views, stops the sensor and clears the
        // keep-screen-on flag whenever the activity leaves the foreground.
        super.onStop();
        // onStart builds the camera view and starts the sensor again.
        finishCamInternal();
    }

    @Override
    public void onDestroy() {
        // After onStop has run, the camera part is skipped by its null check, so this call only
        // clears the point layer, stops the sensor again and clears the flag.
        super.onDestroy();
        finishCamInternal();
    }

    /**
     * The sensor is created once per instance and reused; startSensor runs on every call, so each
     * filter change restarts delivery of orientation values to HoldPositionListenerImp.
     */
    private void initSensor() {
        if (mSensor == null) {
            mSensor = new SimpleSensor(this, new HoldPositionListenerImp());
        }
        mSensor.startSensor();
    }

    @Override
    public void onitemClick(int position, View view) {
        // The position indexes chooseInfos, the list the dialog adapter shows. The row's current
        // focus flag decides whether ChangeFocus cancels or adds.
        ChangeFocus(chooseInfos.get(position).getInfo().getOrgId(), chooseInfos.get(position).isFocus(), position);
    }

    /**
     * 修改关注
     */
    public void ChangeFocus(String orgId, final boolean isFocus, final int position) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("siteId", orgId);
        Call<BaseModel<String>> call;
        // Body is a JSON object with userId and siteId, sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(jsonObject));
        // A site already followed is unfollowed; otherwise it is followed.
        if (isFocus) {
            call = RetrofitClient.getApiInterface(me).cancleFocus(body);
        } else {
            call = RetrofitClient.getApiInterface(me).addFocus(body);
        }
        call.enqueue(new ResponseCallBack<BaseModel<String>>(call, me, true, "正在加载") {
            @Override
            public void onSuccess(Response<BaseModel<String>> response) {
                // Only a body whose code is "0" counts as success; any other body shows its
                // message as a toast and changes no state.
                if (response.body() != null && response.body().code.equals("0")) {
                    chooseInfos.get(position).setFocus(!isFocus);
                    if (allSites != null) {
                        // Every allSites entry with the same org id is updated, so the detail
                        // dialog and later rebuilds in showScreenSensor see the new flag.
                        for (int i = 0; i < allSites.size(); i++) {
                            if (allSites.get(i).getOrgId().equals(chooseInfos.get(position).getInfo().getOrgId())) {
                                allSites.get(i).setFocus(!isFocus);
                            }
                        }
                    }
                    if (mlist != null) {
                        // Walks backwards so removals do not shift unvisited entries. All copies
                        // of the site are removed before one is re-added for a follow, leaving at
                        // most one entry for it after this step.
                        for (int i = mlist.size() - 1; i >= 0; i--) {
                            if (mlist.get(i).getOrgId().equals(chooseInfos.get(position).getInfo().getOrgId())) {
                                mlist.remove(i);
                            }
                        }
                        if (!isFocus) {
                            mlist.add(chooseInfos.get(position).getInfo());
                        }
                    }
                    arDialogAdater.notifyDataSetChanged();
                } else if (response.body() != null) {
                    ToastUtil.showShortMessage(me, response.body().message);
                }
            }

            @Override
            public void onField() {
            }
        });
    }

    /**
     * Receives remapped orientation values from SimpleSensor and passes them, with the point layer
     * and the shared poiInfos, to the camera view, which places the point views.
     */
    private class HoldPositionListenerImp implements SimpleSensor.OnHoldPositionListener {
        @Override
        public void onOrientationWithRemap(float[] values) {
            // After finishCamInternal has nulled the camera view, callbacks still arriving are
            // ignored.
            if (mCamGLView == null || mArPoiItemRl == null) {
                return;
            }
            // An empty point list hides the layer instead of asking the camera view to draw
            // nothing.
            if (poiInfos.size() <= 0) {
                mArPoiItemRl.setVisibility(View.GONE);
            } else {
                mCamGLView.setFindArSensorState(values, getLayoutInflater(), mArPoiItemRl, ArActivity.this,
                        poiInfos, ArActivity.this);
                mArPoiItemRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Shared teardown for onStop and onDestroy. Nulling mCamGLView lets onStart and the layout
     * listener tell that no camera view is live.
     */
    private void finishCamInternal() {
        if (mCamGLView != null) {
            mCamGLView.stopCam();
            camRl.removeAllViews();
            mCamGLView = null;
        }
        if (mArPoiItemRl != null) {
            mArPoiItemRl.removeAllViews();
        }
        if (mSensor != null) {
            mSensor.stopSensor();
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void noPoiInScreen(boolean isInScreen) {

    }

    @Override
    public LayoutInflater getLayoutInflater() {
        // Hands out a clone of the inflater bound to this activity; the sensor callback passes it
        // to the camera view for inflating point views.
        return LayoutInflater.from(this).cloneInContext(this);
    }

    /**
     * Time of the previous selectItem call, updated on every call, including ignored ones.
     */
    private long mLastClickTime;
    /**
     * Minimum gap in milliseconds between two accepted point taps.
     */
    public static final long TIME_INTERVAL = 2000L;// ms

    @Override
    public void selectItem(Object obj) {
        // Taps inside the interval are ignored, and because the stamp updates on each call, steady
        // taps stay blocked: taps at t, t+1500 and t+3000 pass only the first, since each gap is
        // 1500 ms. The first tap passes because the stamp starts at 0.
        long nowTime = System.currentTimeMillis();
        if (nowTime - mLastClickTime > TIME_INTERVAL) {
            if (obj instanceof PoiInfoImpl) {
                for (int i = 0; i < allSites.size(); i++) {
                    // The tapped point's uid is matched against org ids in allSites. A detail
                    // dialog is shown for each match, and only for non-visitors.
                    if (((PoiInfoImpl) obj).getPoiInfo().uid.equals(allSites.get(i).getOrgId())) {
                        if (!isVisitor) {
                            showDataDialog(allSites.get(i));
                        }
                    }
                }
            }
        }
        mLastClickTime = nowTime;
    }

    private void showDataDialog(MyFocusInfo myFocusInfo) {
        // The single dialog instance is updated with the context and site before each show.
        siteInfoDialog.setmContext(mContext);
        siteInfoDialog.setSiteInfo(myFocusInfo);
        siteInfoDialog.show(getSupportFragmentManager(), "info");
    }

    //筛选界面的显示
    RecyclerView mRvContent;
    TextView mTvWeather, mTvWeatherNum;
    ImageView mIvWeather;
    TextView mIvWeatherCircle;

    /**
     * Builds and shows the full-screen filter dialog for a seekbar of maxDistance kilometre steps.
     * It may rebuild the point set, restores the checkbox states from screenList and wires the
     * seekbar and checkboxes to the filter methods.
     */
    public void showScreenSensor(final int maxDistance) {
        double eachDistance;
        // Pixels per kilometre step for placing the label: width minus 88 dp, divided by the step
        // count. On a 1080 px screen at density 3 that is (1080 - 264) / 4 = 204 px when
        // maxDistance is 4.
        double phoneWidth = getResources().getDisplayMetrics().widthPixels;
        double dip = dip2px(this, 88);//屏幕宽度空余88dp
        eachDistance = (phoneWidth - dip) / maxDistance;
        LayoutInflater lf = (LayoutInflater) me
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout mLLData;
        AlertDialog.Builder builder = new AlertDialog.Builder(me, R.style.svreen_dialog);
        builder.setCancelable(true);
        View v = lf.inflate(R.layout.dialog_screen_sensor, null);
        CheckBox mCbHide = (CheckBox) v.findViewById(R.id.cb_hide);
        final TextView mPress = (TextView) v.findViewById(R.id.num_tv);
        final SeekBar seekBar = (SeekBar) v.findViewById(R.id.seekBar1);
        final CheckBox mRed, mOrange, mYellow, mBlue, mRedCritical, mScreenOffline, mScreenOk, mAll;

        // The layout holds two orange and two OK checkboxes. Users with the government flag get
        // screen_orange and screen_ok plus the visible critical-red box, and the other pair is
        // hidden.
        if (config.getBoolean("government", false)) {//政府用户
            CheckBox mOranges = (CheckBox) v.findViewById(R.id.screen_oranges);
            CheckBox mOks = (CheckBox) v.findViewById(R.id.screen_oks);
            CheckBox mloEmty = (CheckBox) v.findViewById(R.id.ll_emty);
            mOranges.setVisibility(View.GONE);
            mOks.setVisibility(View.GONE);
            mloEmty.setVisibility(View.GONE);

            mOrange = (CheckBox) v.findViewById(R.id.screen_orange);
            mScreenOk = (CheckBox) v.findViewById(R.id.screen_ok);
            mRedCritical = (CheckBox) v.findViewById(R.id.screen_red_critical);
            mRedCritical.setVisibility(View.VISIBLE);
        } else {
            // Other users get screen_oranges and screen_oks under the same variables, the ll_emty
            // view is shown and the critical-red box is hidden, since initdatas already removed
            // those sites for them.
            mOrange = (CheckBox) v.findViewById(R.id.screen_oranges);
            mScreenOk = (CheckBox) v.findViewById(R.id.screen_oks);
            CheckBox mYorangeDg = (CheckBox) v.findViewById(R.id.screen_orange);
            CheckBox mOkDg = (CheckBox) v.findViewById(R.id.screen_ok);
            CheckBox mloEmty = (CheckBox) v.findViewById(R.id.ll_emty);
            mYorangeDg.setVisibility(View.GONE);
            mOkDg.setVisibility(View.GONE);
            mloEmty.setVisibility(View.VISIBLE);

            mRedCritical = (CheckBox) v.findViewById(R.id.screen_red_critical);
            mRedCritical.setVisibility(View.GONE);
        }
        mOrange.setVisibility(View.VISIBLE);
        mScreenOk.setVisibility(View.VISIBLE);
        mAll = (CheckBox) v.findViewById(R.id.screen_all);
        mRed = (CheckBox) v.findViewById(R.id.screen_red);
        mYellow = (CheckBox) v.findViewById(R.id.screen_yellow);
        mBlue = (CheckBox) v.findViewById(R.id.screen_blue);
        mScreenOffline = (CheckBox) v.findViewById(R.id.screen_offline);
        RelativeLayout mLlDialog = (RelativeLayout) v.findViewById(R.id.ll_dialog);
        RelativeLayout mLlcontent = (RelativeLayout) v.findViewById(R.id.ll_content);
        mLLData = (LinearLayout) v.findViewById(R.id.ll_data);
        mRvContent = (RecyclerView) v.findViewById(R.id.rv_search_data);
        String meters = "";

        //选择监测点
        if ((maxDistance - mChooseDistance) < 1 || mMaxDistance <= 1000.0) {
            poiInfos.clear();
            chooseInfos.clear();
            for (int i = 0; i < allSites.size(); i++) {
                ArPoiInfo poi = new ArPoiInfo();
                poi.name = StringNameUtils.changeNames(allSites.get(i).getOrgName());
                poi.uid = allSites.get(i).getOrgId();
                poi.location = new ArLatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude());
                PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                poiInfoImpl.setPoiInfo(poi);
                try {
                    // The cast applies before the division, so distance is cut to whole
                    // kilometres. A site 2999 m away gives 2 and is kept once mChooseDistance is 3
                    // or more, as when the radius is widened.
                    if ((int) poiInfoImpl.getDistance() / 1000 < mChooseDistance) {
                        Boolean isCanAdd = false;
                        // With no category selected every site inside the radius is added and the
                        // "all" box is checked.
                        if (screenList == null || screenList.size() == 0) {
                            isCanAdd = true;
                            mAll.setChecked(true);
                        } else {
                            // A site is added when any selected code matches it; the first match
                            // ends the loop.
                            for (int n : screenList) {
                                // Code 5 here checks only status 1, alarm level 1 and isSure
                                // false, without the government flag.
                                if (n == 5 && allSites.get(i).getStatus() == 1 && allSites.get(i).getAlarmLevel() == 1 && allSites.get(i).isSure() == false) {
                                    isCanAdd = true;
                                    break;
                                }
                                // Code 6 matches status 1 with alarm level 0.
                                if (allSites.get(i).getStatus() == 1 && n == 6 && allSites.get(i).getAlarmLevel() == 0) {
                                    isCanAdd = true;
                                    break;
                                } else if (n == 7 && allSites.get(i).getStatus() == 0) {
                                    isCanAdd = true;
                                    break;
                                } else if (n == 1) {
                                    if (allSites.get(i).getStatus() == 1 && allSites.get(i).getAlarmLevel() == 1 && allSites.get(i).isSure() == true) {
                                        isCanAdd = true;
                                        break;
                                    }
                                } else if (allSites.get(i).getStatus() == 1 && allSites.get(i).getAlarmLevel() == n) {
                                    isCanAdd = true;
                                    break;
                                }
                            }

                        }
                        if (isCanAdd) {
                            Boolean isAdd = false;
                            if (!isAdd) {
                                SiteIsFocus siteIsFocus = new SiteIsFocus();
                                siteIsFocus.setInfo(allSites.get(i));
                                // Here the row's focus flag comes from the site itself, while the
                                // other filter methods derive it from mlist.
                                siteIsFocus.setFocus(allSites.get(i).isFocus());
                                chooseInfos.add(siteIsFocus);
                                poiInfos.add(poiInfoImpl);
                            }
                        }
                    }
                } catch (LocationGetFailException e) {
                    e.printStackTrace();
                }
            }
        }
        // A new adapter is bound to the chooseInfos list on every opening; the filter methods pass
        // the same list back through setChooseInfos after changing it.
        arDialogAdater = new ArDialogAdater(ArActivity.this, chooseInfos, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvContent.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvContent.setAdapter(arDialogAdater);
        builder.setView(v);
        alertDialog = builder.create();
        // A tap on the outer area dismisses the dialog.
        mLlDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // The empty listener makes the content area clickable, so taps inside it are consumed and
        // do not reach the dismissing outer area.
        mLlcontent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The checkbox shows or hides the site list.
        mCbHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCbHide.isChecked()) {
                    mLLData.setVisibility(View.VISIBLE);
                } else {
                    mLLData.setVisibility(View.GONE);
                }
            }
        });

        // Checkbox states are restored from screenList. For users without the government flag,
        // code 2 and 6 restore onto the screen_oranges and screen_oks boxes chosen above.
        for (int j = 0; j < screenList.size(); j++) {
            if (screenList.get(j) == 0) {
                mAll.setChecked(true);
            } else {
                if (screenList.get(j) == 1) {
                    mRed.setChecked(true);
                }
                if (screenList.get(j) == 2) {
                    mOrange.setChecked(true);
                }
                if (screenList.get(j) == 3) {
                    mYellow.setChecked(true);
                }
                if (screenList.get(j) == 4) {
                    mBlue.setChecked(true);
                }
                if (screenList.get(j) == 5) {
                    mRedCritical.setChecked(true);
                }
                if (screenList.get(j) == 6) {
                    mScreenOk.setChecked(true);
                }
                if (screenList.get(j) == 7) {
                    mScreenOffline.setChecked(true);
                }
            }
        }

        // The label shows the applied radius in kilometres, not the pending one.
        meters = getResources().getString(R.string.screen_distance_km, mChooseDistance);
        mPress.setText(meters);
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The label starts at the applied step's offset plus 34 dp: 4 steps of 204 px at density 3
        // gives 816 + 102 = 918 px.
        parms.leftMargin = (int) (mChooseDistance * eachDistance + dip2px(this, 34));
        mPress.setLayoutParams(parms);

        // The progress is set before the listener is attached, so opening the dialog fires no
        // onProgressChanged and mNewChooseDistance keeps its last value until the thumb moves.
        seekBar.setMax(maxDistance);
        seekBar.setProgress(mChooseDistance);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A larger radius needs sites that were never in the lists, so addDistancePoiInfos
                // rebuilds from allSites; a smaller one only trims through reduceDistancePoiInfos.
                // An unchanged radius does nothing.
                if (mChooseDistance < mNewChooseDistance) {//大圈
                    addDistancePoiInfos(mNewChooseDistance);
                } else if (mChooseDistance > mNewChooseDistance) {//小圈
                    reduceDistancePoiInfos(mNewChooseDistance);
                }
                // Committed after the update, so the comparison above always sees the previously
                // applied radius.
                mChooseDistance = mNewChooseDistance;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Updates the label on each move but stores the value only as pending; no points
                // change until the finger lifts.
                mNumber = progress;
                //更改数字
                String meters = getResources().getString(R.string.screen_distance_km, mNumber);
                mPress.setText(meters);
                LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                int cur = mPress.getWidth();//获取数字文本宽度
                Drawable btn = seekBar.getThumb();
                Rect b = btn.getBounds();

                // Centres the label over the thumb: thumb left plus half the width difference plus
                // the seekbar's x. With thumb left 300, thumb width 60 and label width 100 this
                // gives 300 + (60 - 100) / 2 = 280, plus the seekbar's x.
                parms.setMargins(
                        (int) (b.left + (btn.getIntrinsicWidth() - cur) / 2
                                + seekBar.getX()), 0, 0, 0);
                mPress.setLayoutParams(parms);
                mNewChooseDistance = mNumber;
            }
        });

        mAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing "all" always leaves that box checked and every category unchecked, then
                // rebuilds the full set inside the radius.
                mAll.setChecked(true);
                mRed.setChecked(false);
                mOrange.setChecked(false);
                mYellow.setChecked(false);
                mBlue.setChecked(false);
                mRedCritical.setChecked(false);
                mScreenOk.setChecked(false);
                mScreenOffline.setChecked(false);
                changePoiInfos(0);
            }
        });
        mRed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each category box follows the same rule: checking adds its code through
                // changePoiInfos, unchecking removes it through reducePoiInfos while another
                // category stays checked, and unchecking the last one falls back to "all".
                mAll.setChecked(false);
                if (mRed.isChecked()) {
                    changePoiInfos(1);
                } else {
                    if (mOrange.isChecked() || mYellow.isChecked() || mBlue.isChecked() || mRedCritical.isChecked() || mScreenOk.isChecked() || mScreenOffline.isChecked()) {
                        reducePoiInfos(1);
                    } else {
                        mAll.setChecked(true);
                        changePoiInfos(0);
                    }
                }
            }
        });
        // mOrange is the orange box picked for the user type above; both variants use code 2.
        mOrange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAll.setChecked(false);
                if (mOrange.isChecked()) {
                    changePoiInfos(2);
                } else {
                    if (mRed.isChecked() || mYellow.isChecked() || mBlue.isChecked() || mRedCritical.isChecked() || mScreenOk.isChecked() || mScreenOffline.isChecked()) {
                        reducePoiInfos(2);
                    } else {
                        mAll.setChecked(true);
                        changePoiInfos(0);
                    }
                }
            }
        });
        mYellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAll.setChecked(false);
                if (mYellow.isChecked()) {
                    changePoiInfos(3);
                } else {
                    if (mOrange.isChecked() || mRed.isChecked() || mBlue.isChecked() || mRedCritical.isChecked() || mScreenOk.isChecked() || mScreenOffline.isChecked()) {
                        reducePoiInfos(3);
                    } else {
                        mAll.setChecked(true);
                        changePoiInfos(0);
                    }
                }
            }
        });
        mBlue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAll.setChecked(false);
                if (mBlue.isChecked()) {
                    changePoiInfos(4);
                } else {
                    if (mOrange.isChecked() || mYellow.isChecked() || mRed.isChecked() || mRedCritical.isChecked() || mScreenOk.isChecked() || mScreenOffline.isChecked()) {
                        reducePoiInfos(4);
                    } else {
                        mAll.setChecked(true);
                        changePoiInfos(0);
                    }
                }
            }
        });
        // Code 5 applies only for government users; changePoiInfos and reducePoiInfos test the
        // flag themselves.
        mRedCritical.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAll.setChecked(false);
                if (mRedCritical.isChecked()) {
                    changePoiInfos(5);
                } else {
                    if (mOrange.isChecked() || mYellow.isChecked() || mRed.isChecked() || mBlue.isChecked() || mScreenOk.isChecked() || mScreenOffline.isChecked()) {
                        reducePoiInfos(5);
                    } else {
                        mAll.setChecked(true);
                        changePoiInfos(0);
                    }
                }
            }
        });
        // mScreenOk is the OK box picked for the user type; both variants use code 6.
        mScreenOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAll.setChecked(false);
                if (mScreenOk.isChecked()) {
                    changePoiInfos(6);
                } else {
                    if (mOrange.isChecked() || mYellow.isChecked() || mRed.isChecked() || mRedCritical.isChecked() || mBlue.isChecked() || mScreenOffline.isChecked()) {
                        reducePoiInfos(6);
                    } else {
                        mAll.setChecked(true);
                        changePoiInfos(0);
                    }
                }
            }
        });
        // Code 7 stands for offline sites.
        mScreenOffline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAll.setChecked(false);
                if (mScreenOffline.isChecked()) {
                    changePoiInfos(7);
                } else {
                    if (mOrange.isChecked() || mYellow.isChecked() || mRed.isChecked() || mRedCritical.isChecked() || mScreenOk.isChecked() || mBlue.isChecked()) {
                        reducePoiInfos(7);
                    } else {
                        mAll.setChecked(true);
                        changePoiInfos(0);
                    }
                }
            }
        });

        // The window is configured after show(), pinned to the bottom with no padding and sized to
        // the display's reported size.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.show();
        //修改AlertDialog的UI部分
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        Display display = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        d.getSize(realSize);
        int displayWidth = realSize.x;
        int displayHeight = realSize.y;
        lp.width = displayWidth;
        lp.height = displayHeight;
        window.setLayout(displayWidth, displayHeight);
        window.setWindowAnimations(R.style.svreen_dialog);
    }

    /**
     * Applies one category code. 0 rebuilds every site inside the radius and clears screenList.
     * Any other code adds the matching sites through toAdd, replacing the current set when no
     * category was selected yet, and records the code. Rows flagged as followed are those found in
     * mlist.
     */
    public void changePoiInfos(int isChoose) {
        if (isChoose == 0) {//选择所有点位
            screenList.clear();
            poiInfos.clear();
            chooseInfos.clear();
            for (int i = 0; i < allSites.size(); i++) {
                ArPoiInfo poi = new ArPoiInfo();
                poi.name = StringNameUtils.changeNames(allSites.get(i).getOrgName());
                poi.uid = allSites.get(i).getOrgId();
                poi.location = new ArLatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude());
                PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                poiInfoImpl.setPoiInfo(poi);
                try {
                    // Same whole-kilometre rule as showScreenSensor, measured against the applied
                    // radius mChooseDistance.
                    if ((int) poiInfoImpl.getDistance() / 1000 < mChooseDistance) {
                        poiInfos.add(poiInfoImpl);
                        SiteIsFocus s = new SiteIsFocus();
                        s.setInfo(allSites.get(i));
                        // A row is added only when mlist is set, and it is flagged followed when
                        // mlist holds its org id.
                        if (mlist != null) {
                            for (MyFocusInfo info : mlist) {
                                if (info.getOrgId().equals(allSites.get(i).getOrgId())) {
                                    s.setFocus(true);
                                }
                            }
                            chooseInfos.add(s);
                        }
                    }

                } catch (LocationGetFailException e) {
                    e.printStackTrace();
                }
            }
            screenList.clear();
        } else {//选择单个
            // The first category replaces the "all" set; later categories append to what earlier
            // ones added.
            if (screenList.size() == 0) {
                poiInfos.clear();
                chooseInfos.clear();
            }
            for (int j = 0; j < allSites.size(); j++) {
                // Code 5 adds sites only with the government flag.
                if (isChoose == 5) {
                    if (allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == 1 && config.getBoolean("government", false) && allSites.get(j).isSure() == false) {
                        toAdd(j);
                    }
                } else if (allSites.get(j).getStatus() == 1 && isChoose == 6 && allSites.get(j).getAlarmLevel() == 0) {
                    toAdd(j);
                } else if (isChoose == 7) {
                    if (allSites.get(j).getStatus() == 0) {
                        toAdd(j);
                    }
                } else if (isChoose == 1) {
                    if (allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == isChoose && allSites.get(j).isSure() == true) {
                        toAdd(j);
                    }
                } else if (allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == isChoose) {
                    toAdd(j);
                }
            }
            // The code is recorded whether or not any site matched it.
            screenList.add(isChoose);
        }

        // The adapter exists only after the dialog has been opened once.
        if (mRvContent != null && arDialogAdater != null) {
            arDialogAdater.setChooseInfos(chooseInfos);
        }
        // Restarts the sensor and rebuilds the radar so both see the new point set.
        initSensor();
        initScan();
    }

    /**
     * 筛选添加
     */
    public void toAdd(int num) {
        for (int j = 0; j < screenList.size(); j++) {
            if (screenList.get(j) == 0) {
                screenList.remove(j);
                chooseInfos.clear();
            }
        }
        ArPoiInfo poi = new ArPoiInfo();
        poi.name = StringNameUtils.changeNames(allSites.get(num).getOrgName());
        poi.uid = allSites.get(num).getOrgId();
        poi.location = new ArLatLng(allSites.get(num).getLatitude(), allSites.get(num).getLongitude());
        PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
        poiInfoImpl.setPoiInfo(poi);
        try {
            if ((int) poiInfoImpl.getDistance() / 1000 < mChooseDistance) {
                // A list already as long as allSites is emptied before adding, so with 10 sites
                // and 10 points the next add starts a new list.
                if (poiInfos.size() >= allSites.size()) {
                    poiInfos.clear();
                }
                poiInfos.add(poiInfoImpl);
                SiteIsFocus s = new SiteIsFocus();
                s.setInfo(allSites.get(num));
                // As in changePoiInfos, the row is flagged followed when mlist holds the site.
                if (mlist != null) {
                    for (MyFocusInfo info : mlist) {
                        if (info.getOrgId().equals(allSites.get(num).getOrgId())) {
                            s.setFocus(true);
                        }
                    }
                    chooseInfos.add(s);
                }
            }
        } catch (LocationGetFailException e) {
            e.printStackTrace();
        }
    }

    /**
     * 筛选去掉
     */
    public void reducePoiInfos(int num) {
        for (int i = 0; i < allSites.size(); i++) {
            Boolean isReduce = false;
            // Code 5 applies only to unconfirmed level-1 alarms with the government flag set;
            // other sites skip straight to the next.
            if (num == 5) {
                if (allSites.get(i).getStatus() != 1 || allSites.get(i).getAlarmLevel() != 1 || !config.getBoolean("government", false) || allSites.get(i).isSure() != false) {
                    continue;
                }
                isReduce = true;
            } else if (allSites.get(i).getStatus() == 1 && num == 6 && allSites.get(i).getAlarmLevel() == 0) {
                isReduce = true;
            } else if (num == 7) {
                if (allSites.get(i).getStatus() == 0) {
                    isReduce = true;
                }
            } else if (num == 1) {
                if (allSites.get(i).getStatus() == 1 && allSites.get(i).getAlarmLevel() == 1 && allSites.get(i).isSure() == true) {
                    isReduce = true;
                }
            } else if (allSites.get(i).getStatus() == 1 && allSites.get(i).getAlarmLevel() == num) {
                isReduce = true;
            }
            if (isReduce) {
                // Every point with the site's uid is removed, stepping j back after each removal,
                // together with the matching dialog rows.
                for (int j = 0; j < poiInfos.size(); j++) {
                    if (poiInfos.get(j).getPoiInfo().uid.equals(allSites.get(i).getOrgId())) {
                        poiInfos.remove(j);
                        j = j - 1;
                        for (int k = 0; k < chooseInfos.size(); k++) {
                            if (chooseInfos.get(k).getInfo().getOrgId().equals(allSites.get(i).getOrgId())) {
                                chooseInfos.remove(k);
                            }
                        }
                    }
                }
            }
        }

        // Only the deselected code is dropped; other selected codes keep their points.
        for (int j = 0; j < screenList.size(); j++) {
            if (screenList.get(j) == num) {
                screenList.remove(j);
            }
        }

        if (mRvContent != null && arDialogAdater != null) {
            arDialogAdater.setChooseInfos(chooseInfos);
        }
        initSensor();
        initScan();
    }

    //增加距离
    public void addDistancePoiInfos(int maxDistance) {
        poiInfos.clear();
        chooseInfos.clear();
        // With no category selected every site inside the new radius is added, and its row is
        // flagged followed when mlist holds it.
        if (screenList.size() == 0) {//没有按照状态筛选的
            for (int j = 0; j < allSites.size(); j++) {
                ArPoiInfo poi = new ArPoiInfo();
                poi.name = StringNameUtils.changeNames(allSites.get(j).getOrgName());
                poi.uid = allSites.get(j).getOrgId();
                poi.location = new ArLatLng(allSites.get(j).getLatitude(), allSites.get(j).getLongitude());
                PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                poiInfoImpl.setPoiInfo(poi);
                try {
                    // Same whole-kilometre rule as showScreenSensor, against the new radius rather
                    // than mChooseDistance, which onStopTrackingTouch updates only after this
                    // call.
                    if ((int) poiInfoImpl.getDistance() / 1000 < maxDistance) {
                        Boolean isCanAdd = false;
                        if (screenList == null || screenList.size() == 0) {
                            isCanAdd = true;
                        } else {
                            for (int n : screenList) {
                                if (n == 5 && allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == 1 && config.getBoolean("government", false) && allSites.get(j).isSure() == false) {
                                    isCanAdd = true;
                                    break;
                                }
                                if (allSites.get(j).getStatus() == 1 && n == 6 && allSites.get(j).getAlarmLevel() == 0) {
                                    isCanAdd = true;
                                    break;
                                } else if (n == 7 && allSites.get(j).getStatus() == 0) {
                                    isCanAdd = true;
                                    break;
                                } else if (allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == n) {
                                    isCanAdd = true;
                                    break;
                                }
                            }
                        }
                        if (isCanAdd) {
                            Boolean isAdd = false;
                            if (!isAdd) {
                                poiInfos.add(poiInfoImpl);
                                SiteIsFocus siteIsFocus = new SiteIsFocus();
                                siteIsFocus.setInfo(allSites.get(j));
                                if (mlist != null) {
                                    for (MyFocusInfo info : mlist) {
                                        if (info.getOrgId().equals(allSites.get(j).getOrgId())) {
                                            siteIsFocus.setFocus(true);
                                        }
                                    }
                                    chooseInfos.add(siteIsFocus);
                                }
                            }
                        }
                    }
                } catch (LocationGetFailException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // With categories selected, sites are collected code by code in screenList order, so
            // rows are grouped by category.
            for (int i = 0; i < screenList.size(); i++) {//已经按照状态筛选的
                for (int j = 0; j < allSites.size(); j++) {
                    // Maps the code to the alarm level tested below: 6 becomes level 0, and 1 to 5
                    // and 7 keep their value.
                    int isState = 0;
                    if (screenList.get(i) == 6) {
                        isState = 0;
                    } else if (screenList.get(i) == 1) {
                        isState = 1;
                    } else if (screenList.get(i) == 2) {
                        isState = 2;
                    } else if (screenList.get(i) == 3) {
                        isState = 3;
                    } else if (screenList.get(i) == 4) {
                        isState = 4;
                    } else if (screenList.get(i) == 5) {
                        isState = 5;
                    } else if (screenList.get(i) == 7) {
                        isState = 7;
                    }


                    // Code 5 here checks status 1, alarm level 1 and isSure false, without the
                    // government flag.
                    if (isState == 5) {
                        if (allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == 1 && allSites.get(j).isSure() == false) {
                            ArPoiInfo poi = new ArPoiInfo();
                            poi.name = StringNameUtils.changeNames(allSites.get(j).getOrgName());
                            poi.uid = allSites.get(j).getOrgId();
                            poi.location = new ArLatLng(allSites.get(j).getLatitude(), allSites.get(j).getLongitude());
                            PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                            poiInfoImpl.setPoiInfo(poi);
                            try {
                                if ((int) poiInfoImpl.getDistance() / 1000 < (maxDistance)) {
                                    poiInfos.add(poiInfoImpl);
                                    SiteIsFocus s = new SiteIsFocus();
                                    s.setInfo(allSites.get(j));
                                    for (MyFocusInfo info : mlist) {
                                        if (info.getOrgId().equals(allSites.get(j).getOrgId())) {
                                            s.setFocus(true);
                                        }
                                    }
                                    chooseInfos.add(s);

                                }

                            } catch (LocationGetFailException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (isState == 1) {
                        if (allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == 1 && allSites.get(j).isSure() == true) {
                            ArPoiInfo poi = new ArPoiInfo();
                            poi.name = StringNameUtils.changeNames(allSites.get(j).getOrgName());
                            poi.uid = allSites.get(j).getOrgId();
                            poi.location = new ArLatLng(allSites.get(j).getLatitude(), allSites.get(j).getLongitude());
                            PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                            poiInfoImpl.setPoiInfo(poi);
                            try {
                                if ((int) poiInfoImpl.getDistance() / 1000 < (maxDistance)) {
                                    poiInfos.add(poiInfoImpl);
                                    SiteIsFocus s = new SiteIsFocus();
                                    s.setInfo(allSites.get(j));
                                    for (MyFocusInfo info : mlist) {
                                        if (info.getOrgId().equals(allSites.get(j).getOrgId())) {
                                            s.setFocus(true);
                                        }
                                    }
                                    chooseInfos.add(s);

                                }

                            } catch (LocationGetFailException e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (isState != 7 && allSites.get(j).getStatus() == 1 && allSites.get(j).getAlarmLevel() == isState) {
                        ArPoiInfo poi = new ArPoiInfo();
                        poi.name = StringNameUtils.changeNames(allSites.get(j).getOrgName());
                        poi.uid = allSites.get(j).getOrgId();
                        poi.location = new ArLatLng(allSites.get(j).getLatitude(), allSites.get(j).getLongitude());
                        PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                        poiInfoImpl.setPoiInfo(poi);
                        try {
                            if ((int) poiInfoImpl.getDistance() / 1000 < (maxDistance)) {
                                poiInfos.add(poiInfoImpl);
                                SiteIsFocus s = new SiteIsFocus();
                                s.setInfo(allSites.get(j));
                                for (MyFocusInfo info : mlist) {
                                    if (info.getOrgId().equals(allSites.get(j).getOrgId())) {
                                        s.setFocus(true);
                                    }
                                }
                                chooseInfos.add(s);

                            }

                        } catch (LocationGetFailException e) {
                            e.printStackTrace();
                        }
                    }
                    // Code 7 here matches any status other than 1.
                    if (isState == 7 && allSites.get(j).getStatus() != 1) {
                        ArPoiInfo poi = new ArPoiInfo();
                        poi.name = StringNameUtils.changeNames(allSites.get(j).getOrgName());
                        poi.uid = allSites.get(j).getOrgId();
                        poi.location = new ArLatLng(allSites.get(j).getLatitude(), allSites.get(j).getLongitude());
                        PoiInfoImpl poiInfoImpl = new PoiInfoImpl();
                        poiInfoImpl.setPoiInfo(poi);
                        try {
                            if ((int) poiInfoImpl.getDistance() / 1000 < (maxDistance)) {
                                poiInfos.add(poiInfoImpl);
                                SiteIsFocus s = new SiteIsFocus();
                                s.setInfo(allSites.get(j));
                                for (MyFocusInfo info : mlist) {
                                    if (info.getOrgId().equals(allSites.get(j).getOrgId())) {
                                        s.setFocus(true);
                                    }
                                }
                                chooseInfos.add(s);

                            }

                        } catch (LocationGetFailException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }


        // The rebuilt lists reach the adapter only if the dialog has been opened.
        if (mRvContent != null && arDialogAdater != null) {
            arDialogAdater.setChooseInfos(chooseInfos);
        }
        initSensor();
        initScan();
    }

    //减少距离
    public void reduceDistancePoiInfos(int maxDistance) {
        for (int i = 0; i < poiInfos.size(); i++) {
            // Exact kilometres are compared here: narrowing to 2 removes a site 2500 m away, since
            // 2.5 > 2. A point whose distance throws LocationGetFailException is kept, and any
            // other exception is ignored and the loop moves to the next index.
            try {
                if (poiInfos.get(i).getDistance() / 1000.0 > maxDistance) {
                    for (int k = 0; k < chooseInfos.size(); k++) {
                        if (chooseInfos.get(k).getInfo().getOrgId().equals(poiInfos.get(i).getPoiInfo().uid)) {
                            chooseInfos.remove(k);
                        }
                    }
                    poiInfos.remove(i);
                    i = i - 1;
                }
            } catch (LocationGetFailException e) {
                e.printStackTrace();
            } catch (Exception e) {

            }
        }
        if (mRvContent != null && arDialogAdater != null) {
            arDialogAdater.setChooseInfos(chooseInfos);
        }
        initSensor();
        initScan();
    }


    /**
     * Pixels to dp, rounded to the nearest whole value: 100 px at density 2.75 gives 36.36 + 0.5,
     * cut to 36.
     */
    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Dp to pixels, rounded to the nearest whole value: 88 dp at density 3 gives 264 + 0.5, cut to
     * 264.
     */
    public static int dip2px(Context context, float dipValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 获取天气信息
     *
     * @param latitude
     * @param longitude
     */
    public void getWeatherInfo(double latitude, double longitude) {
        Call<BaseModel<WeatherInfo>> weatherInfo = RetrofitClient.getApiInterface(me)
                .getWeather(latitude, longitude);

        weatherInfo.enqueue(new ResponseCallBack<BaseModel<WeatherInfo>>(me, false, "") {
            @Override
            public void onSuccess(Response<BaseModel<WeatherInfo>> response) {
                if (response.body().data != null) {
                    WeatherInfo weaInfo = response.body().data;
                    if (weaInfo != null) {
                        WeatherUtils weatherUtils = new WeatherUtils();
                        try {
                            // The icon comes from the numeric weather code through WeatherUtils; a
                            // code that is not a number throws NumberFormatException before any
                            // view is touched, so nothing changes.
                            int num = weatherUtils.getPicture(Integer.valueOf(weaInfo.getCode()));
                            mIvWeather.setImageDrawable(me.getResources().getDrawable(num));
                            mTvWeather.setText(weaInfo.getWeather());
                            mTvWeatherNum.setText(String.valueOf(weaInfo.getTemperature()));
                            mTvWeather.setVisibility(View.VISIBLE);
                            mTvWeatherNum.setVisibility(View.VISIBLE);
                            mIvWeatherCircle.setVisibility(View.VISIBLE);
                        } catch (NumberFormatException e) {

                        }
                    }
                }
            }


            @Override
            public void onField() {

            }

        });
    }

    /**
     * 获取用户关注点位
     */
    public void getFocusData(String userId) {
        Call<BaseListDataModel<MyFocusInfo>> myfocus = RetrofitClient.getApiInterface(me).getMyfocusAll(userId);
        myfocus.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(myfocus, me, false, "") {

            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                if (response.body().data != null) {
                    // The old list is cleared before the field switches to the response list.
                    mlist.clear();
                    mlist = response.body().data;
                    // Sites found in the response are marked followed; entries not in it keep
                    // whatever flag they already had.
                    for (int i = 0; i < allSites.size(); i++) {
                        if (mlist != null) {
                            for (MyFocusInfo info : mlist) {
                                if (info.getOrgId().equals(allSites.get(i).getOrgId())) {
                                    allSites.get(i).setFocus(true);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onField() {
            }

        });
    }

}
