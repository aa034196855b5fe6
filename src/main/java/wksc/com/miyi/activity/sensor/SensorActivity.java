/*
 * Shows one site's sensors and separators as markers on a satellite map that also carries an
 * online tile layer. onCreate sets up the map and reads the site from the intent extras, then asks
 * SensorPresenter for the site's sensors. The getData callback rebuilds the sensor markers and the
 * line joining them, then requests separators, which getSeparatorInfo adds as triangle markers. A
 * throttled marker click either shows the separator dialog at once, or sets up the sensor dialog
 * and requests detail data that getOneSensorInfo then shows. Title-bar buttons open related
 * screens, and a DealChangeInfo event from EventBus reloads the site.
 */
package wksc.com.miyi.activity.sensor;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import commonlib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.ar.ArActivity;
import wksc.com.miyi.activity.ar.EnterArActivity;
import wksc.com.miyi.activity.curvedrawing.CurvedrawingActivity;
import wksc.com.miyi.activity.sensordata.SensorDataActivity;
import wksc.com.miyi.activity.vr.VRActivity;
import wksc.com.miyi.bean.DealChangeInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SensorInfo;
import wksc.com.miyi.bean.SensorQITIInfo;
import wksc.com.miyi.bean.SeparatorInfo;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.widget.map.EarlyWarningDialog;
import wksc.com.miyi.widget.map.SeparatorWarningDialog;

/**
 * 传感器详情
 */

public class SensorActivity extends BaseActivity implements SensorInter, BaiduMap.OnMapLoadedCallback {
    @Bind(R.id.rl_content)
    RelativeLayout mContent;
    @Bind(R.id.iv_title_bar_left)
    ImageView mTitleLeft;
    @Bind(R.id.iv_title_bar_data)
    ImageView mTitleData;
    @Bind(R.id.tv_title_bar_title)
    TextView mTitle;
    @Bind(R.id.iv_ar)
    ImageView mAr;
    @Bind(R.id.iv_share)
    ImageView mShare;
    @Bind(R.id.iv_vr)
    ImageView mVr;
    @Bind(R.id.iv_bight)
    ImageView mBight;
    @Bind(R.id.status)
    View status;

    MapView mMapView;
    private BaiduMap mBaiduMap;
    /**
     * Holds the sensor icon and label markers added by getData. It is emptied at the start of each
     * rebuild.
     */
    ArrayList<Marker> markerList = new ArrayList<>();
    /**
     * One dialog instance is reused for every sensor click; each click overwrites its fields
     * before it is shown.
     */
    public EarlyWarningDialog mdialog = new EarlyWarningDialog();
    public SeparatorWarningDialog mSeDialog = new SeparatorWarningDialog();
    /**
     * Starts as an empty record. initView replaces it with the intent's "info" extra, and
     * setOneData replaces it again when the presenter returns a refreshed site.
     */
    private MyFocusInfo siteInfo = new MyFocusInfo();
    SensorInfo mData = new SensorInfo();

    private SensorPresenter mPresenter;


    /**
     * The camera position built in initView, kept so onlineTile can restore it after the map has
     * loaded.
     */
    MapStatusUpdate mMapStatusUpdate;

    /**
     * Set only in onMapLoaded. onlineTile checks it to decide whether zoom and bounds limits can
     * be applied yet.
     */
    private boolean mapLoaded = false;//地图是否加载完成

    LayoutInflater inflater;

    /**
     * 20 * 1024 * 1024 = 20,971,520, passed to setMaxTileTmp as the tile layer's memory limit.
     */
    private static final int TILE_TMP = 20 * 1024 * 1024;// 图层最大内存
    /**
     * The tile provider serves tiles only for zoom levels from MIN_LEVEL (14) to MAX_LEVEL (19).
     */
    private static final int MAX_LEVEL = 19;
    private static final int MIN_LEVEL = 14;
    private TileOverlay tileOverlay;


    //点击时间间隔
    private long mLastClickTime = 0;
    /**
     * Marker clicks that come within this many milliseconds of the last handled click are ignored.
     */
    public static final long TIME_INTERVAL = 2000L;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before showStatus, which reads the bound status view. The
        // presenter must exist before initView, which calls it through initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_site_sensor_info);
        ButterKnife.bind(this);

        // Registration lets OnChangeInfo receive DealChangeInfo events; onDestroy unregisters.
        EventBus.getDefault().register(this);

        mPresenter = new SensorPresenter(this, this);
        inflater = (LayoutInflater) me.getSystemService(LAYOUT_INFLATER_SERVICE);
        showStatus();


        // If an ArActivity instance is still held in its static field, it is closed when this
        // screen opens.
        if (ArActivity.mArActivity != null) {
            ArActivity.mArActivity.finish();
        }

        mMapView = (MapView) findViewById(R.id.map);
        mBaiduMap = mMapView.getMap();
        // onMapLoaded is called later and re-runs onlineTile so the zoom and bounds limits take
        // effect.
        mBaiduMap.setOnMapLoadedCallback(this);
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        mMapView.showZoomControls(false);

        // Matches the tile provider's 14–19 range; onlineTile raises the maximum to 20 once the
        // map has loaded.
        mBaiduMap.setMaxAndMinZoomLevel(19, 14);
        mBaiduMap.showMapPoi(false);
        mMapView.removeViewAt(1);

        //隐藏指南针
        UiSettings settings = mBaiduMap.getUiSettings();
        settings.setCompassEnabled(false);
        //禁止3D
        settings.setOverlookingGesturesEnabled(false);
        mMapView.showScaleControl(false);

        // Handles clicks on sensor and separator markers; text label markers carry no extra info,
        // so their bundle is null.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {

                // Example: with the last handled click at 10,000 ms, a click at 11,500 ms gives a
                // difference of 1,500 ≤ 2,000 and is dropped. A click at 12,100 ms is handled.
                long nowTime = System.currentTimeMillis();
                if (nowTime - mLastClickTime <= TIME_INTERVAL) {
                    return false;
                }

                // getData stores a "sensorInfo" parcelable on sensor icon markers, and
                // getSeparatorInfo stores "separatorInfo" on separator icon markers, so at most
                // one of the two keys is expected here.
                Bundle bundle = marker.getExtraInfo();
                if (bundle != null) {
                    //传感器信息
                    SensorInfo.AaDataBean mDataBean = bundle.getParcelable("sensorInfo");
                    //隔离带信息
                    SeparatorInfo separatorInfo = bundle.getParcelable("separatorInfo");
                    if (mDataBean == null) {
                        if (separatorInfo != null) {
                            //显示隔离带信息
                            mSeDialog.setmContext(me);
                            mSeDialog.setSeparatorInfo(separatorInfo);
                            mSeDialog.setmId(separatorInfo.getOrgId());
                            mSeDialog.setWarningId(separatorInfo.getId());
                            mSeDialog.setWarningName(separatorInfo.getSensorTypeName());
                            mSeDialog.setOrgManageType(siteInfo.getOrgManageType());
                            //弹出框
                            if (mSeDialog == null) {
                                mSeDialog = SeparatorWarningDialog.getInstance();
                            }
                            // The dialog is shown only when it is not already added, since showing
                            // a DialogFragment that is already added to the manager throws. The
                            // click time is recorded only when the dialog is actually shown.
                            if (!mSeDialog.isAdded()) {
                                mLastClickTime = nowTime;
                                mSeDialog.show(getSupportFragmentManager(), "separator");
                            }
                            return true;
                        }
                    } else {
                        System.out.println("\u8bf7\u4e8c\u4f4d\u54df4*************");
                        // For a sensor, the dialog is only filled here. It is shown later, in
                        // getOneSensorInfo, after the presenter returns the detail list for this
                        // id.
                        final String id = mDataBean.getId();//传感器id
                        //1.设置弹框的内容
                        mdialog.setmContext(getBaseContext());
                        mdialog.setWarningName(mDataBean.getName());
                        mdialog.setWarningId(id);
                        mdialog.setWarningDataId(mDataBean.getSinanDataId());
                        mdialog.setWarningHyDataId(mDataBean.getHytDataId());
                        mdialog.setOrgManageType(siteInfo.getOrgManageType());
                        mdialog.setShowTab(mDataBean.isShowTab());
                        mdialog.setmId(siteInfo.getOrgId());
                        // Maps status, alarm level and type to one dialog level. Offline gives 6
                        // for type 0, else 0. Online with alarm level n from 1 to 4 gives n+6 for
                        // type 0, else n. Any other alarm level gives 11 or 5. Example: status 1,
                        // alarm level 2, type 0 gives 8.
                        if (mDataBean.getStatus() == 0) {
                            if (mDataBean.getType() == 0) {
                                mdialog.setmAlarmLevel(6);
                            } else {
                                mdialog.setmAlarmLevel(0);
                            }

                        } else {
                            if (mDataBean.getAlarmLevel() == 1) {
                                if (mDataBean.getType() == 0) {
                                    mdialog.setmAlarmLevel(7);
                                } else {
                                    mdialog.setmAlarmLevel(1);
                                }

                            } else if (mDataBean.getAlarmLevel() == 2) {
                                if (mDataBean.getType() == 0) {
                                    mdialog.setmAlarmLevel(8);
                                } else {
                                    mdialog.setmAlarmLevel(2);
                                }

                            } else if (mDataBean.getAlarmLevel() == 3) {
                                if (mDataBean.getType() == 0) {
                                    mdialog.setmAlarmLevel(9);
                                } else {
                                    mdialog.setmAlarmLevel(3);
                                }

                            } else if (mDataBean.getAlarmLevel() == 4) {
                                if (mDataBean.getType() == 0) {
                                    mdialog.setmAlarmLevel(10);
                                } else {
                                    mdialog.setmAlarmLevel(4);
                                }

                            } else {
                                if (mDataBean.getType() == 0) {
                                    mdialog.setmAlarmLevel(11);

                                } else {
                                    mdialog.setmAlarmLevel(5);
                                }

                            }
                        }
                        // The reply arrives in getOneSensorInfo, which hands the list to mdialog
                        // and shows it.
                        mPresenter.getQITISensor(id);
                    }
                }
                // Reached for sensor clicks and for markers with no separator data, so every click
                // past the throttle counts toward the next interval.
                mLastClickTime = nowTime;
                return true;
            }
        });
        // Runs last, so the map is fully configured before the camera is moved and data is
        // requested.
        initView();

    }

    private void initView() {
        // Without extras, nothing is loaded: the camera stays at its default and no data request
        // is made.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            siteInfo = bundle.getParcelable("info");
            // VR_URL may end up null when the extra is absent; myClick checks for both null and
            // empty.
            VR_URL = bundle.getString("url");
            LatLng point = new LatLng(siteInfo.getLatitude(), siteInfo.getLongitude());
            // Centers on the site at zoom 17, inside the 14–19 limits set in onCreate.
            MapStatusUpdate update = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().
                    target(point).zoom(17).build());
            mBaiduMap.setMapStatus(update);
            mMapStatusUpdate = update;
            //加载在线图层
            onlineTile();
            initData();
        }
    }

    private void initData() {

        if (siteInfo != null) {
            mTitle.setText(StringNameUtils.changeNames(siteInfo.getOrgName()));
            // The response comes back through getData.
            mPresenter.getSensorData(siteInfo.getOrgId());

            // Sites whose manage type equals "Catastrophe-One" get no data button in the title
            // bar.
            if (siteInfo.getOrgManageType().equals("Catastrophe-One")) {
                mTitleData.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Dispatches on view id. Each branch builds its own intent from siteInfo, so siteInfo must
     * already be loaded.
     */
    @OnClick({R.id.iv_title_bar_left, R.id.iv_title_bar_data, R.id.iv_ar, R.id.iv_vr, R.id.iv_bight, R.id.iv_share})
    public void myClick(View v) {

        Intent intent;
        switch (v.getId()) {
            case R.id.iv_title_bar_left:
                finish();
                break;
            case R.id.iv_title_bar_data:
                intent = new Intent(this, SensorDataActivity.class);
                Bundle bundleData = new Bundle();
                // SensorDataActivity receives the site's manage type and org id as string extras.
                bundleData.putString("orgManageType", siteInfo.getOrgManageType());
                bundleData.putString("orgId", siteInfo.getOrgId());
                intent.putExtras(bundleData);
                startActivity(intent);
                break;
            case R.id.iv_ar:
                intent = new Intent(this, EnterArActivity.class);

                ArrayList<MyFocusInfo> allSites = new ArrayList<>();
                allSites.clear();
                // EnterArActivity receives the current site as a one-element "allSites" list.
                allSites.add(siteInfo);

                intent.putParcelableArrayListExtra("allSites", allSites);
                startActivity(intent);
                break;
            case R.id.iv_vr:

                // The VR screen opens only when the intent supplied a non-empty "url"; otherwise a
                // toast is shown.
                if (VR_URL != null && !VR_URL.equals("")) {
                    intent = new Intent(this, VRActivity.class);
                    intent.putExtra("url", VR_URL);
                    startActivity(intent);
                } else {
                    showToast("暂无全景");
                }
                break;

            case R.id.iv_bight:
                intent = new Intent(this, CurvedrawingActivity.class);
                Bundle bundle = new Bundle();
                // The curve screen receives the site id under the lowercase key "orgid", along
                // with "orgName".
                bundle.putString("orgid", siteInfo.getOrgId());
                bundle.putString("orgName", siteInfo.getOrgName());
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }

    /**
     * Sensor positions in list order, from which the connecting polyline is drawn.
     */
    List<LatLng> points = new ArrayList<LatLng>();
    /**
     * Scratch descriptors, overwritten for each marker and shared by getData and getSeparatorInfo.
     */
    BitmapDescriptor bd0;
    BitmapDescriptor bdText;
    String VR_URL = "";

    /**
     * For each sensor, one inflated item view is rendered twice: once with only the icon visible,
     * for a clickable icon marker at zIndex 9, and once with only the name visible, for a label
     * marker at zIndex 8 beneath it. The icon is chosen from status, alarm level, confirmation and
     * type.
     */
    @Override
    public void getData(SensorInfo data) {
        if (data != null) {
            // Rebuild from scratch on every response. mBaiduMap.clear() removes every overlay on
            // the map, so the separators are requested only after it (see the end of this method).
            markerList.clear();
            points.clear();
            mBaiduMap.clear();
            mData = data;
            if (data.getAaData() != null && data.getAaData().size() > 0) {
                for (int i = 0; i < data.getAaData().size(); i++) {
                    // A fresh view is inflated for each sensor, so settings from one sensor do not
                    // carry over to the next.
                    View view = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.item_sensor_one, null);
                    ImageView ivSensor = (ImageView) view.findViewById(R.id.iv_sensor);
                    TextView tvSensor = (TextView) view.findViewById(R.id.tv_sensor);
                    tvSensor.setText(data.getAaData().get(i).getName());
                    LatLng point = new LatLng(data.getAaData().get(i).getLatitude(),
                            data.getAaData().get(i).getLongitude());

                    //传感器状态
                    if (data.getAaData().get(i).getStatus() == 0) {
                        //传感器显示离线
                        if (data.getAaData().get(i).getType() == 0) {
                            ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.star_gray));
                        } else {
                            ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.bg_gray));
                        }

                    } else {
                        if (data.getAaData().get(i).getAlarmLevel() == 1) {
                            //红色报警,是否确认
                            if (!data.getAaData().get(i).isSureStatus()) {
                                //未确认,加载跳动小点
                                ivSensor.setVisibility(View.VISIBLE);
                                tvSensor.setVisibility(View.GONE);

                                // An unconfirmed level-1 alarm becomes an animated marker. Each
                                // setBackgroundResource followed by fromView snapshots the view
                                // with the next frame, giving seven frames in order.
                                BitmapDescriptor bdVideo0, bdVideo1, bdVideo2, bdVideo3,
                                        bdVideo4, bdVideo5, bdVideo6;

                                if (data.getAaData().get(i).getType() == 0) {
                                    //无线传感器
                                    ivSensor.setBackgroundResource(R.drawable.star_red0);
                                    bdVideo0 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.star_red1);
                                    bdVideo1 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.star_red2);
                                    bdVideo2 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.star_red3);
                                    bdVideo3 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.star_red4);
                                    bdVideo4 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.star_red5);
                                    bdVideo5 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.star_red6);
                                    bdVideo6 = BitmapDescriptorFactory.fromView(view);
                                } else {
                                    //有线传感器
                                    ivSensor.setBackgroundResource(R.drawable.red_mark1);
                                    bdVideo0 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.red_mark2);
                                    bdVideo1 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.red_mark3);
                                    bdVideo2 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.red_mark4);
                                    bdVideo3 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.red_mark5);
                                    bdVideo4 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.red_mark6);
                                    bdVideo5 = BitmapDescriptorFactory.fromView(view);
                                    ivSensor.setBackgroundResource(R.drawable.red_mark7);
                                    bdVideo6 = BitmapDescriptorFactory.fromView(view);
                                }


                                ArrayList<BitmapDescriptor> bdList = new ArrayList<>();
                                bdList.add(bdVideo0);
                                bdList.add(bdVideo1);
                                bdList.add(bdVideo2);
                                bdList.add(bdVideo3);
                                bdList.add(bdVideo4);
                                bdList.add(bdVideo5);
                                bdList.add(bdVideo6);

                                Bundle bundle = new Bundle();
                                bundle.putParcelable("sensorInfo", data.getAaData().get(i));
                                // icons() with a list makes the marker cycle through the frames,
                                // and period(20) sets how often it switches frame.
                                OverlayOptions option0 = new MarkerOptions()
                                        .position(point)
                                        .icons(bdList)
                                        .extraInfo(bundle)
                                        .anchor(0.5f, 0.5f)
                                        .zIndex(9)
                                        .period(20);

                                Marker marker = (Marker) (mBaiduMap.addOverlay(option0));
                                markerList.add(marker);

                                //拐点改变地图线
                                points.add(point);


                                //添加文字
                                ivSensor.setVisibility(View.GONE);
                                tvSensor.setVisibility(View.VISIBLE);
                                bdText = BitmapDescriptorFactory.fromView(view);

                                OverlayOptions optionText = new MarkerOptions()
                                        .position(point)
                                        .icon(bdText)
                                        .anchor(0.5f, 0.5f)
                                        .zIndex(8)
                                        .draggable(false);

                                Marker markerText = (Marker) (mBaiduMap.addOverlay(optionText));
                                markerList.add(markerText);

                                // Skips the shared static-icon path below. Without it, the sensor
                                // would get a second icon, a second label and a duplicate polyline
                                // point.
                                continue;
                            } else {
                                //已经确认
                                if (data.getAaData().get(i).getType() == 0) {
                                    //无线传感器
                                    ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.star_red7));
                                } else {
                                    //有线传感器
                                    ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.bg_red));
                                }
                            }


                        } else if (data.getAaData().get(i).getAlarmLevel() == 2) {
                            //橙色报警
                            if (data.getAaData().get(i).getType() == 0) {
                                //无线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.star_orange7));
                            } else {
                                //有线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.bg_orange));
                            }
                        } else if (data.getAaData().get(i).getAlarmLevel() == 3) {
                            //黄色报警
                            if (data.getAaData().get(i).getType() == 0) {
                                //无线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.star_yellow7));
                            } else {
                                //有线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.bg_yellow));
                            }
                        } else if (data.getAaData().get(i).getAlarmLevel() == 4) {
                            //蓝色报警
                            if (data.getAaData().get(i).getType() == 0) {
                                //无线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.star_blue7));
                            } else {
                                //有线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.bg_blue));
                            }
                        } else {
                            //没有报警
                            if (data.getAaData().get(i).getType() == 0) {
                                //无线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.sensor_star));
                            } else {
                                //有线传感器
                                ivSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.bg_grenn));
                            }
                        }

                    }


                    //其他报警
                    ivSensor.setVisibility(View.VISIBLE);
                    tvSensor.setVisibility(View.GONE);

                    bd0 = BitmapDescriptorFactory.fromView(view);
                    ivSensor.setVisibility(View.GONE);
                    tvSensor.setVisibility(View.VISIBLE);
                    bdText = BitmapDescriptorFactory.fromView(view);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("sensorInfo", data.getAaData().get(i));
                    OverlayOptions option0 = new MarkerOptions()
                            .position(point)
                            .icon(bd0)
                            .extraInfo(bundle)
                            .anchor(0.5f, 0.5f)
                            .zIndex(9)
                            .draggable(false);
                    Marker marker = (Marker) (mBaiduMap.addOverlay(option0));
                    markerList.add(marker);
                    OverlayOptions optionText = new MarkerOptions()
                            .position(point)
                            .icon(bdText)
                            .anchor(0.5f, 0.5f)
                            .zIndex(8)
                            .draggable(false);
                    Marker markerText = (Marker) (mBaiduMap.addOverlay(optionText));
                    markerList.add(markerText);
                    points.add(point);
                }
                // A line needs at least two points. For example, three sensors give two segments
                // joined in list order. The color is ARGB, so alpha 0xAA (170 of 255) makes it
                // partly transparent.
                if (points.size() > 1) {
                    OverlayOptions polyline = new PolylineOptions().width(6)
                            .color(0xAA2BABEE).points(points);
                    mBaiduMap.addOverlay(polyline);
                }

            }
            mPresenter.getSeparatorData(siteInfo.getOrgId());


        }
    }


    /**
     * 隔离带信息
     */
    @Override
    public void getSeparatorInfo(List<SeparatorInfo> list) {
        View vImg = LayoutInflater.from(me).inflate(R.layout.item_separator_img, null);
        View vTv = LayoutInflater.from(me).inflate(R.layout.item_separator_tv, null);
        ImageView ivSeparator = (ImageView) vImg.findViewById(R.id.iv_separator);
        TextView tvSeparator = (TextView) vTv.findViewById(R.id.tv_separator);
        for (int i = 0; i < list.size(); i++) {
            LatLng point = new LatLng(list.get(i).getBdLatitude(), list.get(i).getBdLongitude());
            tvSeparator.setText(list.get(i).getSensorTypeName());
            //离线
            if (list.get(i).getOnLine() == 0) {
                ivSeparator.setBackgroundResource(R.drawable.triangle_gray);
            } else {
                if (list.get(i).getAlarmLevel() == 1) {
                    if (!list.get(i).isSureStatus()) {
                        //未确认
                        BitmapDescriptor bdVideo0, bdVideo1, bdVideo2, bdVideo3,
                                bdVideo4, bdVideo5, bdVideo6, bdVideo7;
                        // Same frame technique as getData, but with eight frames here.
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red0);
                        bdVideo0 = BitmapDescriptorFactory.fromView(vImg);
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red1);
                        bdVideo1 = BitmapDescriptorFactory.fromView(vImg);
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red2);
                        bdVideo2 = BitmapDescriptorFactory.fromView(vImg);
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red3);
                        bdVideo3 = BitmapDescriptorFactory.fromView(vImg);
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red4);
                        bdVideo4 = BitmapDescriptorFactory.fromView(vImg);
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red5);
                        bdVideo5 = BitmapDescriptorFactory.fromView(vImg);
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red6);
                        bdVideo6 = BitmapDescriptorFactory.fromView(vImg);
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red7);
                        bdVideo7 = BitmapDescriptorFactory.fromView(vImg);
                        ArrayList<BitmapDescriptor> bdList = new ArrayList<>();
                        bdList.add(bdVideo0);
                        bdList.add(bdVideo1);
                        bdList.add(bdVideo2);
                        bdList.add(bdVideo3);
                        bdList.add(bdVideo4);
                        bdList.add(bdVideo5);
                        bdList.add(bdVideo6);
                        bdList.add(bdVideo7);
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("separatorInfo", list.get(i));
                        OverlayOptions option0 = new MarkerOptions()
                                .position(point)
                                .icons(bdList)
                                .extraInfo(bundle)
                                .anchor(0.5f, 0.5f)
                                .zIndex(9)
                                .period(20);

                        // Separator markers are added straight to the map and are not stored in
                        // markerList.
                        Marker marker = (Marker) (mBaiduMap.addOverlay(option0));

                        //添加文字
                        bdText = BitmapDescriptorFactory.fromView(vTv);

                        OverlayOptions optionText = new MarkerOptions()
                                .position(point)
                                .icon(bdText)
                                .anchor(0.5f, 0f)
                                .zIndex(8)
                                .draggable(false);

                        mBaiduMap.addOverlay(optionText);
                        // Skips the static-icon path below so the separator is not added twice.
                        continue;
                    } else {
                        //已确认
                        ivSeparator.setBackgroundResource(R.drawable.triangle_red7);
                    }
                } else if (list.get(i).getAlarmLevel() == 2) {
                    ivSeparator.setBackgroundResource(R.drawable.triangle_orange);
                } else if (list.get(i).getAlarmLevel() == 3) {
                    ivSeparator.setBackgroundResource(R.drawable.triangle_yellow);
                } else if (list.get(i).getAlarmLevel() == 4) {
                    ivSeparator.setBackgroundResource(R.drawable.triangle_blue);
                } else if (list.get(i).getAlarmLevel() == 0) {
                    ivSeparator.setBackgroundResource(R.drawable.triangle_green);
                } else {
                    //其他报警的隔离带图片
                    ivSeparator.setBackgroundResource(R.drawable.triangle_green);
                }
            }
            // Both snapshots are taken after the branch above has set this entry's background and
            // text.
            bd0 = BitmapDescriptorFactory.fromView(vImg);
            bdText = BitmapDescriptorFactory.fromView(vTv);
            Bundle bundle = new Bundle();
            bundle.putParcelable("separatorInfo", list.get(i));
            OverlayOptions option0 = new MarkerOptions()
                    .position(point)
                    .icon(bd0)
                    .extraInfo(bundle)
                    .anchor(0.5f, 0.5f)
                    .zIndex(9)
                    .draggable(false);
            mBaiduMap.addOverlay(option0);

            OverlayOptions optionText = new MarkerOptions()
                    .position(point)
                    .icon(bdText)
                    .anchor(0.5f, 0f)
                    .zIndex(8)
                    .draggable(false);
            mBaiduMap.addOverlay(optionText);
        }

    }


    @Override
    public void setOneData(List<MyFocusInfo> data) {
        if (data != null && data.size() > 0) {

            siteInfo = data.get(0);
        }
    }

    /**
     * 显示提示信息
     */
    @Override
    public void showMsg(String msg) {
        showToast(msg);
    }

    @Override
    public void getOneSensorInfo(List<SensorQITIInfo> mlist) {
        //2.传递里面的数据信息

        mdialog.setMlist(mlist);
        //弹出框
        if (mdialog == null) {
            mdialog = EarlyWarningDialog.getInstance();
        }
        if (!mdialog.isAdded()) {
            mdialog.show(getSupportFragmentManager(), "sensor");
        }

    }

    @Override
    public void onMapLoaded() {
        //地图加载完成
        mapLoaded = true;
        if (tileOverlay != null) {
            onlineTile();
        }
    }

    /**
     * Can run more than once, so any previous tile overlay is removed first to keep a single layer
     * on the map.
     */
    private void onlineTile() {
        //当前地图类型
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);

        //清除之前tiffoly图层
        if (tileOverlay != null && mBaiduMap != null) {
            tileOverlay.removeTileOverlay();
        }

        // getTileUrl returns a template whose {z}, {x} and {y} placeholders are filled in for each
        // tile. Tiles are requested only within the MIN_LEVEL–MAX_LEVEL range.
        UrlTileProvider tileProvider = new UrlTileProvider() {


            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public String getTileUrl() {
                //加载网络
                return "http://tiles.example/static/img/newMap/{z}/{x}/{y}.png";
            }
        };
        //三 实例化一个TileOverlayOptions对象，并设置图层的最大内存
        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        /////添加在线图层
        LatLng northeast = new LatLng(80.00, 180.00);
        // The layer covers latitudes −80 to 80 and all longitudes; the same box later limits
        // panning.
        LatLng southwest = new LatLng(-80.00, -180.00);
        tileOverlay = mBaiduMap.addTileLayer(tileOverlayOptions
                .tileProvider(tileProvider)
                .setMaxTileTmp(TILE_TMP)
                .setPositionFromBounds(new LatLngBounds.Builder()
                        .include(northeast)
                        .include(southwest)
                        .build()));

        // Limits are applied only after the map has loaded. The maximum zoom becomes 20, one level
        // above the tile provider's MAX_LEVEL. Restoring mMapStatusUpdate brings back the
        // site-centered camera from initView.
        if (mapLoaded) {
            mBaiduMap.setMaxAndMinZoomLevel(20, 14);
            mBaiduMap.setMapStatusLimits(new LatLngBounds.Builder()
                    .include(northeast)
                    .include(southwest)
                    .build());
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs the activity's lifecycle calls forwarded to it to resume and pause its
        // rendering.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and releases the dialog and the MapView when the activity is
        // destroyed.
        EventBus.getDefault().unregister(this);
        mdialog.onDestroy();
        mMapView.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChangeInfo(DealChangeInfo dealChangeInfo) {
        mPresenter.getOneData(siteInfo.getOrgId());
        initData();
    }


    public void showStatus() {

        // Looks up the platform's status_bar_height dimension by name. An id of 0 means it was not
        // found, and the height then stays −1.
        int resourceID = getResources().getIdentifier("status_bar_height", "dimen",
                "android");
        int statuesBarHeight = -1;
        if (resourceID > 0) {
            // 根据资源ID获取响应的尺寸值
            statuesBarHeight = getResources().getDimensionPixelSize(resourceID);
        }
        // On Android 5.0 (Lollipop) and later, the placeholder view takes the status bar's height;
        // on older versions it is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            status.getLayoutParams().height = statuesBarHeight;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
