package wksc.com.miyi.activity.main;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.map.TileOverlay;
import com.baidu.mapapi.map.TileOverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.map.UrlTileProvider;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;
import com.bumptech.glide.Glide;

import commonlib.config.IConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.SearchArea.SearchAreaActivity;
import wksc.com.miyi.activity.ar.EnterArActivity;
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.bean.DealChangeInfo;
import wksc.com.miyi.bean.Draler;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.Polymerization;
import wksc.com.miyi.bean.WeatherInfo;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.utils.WeatherUtils;
import wksc.com.miyi.widget.LodingProssDialog;
import wksc.com.miyi.widget.map.MapChangeAreaDialog;
import wksc.com.miyi.widget.map.SiteInfoDialog;

/**
 * 地图页面
 */

public class MapFragment extends Fragment implements OnGetDistricSearchResultListener, MapFragmentInter, BaiduMap.OnMapLoadedCallback {

    /**
     * Bound by ButterKnife.bind in onCreateView and released by ButterKnife.unbind in
     * onDestroyView, so these view fields are only usable between those two calls.
     */
    @Bind(R.id.status)
    View status;
    @Bind(R.id.et_content)
    TextView etContent;
    @Bind(R.id.iv_signal)
    ImageView ivSignal;
    @Bind(R.id.bmapView)
    MapView bmapView;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_num)
    TextView tvNum;
    /**
     * Filled by initInfoDialog with per-category site counts, formatted through string resources
     * that take the count as an argument.
     */
    @Bind(R.id.tv_site_w)
    TextView tvSiteW;
    @Bind(R.id.tv_site_k)
    TextView tvSiteK;
    @Bind(R.id.tv_site_d)
    TextView tvSiteD;
    /**
     * Each level row shows a count followed by "座" from initInfoDialog; which of tvLevel5,
     * tvLevel51, tvLevel9 and llLevel2 is visible depends on the "government" preference.
     */
    @Bind(R.id.tv_level1)
    TextView tvLevel1;
    @Bind(R.id.tv_level2)
    TextView tvLevel2;
    @Bind(R.id.tv_level3)
    TextView tvLevel3;
    @Bind(R.id.tv_level4)
    TextView tvLevel4;
    @Bind(R.id.tv_level5)
    TextView tvLevel5;
    @Bind(R.id.tv_level5_1)
    TextView tvLevel51;
    @Bind(R.id.tv_level6)
    TextView tvLevel6;
    @Bind(R.id.tv_level7)
    TextView tvLevel7;
    @Bind(R.id.tv_level9)
    TextView tvLevel9;

    /**
     * Opens MapChangeAreaDialog with this fragment set as its listener.
     */
    @Bind(R.id.iv_change_area)
    ImageView mIvChangeArea;
    @Bind(R.id.layout_info)
    RelativeLayout layoutInfo;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    @Bind(R.id.iv_ar)
    ImageView ivAr;
    @Bind(R.id.iv_monitor)
    ImageView ivMonitor;
    @Bind(R.id.iv_map)
    ImageView ivMap;
    @Bind(R.id.iv_data)
    ImageView ivData;
    @Bind(R.id.iv_clear)
    ImageView ivClear;
    /**
     * Backdrop shown together with layoutInfo; tapping it, tapping the map, or pressing most
     * toolbar buttons hides both again.
     */
    @Bind(R.id.v_info)
    View v_info;
    @Bind(R.id.iv_photo)
    ImageView ivPhoto;
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.iv_weather)
    ImageView mIvWeather;
    @Bind(R.id.tv_weather)
    TextView mTvWeather;
    @Bind(R.id.tv_weather_num)
    TextView mTvWeatherNum;
    @Bind(R.id.iv_weather_circle)
    TextView mIvWeatherCircle;
    @Bind(R.id.iv_level2)
    ImageView ivLevel2;
    @Bind(R.id.ll_level2)
    LinearLayout llLevel2;

    //站点实例
    BitmapDescriptor bd0;

    /**
     * Marker templates built by initMarkIcon: each is a layout_mark inflated once with its own
     * background, then re-texted for a site just before being snapshotted into an icon; the ll
     * fields are the name rows that are shown only when zoomed in.
     */
    LinearLayout ll0;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    LinearLayout ll4;
    LinearLayout llOff;
    LinearLayout llRed;
    TextView tv0;       //其他站点
    TextView tv1;
    TextView tv2;
    TextView tv3;
    TextView tv4;
    TextView tvOff;
    TextView tvRed;
    TextView tvHint0;
    TextView tvHint1;
    TextView tvHint2;
    TextView tvHint3;
    TextView tvHint4;
    TextView tvHintOff;
    TextView tvHintRed;
    View view0;
    View view1;
    View view2;
    View view3;
    View view4;
    View viewOff;
    View viewRed1;


    //地图
    private BaiduMap mBaiduMap;
    /**
     * One search instance whose results arrive in onGetDistrictResult; it is released in
     * onDestroy.
     */
    private DistrictSearch mDistrictSearch;
    private DistrictResult mDistrictResult;
    /**
     * Satellite tile layer added by onlineTile; removed by onCancelTile, or by onlineTile itself
     * before it adds a new one.
     */
    private TileOverlay tileOverlay;
    private MapFragmentPresenter mapFragmentPresenter;
    /**
     * Holds this fragment so anonymous listeners can hand it to MapChangeAreaDialog.setMlistener,
     * where a plain this would refer to the listener object.
     */
    MapFragment mapFragmentlistener;

    /**
     * Created lazily by the change-area button or by onGetDistrictResult, then reused for the
     * fragment's lifetime.
     */
    public MapChangeAreaDialog mapChangeAreaDialog;
    MapStatusUpdate mMapStatusUpdate;
    /**
     * Loading dialog created by showDialog and set back to null by closeDialog, so each search
     * shows a fresh instance.
     */
    LodingProssDialog dialog;
    /**
     * Zoom range of the satellite tile provider; MAX_LEVEL also caps the map's own zoom in
     * onCreateView.
     */
    private static final int MIN_LEVEL = 16;
    private static final int MAX_LEVEL = 19;
    /**
     * Passed to setMaxTileTmp when the satellite tile layer is added.
     */
    private static final int TILE_TMP = 20971520 * 1;

    /**
     * Pending refresh request: a non-null value whose key is above zero makes the next setData
     * redraw the markers once and then clears it.
     */
    DealChangeInfo dealInfo;
    public SiteInfoDialog siteInfoDialog;
    private IConfig config = null;
    Context mContext;
    /**
     * Starts as an empty object so initPol and the polling check can read its lists before the
     * presenter delivers data.
     */
    Polymerization polymerization = new Polymerization();
    ArrayList<MyFocusInfo> allSites = new ArrayList<>();  //站点列表
    /**
     * Area currently outlined on the map; it is compared with the stored home area to decide what
     * the back key and the monitor button do.
     */
    String city = "";
    /**
     * Area choices handed to MapChangeAreaDialog.
     */
    List<ChangeAreaInfo> mlist = new ArrayList<>();
    /**
     * Markers currently drawn, in creation order; in site mode index i matches allSites index i,
     * which the marker click handler uses to find the tapped site.
     */
    ArrayList<Marker> markerList = new ArrayList<>();
    /**
     * Same overlays as markerList, kept so the next redraw can remove them from the map.
     */
    List<Overlay> mOverlayList = new ArrayList<>();  //marker列表
    /**
     * Band tracker for changeLevel: it holds the last level passed in, so comparing it with a new
     * level tells whether the overlays must be rebuilt.
     */
    float mZoomLevel = 0;           //当前级别
    /**
     * Zoom of the home area after its district search; the monitor button returns to it and the
     * back key measures how far the user has zoomed in beyond it.
     */
    float oriZoomLevel = 0;
    /**
     * Set by onMapLoaded; onlineTile applies its map status limits only when this is true.
     */
    private boolean mapLoaded = false;
    /**
     * Lockout window in milliseconds, shared by the AR and monitor buttons through mLastClickTime.
     */
    public static final long TIME_INTERVAL = 3000;
    /**
     * Center of the last successful district result that had one; both stay 0 until then and are
     * sent with every weather request.
     */
    double mCenterLat = 0;      //新区域中心点经纬度
    double mCenterLon = 0;
    /**
     * Fallback map center: the stored coordinates or a fixed point set in onCreateView; used by
     * the monitor button, the first-search failure path and cluster clicks without a location.
     */
    LatLng cenpt = null;
    LatLng choosePt = null;//巡查选择的经纬度
    /**
     * True until the first district result arrives, successful or not; the failure path uses it to
     * choose a province-level fallback, and setUserVisibleHint skips refreshing while it is true.
     */
    boolean isfirstLogin = true;
    /**
     * Updated on every tap, including ignored ones, so taps closer together than TIME_INTERVAL
     * keep extending the lockout.
     */
    private long mLastClickTime = 0; //上次点击时间
    /**
     * 2 for the normal map, 1 for the satellite tile layer; showMapType reads it to preset the
     * selection.
     */
    int mapType = 2;
    /**
     * Set by setArea when a district inside a city is chosen; onGetDistrictResult then caps the
     * fitted zoom at 11.99 so clusters rather than site markers appear, and resets it.
     */
    boolean ischageAre = false;//是否切换区域成功
    /**
     * Blocks the monitor button while its refresh is running; cleared by onGetDistrictResult, or
     * directly when no search is needed.
     */
    boolean isCheckMonitor = false;//是否监控状态选择了有效区域
    boolean isFirstTrace = true;
    float mapLevels = 0;
    /**
     * Area name that becomes city when the next district search succeeds outside monitor mode.
     */
    String mChoooseCity = "";//选择的城市名或区域名
    /**
     * Dialog indices of the last area selection, handed back to MapChangeAreaDialog.checkFalseArea
     * when a later search fails.
     */
    int oldP = -1;
    int oldC = -1;
    int oldM = -1;
    int oldPosition = -1;//ui上次选中的位置
    /**
     * Binds views, starts data loading, configures the map and wires the controls, then launches
     * the district search for the stored area and returns the inflated root.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.fragment_map, null);
        // Must come first: every bound view field below is null until this call.
        ButterKnife.bind(this, rootView);
        mapFragmentlistener = this;
        mContext = getContext();
        // Guarded because EventBus throws when the same subscriber registers twice, and
        // onCreateView can run again for an instance that onDestroy has not yet unregistered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The presenter has to exist before getData, which calls it.
        mapFragmentPresenter = new MapFragmentPresenter(getContext(), this);
        config = CustomApplication.getApplication().getPreferenceConfig();
        //获取基础数据
        getData();
        // The listener is attached before the first searchDistrict at the end of this method, so
        // that result reaches onGetDistrictResult.
        mDistrictSearch = DistrictSearch.newInstance();
        mDistrictSearch.setOnDistrictSearchListener(this);

        mBaiduMap = bmapView.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        mBaiduMap.setMyLocationEnabled(true);
        // Zoom is limited to the range 4 to MAX_LEVEL, so no level set later can exceed 19.
        mBaiduMap.setMaxAndMinZoomLevel(MAX_LEVEL, 4);

        bmapView.showZoomControls(false);  //右下角的放大缩小
        bmapView.removeViewAt(1);

        // Compass and overlook gestures are turned off, keeping the map flat; rotate(0) is also
        // passed in several status updates below.
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setCompassEnabled(false);  //指南针
        uiSettings.setOverlookingGesturesEnabled(false);  //不允许俯视图
        bmapView.showScaleControl(false);  //比例尺

        //设置初始中心点和级别
        if (config.getDouble("lat", 0d) != 0 && config.getDouble("long", 0d) != 0) {
            // Both stored coordinates must be non-zero; then the map starts there at zoom 4,
            // otherwise at a fixed point at zoom 7.
            cenpt = new LatLng(config.getDouble("lat", 0d), config.getDouble("long", 0d));
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(4).build());
            mBaiduMap.setMapStatus(mapStatusUpdate);
        } else {
            cenpt = new LatLng(30.577542058802294, 104.07346331338408);
            MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(7).build());
            mBaiduMap.setMapStatus(mapStatusUpdate);
        }

        //设置头像
        Glide.with(this).load(config.getString("avater", ""))
                .error(R.drawable.image_default_avatar)
                .centerCrop()
                .into(ivPhoto);

        // The preference key "河北省" holds the home area name, with "四川省" as default; the same
        // lookup is repeated wherever the home area is compared.
        city = config.getString("河北省", "四川省");//当前所在城市或区域

        showStatus();

        // Needs mContext and config, both assigned above; mZoomLevel is still 0 here, so the
        // first-run branch of initMarkIcon applies.
        initMarkIcon();

        // A plain map tap closes the info panel; POI taps return false and are not consumed.
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                v_info.setVisibility(View.GONE);
                layoutInfo.setVisibility(View.GONE);
            }

            @Override
            public boolean onMapPoiClick(MapPoi mapPoi) {
                return false;
            }
        });
        // Only the end of a gesture or animation matters: onMapStatusChangeFinish passes the final
        // zoom to changeLevel so the overlays match the new band.
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                float zoom = mapStatus.zoom;
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                //缩放级别的变化
                float zoom = mapStatus.zoom;
                changeLevel(zoom);
            }
        });
        // Cluster markers zoom in when tapped, site markers open SiteInfoDialog; returning true
        // consumes the click either way.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Finds the tapped marker's index in markerList; taps on overlays that are not in
                // the list do nothing.
                for (int i = 0; i < markerList.size(); i++) {
                    if (markerList.get(i).equals(marker)) {

                        // Below 12 the markers are clusters. Above 10 (county clusters) the map
                        // jumps to 12.1 centered on the cluster's "location" extra, which
                        // changeLevel turns into site markers; lower levels zoom in by 3, e.g. 7.5
                        // becomes 10.5 and municipal clusters give way to county clusters.
                        if (mZoomLevel < 12) {
                            if (mZoomLevel > 10) {
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(12.1f));
                                Bundle bundle = marker.getExtraInfo();
                                LatLng ll = bundle.getParcelable("location");
                                MapStatusUpdate mapStatusUpdate;
                                if (null != ll) {
                                    mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(12.1f).build());
                                } else {
                                    mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(12.1f).build());
                                }
                                mBaiduMap.setMapStatus(mapStatusUpdate);
                                changeLevel(12.1f);
                            } else {
                                // The later setMapStatus sets the same zoom together with a
                                // target, so the map ends centered on the cluster, or on cenpt
                                // when the marker carries no "location" extra.
                                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mZoomLevel + 3));
                                //设置中心点
                                LatLng ll = null;
                                Bundle bundle = marker.getExtraInfo();
                                if (null != bundle) {
                                    ll = bundle.getParcelable("location");
                                }
                                MapStatusUpdate mapStatusUpdate;
                                if (null != ll) {
                                    mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(ll).zoom(mZoomLevel + 3).build());
                                } else {
                                    mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(cenpt).zoom(mZoomLevel + 3).build());
                                }
                                mBaiduMap.setMapStatus(mapStatusUpdate);
                                changeLevel(mZoomLevel + 3);
                            }
                            break;
                        }
                        // At zoom 12 and above index i selects the site in allSites, which holds
                        // because initOverlay adds exactly one marker per site in list order.
                        if (siteInfoDialog == null) {
                            siteInfoDialog = new SiteInfoDialog();
                        }
                        // These checks keep a repeated tap from showing the same dialog fragment
                        // while it is already added or being removed.
                        if (!siteInfoDialog.isAdded() && !siteInfoDialog.isVisible() && !siteInfoDialog.isRemoving()) {
                            siteInfoDialog.setmContext(getContext());
                            siteInfoDialog.setSiteInfo(allSites.get(i));
                            siteInfoDialog.show(getFragmentManager(), siteInfoDialog.getClass().getName());
                        }
                        break;
                    }
                }
                return true;
            }
        });
        v_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_info.setVisibility(View.GONE);
                layoutInfo.setVisibility(View.GONE);
            }
        });
        // Toggles the info panel; opening it also requests weather for the current district
        // center.
        ivData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutInfo.getVisibility() == View.VISIBLE) {
                    v_info.setVisibility(View.GONE);
                    layoutInfo.setVisibility(View.GONE);
                } else {
                    layoutInfo.setVisibility(View.VISIBLE);
                    v_info.setVisibility(View.VISIBLE);
                    mapFragmentPresenter.getWeatherInfo(mCenterLat, mCenterLon);
                }

            }
        });
        // Giving the panel its own click listener makes taps inside it do nothing instead of
        // falling through.
        layoutInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Closes the panel before opening the map type chooser.
        ivMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_info.setVisibility(View.GONE);
                layoutInfo.setVisibility(View.GONE);
                showMapType();
            }
        });
        // Opens EnterArActivity with the whole site list as a parcelable extra.
        ivAr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long curTime = System.currentTimeMillis();
                if (curTime - mLastClickTime > TIME_INTERVAL) {//3s内重复点击无效
                    v_info.setVisibility(View.GONE);
                    layoutInfo.setVisibility(View.GONE);
                    Intent arIntent = new Intent(mContext, EnterArActivity.class);
                    arIntent.putParcelableArrayListExtra("allSites", allSites);
                    startActivity(arIntent);
                }
                // Runs for ignored taps too, so the window restarts on each tap; because the AR
                // and monitor buttons share this field, tapping either one blocks both for 3 s.
                mLastClickTime = curTime;
            }
        });
        // Returns to the home area and reloads the sites.
        ivMonitor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long curTime = System.currentTimeMillis();
                // Example: taps at 0 s, 2 s and 4 s trigger only the first, because the 2 s tap
                // moves mLastClickTime to 2 s and the 4 s tap is then only 2 s later;
                // isCheckMonitor also blocks taps until the refresh ends.
                if (curTime - mLastClickTime > TIME_INTERVAL && !isCheckMonitor) {//3s内重复点击无效
                    isCheckMonitor = true;
                    v_info.setVisibility(View.GONE);
                    layoutInfo.setVisibility(View.GONE);
                    //重新获取站点数据
                    DealChangeInfo info = new DealChangeInfo("key", 1);
                    // A DealChangeInfo with key 1 makes setData redraw the markers once the new
                    // sites arrive.
                    OnChangeInfo(info);

                    // When another area is shown, the home area is searched again and
                    // onGetDistrictResult, seeing isCheckMonitor, restores city and resets the
                    // dialog's list; otherwise the map simply moves back to cenpt at the home
                    // zoom.
                    if (!city.equals(config.getString("河北省", "四川省"))) {
                        System.out.println("和史丹佛市的回复*****" + city);
                        mDistrictSearch.searchDistrict(new DistrictSearchOption()
                                .cityName(config.getString("河北省", "四川省")));
                        showDialog();
                    } else {
                        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(
                                new MapStatus.Builder().target(cenpt).zoom(oriZoomLevel)
                                        .rotate(0)
                                        .build());
                        mBaiduMap.setMapStatus(mapStatusUpdate);
                        // Updates the overlays for the home zoom right away instead of waiting for
                        // a status-change callback.
                        changeLevel(oriZoomLevel);
                        // Cleared here because no search result will arrive to clear it.
                        isCheckMonitor = false;
                    }
                }
                mLastClickTime = curTime;
            }
        });
        // Swaps the pressed image on touch; returning false lets the click listener still fire.
        ivMonitor.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ivMonitor.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_monitor_press));

                        break;
                    case MotionEvent.ACTION_UP:
                        ivMonitor.setImageDrawable(mContext.getResources().getDrawable(R.drawable.picture_monitor));

                        break;
                    case MotionEvent.ACTION_CANCEL:
                        ivMonitor.setImageDrawable(mContext.getResources().getDrawable(R.drawable.picture_monitor));

                        break;
                }

                return false;
            }
        });
        ivPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_info.setVisibility(View.GONE);
                layoutInfo.setVisibility(View.GONE);
                // Posts a Draler event on the default EventBus for another subscriber to handle.
                EventBus.getDefault().post(new Draler());
            }
        });
        // Shows an info dialog whose layout depends on the "government" preference.
        ivSignal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                v_info.setVisibility(View.GONE);
                layoutInfo.setVisibility(View.GONE);
                showSignalDialog();
            }
        });
        // Opens the search screen with the site list and isFocus set to 0.
        etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent in = new Intent(mContext, SearchAreaActivity.class);
                in.putParcelableArrayListExtra("allSites", allSites);
                in.putExtra("isFocus", 0);
                startActivity(in);
            }
        });
        // Lazily creates the area dialog and shows it one instance at a time.
        mIvChangeArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mapChangeAreaDialog == null) {
                    mapChangeAreaDialog = new MapChangeAreaDialog();
                    mapChangeAreaDialog.setMlistener(mapFragmentlistener);
                }
                //1设置监控区域
                if (mapChangeAreaDialog.getMlist().size() == 0) {
                    // The list and city are handed over only while the dialog's own list is empty,
                    // so later taps keep the dialog's current state.
                    mapChangeAreaDialog.setMlist(mlist);
                    mapChangeAreaDialog.setCityName(city);
                }
                // Same double-show guard as for SiteInfoDialog; the listener is set again before
                // each show.
                if (!mapChangeAreaDialog.isAdded() && !mapChangeAreaDialog.isVisible() && !mapChangeAreaDialog.isRemoving()) {
                    mapChangeAreaDialog.setMlistener(mapFragmentlistener);
                    mapChangeAreaDialog.show(getFragmentManager(), mapChangeAreaDialog.getClass().getName());
                }

            }
        });

        //设置省级
        if (city == null || city.equals("")) {
            // Falls back to the stored home area when city is empty.
            city = config.getString("河北省", "四川省");
        }
        // A name containing "省" is treated as a province with level 7.1, any other as 10.1.
        if (city.contains("省")) {
            mapLevels = 7.1f;
        } else {
            mapLevels = 10.1f;
        }
        // The success path copies mChoooseCity into city, so this first search makes the home area
        // the current one.
        mChoooseCity = city;
        mDistrictSearch.searchDistrict(new DistrictSearchOption()
                .cityName(city));
        // The loading dialog stays up until onGetDistrictResult calls closeDialog.
        showDialog();

        return rootView;
    }

    /**
     * Each time the fragment becomes visible after the first district result, a key-1 refresh
     * reloads sites and clusters and setData redraws them.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint() && !isfirstLogin) {
            dealInfo = new DealChangeInfo("key", 1);
            OnChangeInfo(dealInfo);
        }
    }

    /**
     * Builds the dialog by hand so its close image can dismiss it.
     */
    private void showSignalDialog() {
        AlertDialog alertDialog;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder alertDialogbBuilder = new AlertDialog.Builder(mContext, R.style.Dialog);
        alertDialogbBuilder.setCancelable(true);
        View convertView;
        // Government users get dialog_info, everyone else dialog_info_n.
        if (config.getBoolean("government", false)) {
            convertView = inflater.inflate(R.layout.dialog_info, null);
        } else {
            convertView = inflater.inflate(R.layout.dialog_info_n, null);
        }
        ImageView ivOut = (ImageView) convertView.findViewById(R.id.iv_out);

        alertDialogbBuilder.setView(convertView);
        alertDialog = alertDialogbBuilder.create();

        ivOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Inflates seven marker templates: offline, alarm levels 0 to 4 and the animated alarm marker,
     * each with its own background, then shows or hides their name rows by zoom. It runs again
     * when sites arrive and when the map enters the site band, replacing the templates.
     */
    private void initMarkIcon() {//站点marker图标
        //初始化站点
        viewOff = LayoutInflater.from(mContext).inflate(R.layout.layout_mark, null);
        // tv is the badge letter, tv_hint the site name and ll_site_hint the row that holds the
        // name.
        tvOff = (TextView) viewOff.findViewById(R.id.tv);
        tvHintOff = (TextView) viewOff.findViewById(R.id.tv_hint);
        llOff = (LinearLayout) viewOff.findViewById(R.id.ll_site_hint);
        tvOff.setBackgroundResource(R.drawable.bg_gray);
        //正常的站点
        //初始化站点
        view0 = LayoutInflater.from(mContext).inflate(R.layout.layout_mark, null);
        tv0 = (TextView) view0.findViewById(R.id.tv);
        tvHint0 = (TextView) view0.findViewById(R.id.tv_hint);
        ll0 = (LinearLayout) view0.findViewById(R.id.ll_site_hint);
        tv0.setBackgroundResource(R.drawable.bg_grenn);

        //初始化站点
        view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_mark, null);
        tv1 = (TextView) view1.findViewById(R.id.tv);
        tvHint1 = (TextView) view1.findViewById(R.id.tv_hint);
        ll1 = (LinearLayout) view1.findViewById(R.id.ll_site_hint);
        tv1.setBackgroundResource(R.drawable.bg_red);
        //初始化站点
        view2 = LayoutInflater.from(mContext).inflate(R.layout.layout_mark, null);
        tv2 = (TextView) view2.findViewById(R.id.tv);
        tvHint2 = (TextView) view2.findViewById(R.id.tv_hint);
        ll2 = (LinearLayout) view2.findViewById(R.id.ll_site_hint);
        tv2.setBackgroundResource(R.drawable.bg_orange);
        //初始化站点
        view3 = LayoutInflater.from(mContext).inflate(R.layout.layout_mark, null);
        tv3 = (TextView) view3.findViewById(R.id.tv);
        tvHint3 = (TextView) view3.findViewById(R.id.tv_hint);
        ll3 = (LinearLayout) view3.findViewById(R.id.ll_site_hint);
        tv3.setBackgroundResource(R.drawable.bg_yellow);
        //初始化站点
        view4 = LayoutInflater.from(mContext).inflate(R.layout.layout_mark, null);
        tv4 = (TextView) view4.findViewById(R.id.tv);
        tvHint4 = (TextView) view4.findViewById(R.id.tv_hint);
        ll4 = (LinearLayout) view4.findViewById(R.id.ll_site_hint);
        tv4.setBackgroundResource(R.drawable.bg_blue);
        //初始化站点
        viewRed1 = LayoutInflater.from(mContext).inflate(R.layout.layout_mark, null);
        tvRed = (TextView) viewRed1.findViewById(R.id.tv);
        tvHintRed = (TextView) viewRed1.findViewById(R.id.tv_hint);
        llRed = (LinearLayout) viewRed1.findViewById(R.id.ll_site_hint);
        tvRed.setBackgroundResource(R.drawable.red_mark1);

        // While mZoomLevel is still 0 no zoom has been recorded, so the home area name decides: a
        // last character of "县" or "区" shows the name rows; afterwards rows show only at zoom 12
        // and above.
        if (mZoomLevel == 0.0) {
            String lastFirstCity = config.getString("河北省", "四川省");
            if (lastFirstCity.substring(lastFirstCity.length() - 1).equals("县") || lastFirstCity.substring(lastFirstCity.length() - 1).equals("区")) {
                llOff.setVisibility(View.VISIBLE);
                ll0.setVisibility(View.VISIBLE);
                ll1.setVisibility(View.VISIBLE);
                ll2.setVisibility(View.VISIBLE);
                ll3.setVisibility(View.VISIBLE);
                ll4.setVisibility(View.VISIBLE);
                llRed.setVisibility(View.VISIBLE);

            } else {
                llOff.setVisibility(View.GONE);
                ll0.setVisibility(View.GONE);
                ll1.setVisibility(View.GONE);
                ll2.setVisibility(View.GONE);
                ll3.setVisibility(View.GONE);
                ll4.setVisibility(View.GONE);
                llRed.setVisibility(View.GONE);
            }
        } else if (mZoomLevel >= 12) {
            llOff.setVisibility(View.VISIBLE);
            ll0.setVisibility(View.VISIBLE);
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.VISIBLE);
            ll3.setVisibility(View.VISIBLE);
            ll4.setVisibility(View.VISIBLE);
            llRed.setVisibility(View.VISIBLE);
        } else {
            llOff.setVisibility(View.GONE);
            ll0.setVisibility(View.GONE);
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.GONE);
            ll3.setVisibility(View.GONE);
            ll4.setVisibility(View.GONE);
            llRed.setVisibility(View.GONE);
        }
    }

    /**
     * Inflates the cluster template used by initPol; it must run before initPol, which writes into
     * tv_area, tv_num and ll_top, and each call replaces the template.
     */
    private void initPolymerizationIcon() {
        //初始化聚合
        viewPo = LayoutInflater.from(mContext).inflate(R.layout.layout_polymerization, null);
        tv_area = (TextView) viewPo.findViewById(R.id.tv_area);
        tv_num = (TextView) viewPo.findViewById(R.id.tv_num);
        ll_top = (LinearLayout) viewPo.findViewById(R.id.ll_top);
    }

    /**
     * 获取初始数据
     */
    private void getData() {
        // Requests sites, cluster data and area choices; they are expected back through setData,
        // setPolymerizationdata and setChangeList.
        mapFragmentPresenter.getAllSite();
        mapFragmentPresenter.getPolymerization();
        mapFragmentPresenter.getChangeArea();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

    }

    //切换地图类型
    private void showMapType() {
        // Builds a two-option chooser in which the chosen option is highlighted in blue and the
        // other greyed.
        AlertDialog alertDialog;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        AlertDialog.Builder alertDialogbBuilder = new AlertDialog.Builder(mContext, R.style.Dialog);
        alertDialogbBuilder.setCancelable(true);
        View convertView = inflater.inflate(R.layout.dialog_map_type, null);
        RelativeLayout layoutMoon = (RelativeLayout) convertView.findViewById(R.id.layout_moon);
        View bg1 = convertView.findViewById(R.id.bg_moon_selecte);
        ImageView imgChoose1 = (ImageView) convertView.findViewById(R.id.iv_moon_select);
        TextView txtMoon = (TextView) convertView.findViewById(R.id.tv_moon);
        RelativeLayout layout2D = (RelativeLayout) convertView.findViewById(R.id.layout_2d);
        View bg2 = convertView.findViewById(R.id.bg_2d_selecte);
        ImageView imgChoose2 = (ImageView) convertView.findViewById(R.id.iv_2d_select);
        TextView txt2D = (TextView) convertView.findViewById(R.id.tv_2d);
        // Only mapType 2 presets the 2D option; for mapType 1 the views keep the state defined in
        // the layout.
        if (mapType == 2) {
            bg1.setVisibility(View.INVISIBLE);
            imgChoose1.setVisibility(View.INVISIBLE);
            txtMoon.setTextColor(Color.parseColor("#666666"));
            imgChoose2.setVisibility(View.VISIBLE);
            bg2.setVisibility(View.VISIBLE);
            txt2D.setTextColor(Color.parseColor("#4882fa"));
        }
        alertDialogbBuilder.setView(convertView);
        alertDialog = alertDialogbBuilder.create();
        // Satellite option: records mapType 1 and adds the tile layer before closing.
        layoutMoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapType = 1;
                bg1.setVisibility(View.VISIBLE);
                imgChoose1.setVisibility(View.VISIBLE);
                txtMoon.setTextColor(Color.parseColor("#4882fa"));
                imgChoose2.setVisibility(View.INVISIBLE);
                bg2.setVisibility(View.INVISIBLE);
                txt2D.setTextColor(Color.parseColor("#666666"));
                onlineTile();
                alertDialog.dismiss();
            }
        });
        // 2D option: records mapType 2 and removes the tile layer before closing.
        layout2D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mapType = 2;
                bg1.setVisibility(View.INVISIBLE);
                imgChoose1.setVisibility(View.INVISIBLE);
                txtMoon.setTextColor(Color.parseColor("#666666"));
                imgChoose2.setVisibility(View.VISIBLE);
                bg2.setVisibility(View.VISIBLE);
                txt2D.setTextColor(Color.parseColor("#4882fa"));
                onCancelTile();
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Sizes the status spacer to the system status bar height on Lollipop and later, and hides it
     * on older versions.
     */
    public void showStatus() {
        // Looks up the platform dimen "status_bar_height"; when it is absent the height stays -1.
        int resourceId = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = mContext.getResources().getDimensionPixelSize(resourceId);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.status.getLayoutParams().height = statusBarHeight;
            this.status.setVisibility(View.VISIBLE);
        } else {
            this.status.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the polling runnable and any pending draw message before the views they touch are
     * unbound, then releases the map view and the last icon descriptor.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this MyThread could keep rescheduling itself every 300 ms after the view is
        // gone.
        handler.removeCallbacksAndMessages(null);
        if (bmapView != null) {
            bmapView.onDestroy();
        }
        ButterKnife.unbind(this);
        //其他资源回收
        if (null != bd0) {
            // bd0 holds only the most recently built descriptor, so only that one is recycled
            // here.
            bd0.recycle();
        }
    }

    /**
     * The MapView follows the fragment lifecycle through onPause, onResume and onDestroy.
     */
    @Override
    public void onPause() {
        bmapView.onPause();
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Besides resuming the map, makes the root view focusable and focused so the back-key listener
     * below receives key events.
     */
    @Override
    public void onResume() {
        bmapView.onResume();

        super.onResume();

        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {//响应ACTION_DOWN事件，以防重复响应
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        v_info.setVisibility(View.GONE);
                        layoutInfo.setVisibility(View.GONE);
                        // Back is consumed only while the home area is shown and the map is zoomed
                        // in more than 2.9 levels beyond oriZoomLevel; otherwise returning false
                        // leaves Back to the activity.
                        if (city.equals(config.getString("河北省", "四川省"))) {
                            if (mZoomLevel - oriZoomLevel <= 2.9) {
                                return false;
                            } else {
                                // Steps out by 2 above level 12 and by 3 below it. Example:
                                // oriZoomLevel 7.2 and mZoomLevel 13.2 give 11.2 with county
                                // clusters; the next press gives 8.2 with municipal clusters, and
                                // a third press is passed on because 8.2 is only 1.0 above home.
                                if (mZoomLevel > 12) {
                                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mZoomLevel - 2));
                                    changeLevel(mZoomLevel - 2);
                                } else {
                                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mZoomLevel - 3));
                                    changeLevel(mZoomLevel - 3);
                                }
                            }
                            return true;
                        }

                    }
                    return false;
                }
                return false;
            }
        });
    }

    /**
     * Unregisters from EventBus and frees the district search before the map view is destroyed.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        /**
         * 当不再需要检索服务时，调用该方法来释放资源
         */
        mDistrictSearch.destroy();

        if (bmapView != null) {
            bmapView.onDestroy();
        }
        super.onDestroy();

    }

    /**
     * Handles each district search result: on failure it falls back or restores the previous
     * selection; on success it outlines the area, fits the camera, records the home zoom when the
     * home area is shown, and draws markers or clusters, waiting for data if needed.
     */
    @Override
    public void onGetDistrictResult(DistrictResult districtResult) {

        // The loading dialog closes first, whatever the outcome.
        closeDialog();
        if (districtResult == null || districtResult.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mContext, "获取行政区域失败", Toast.LENGTH_SHORT).show();
            // The very first search failed: province clusters are drawn around cenpt at 7.1 and
            // that level becomes the home zoom.
            if (isfirstLogin) {
                //首次检索失败，按省级显示
                isfirstLogin = false;
                mapLevels = 7.1f;
                mZoomLevel = mapLevels;
                MapStatusUpdate mapStatusUpdate;
                if (cenpt != null) {
                    mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                            .target(cenpt)
                            .rotate(0)
                            .zoom(mZoomLevel)
                            .build());
                } else {
                    mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(null);
                }
                mBaiduMap.setMapStatus(mapStatusUpdate);
                // Recorded before changeLevel so the back key and monitor button measure from 7.1.
                oriZoomLevel = mZoomLevel;
                changeLevel(mZoomLevel);
                markerList.clear();
                initPolymerizationIcon();
                initPol();
            } else if (!isCheckMonitor) {
                //恢复上次选中的区域
                if (mapChangeAreaDialog == null) {
                    mapChangeAreaDialog = new MapChangeAreaDialog();
                    mapChangeAreaDialog.setMlistener(mapFragmentlistener);
                }
                // A failed area change hands the stored indices from setAreaPosition to the
                // dialog's checkFalseArea, along with the full list and current city.
                mapChangeAreaDialog.setMlist(mlist);
                mapChangeAreaDialog.setCityName(city);
                mapChangeAreaDialog.checkFalseArea(oldP, oldC, oldM, oldPosition);
            } else {
                // A failed monitor search just ends monitor mode without moving the map.
                isCheckMonitor = false;
            }
        } else {
            if (districtResult != null && districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
                // In monitor mode the home area becomes current and the dialog is reset to the
                // full list; otherwise the name chosen through setArea or onCreateView is adopted.
                if (isCheckMonitor) {
                    city = config.getString("河北省", "四川省");
                    if (mapChangeAreaDialog == null) {
                        mapChangeAreaDialog = new MapChangeAreaDialog();
                        mapChangeAreaDialog.setMlistener(mapFragmentlistener);
                    }
                    //1设置监控区域
                    mapChangeAreaDialog.setMlist(mlist);
                    mapChangeAreaDialog.setCityName(city);
                } else {
                    city = mChoooseCity;
                }

                // clear removes every overlay on the map, including earlier boundaries and
                // markers; markers are drawn again further down.
                mBaiduMap.clear();
                // From here setUserVisibleHint may start refreshing.
                isfirstLogin = false;
                mDistrictResult = districtResult;

                List<List<LatLng>> polyLines = mDistrictResult.getPolylines();

                // Without boundary data nothing is outlined, but markers for the current band are
                // still drawn before returning early.
                if (polyLines == null) {
                    Toast.makeText(mContext, "获取行政区域失败", Toast.LENGTH_SHORT).show();
                    isCheckMonitor = false;
                    if (mZoomLevel >= 12) {
                        initOverlay();
                    } else {
                        initPolymerizationIcon();
                        initPol();
                    }
                    return;
                }

                MapStatus mMapStatus = null;
                // This move only centers the map; the bounds fit below then decides the zoom. If
                // the result has no center, the previous mCenterLat and mCenterLon stay in use.
                if (mDistrictResult.getCenterPt() != null) {
                    mCenterLat = mDistrictResult.getCenterPt().latitude;
                    mCenterLon = mDistrictResult.getCenterPt().longitude;
                    LatLng cenpt = new LatLng(mCenterLat, mCenterLon);
                    mMapStatus = new MapStatus.Builder()
                            .target(cenpt)
                            .rotate(0)
                            .build();
                } else {
                    mMapStatus = new MapStatus.Builder()
                            .rotate(0)
                            .build();
                }
                MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(mMapStatus);
                mBaiduMap.setMapStatus(mapStatusUpdate);
                // Weather follows the new area's center.
                mapFragmentPresenter.getWeatherInfo(mCenterLat, mCenterLon);

                // Each ring becomes a red outline of width 5 with fill color 0, and all its points
                // widen the bounds that the camera is fitted to.
                LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
                for (final List<LatLng> bounds : polyLines) {
                    OverlayOptions mOverlayOptions = new PolygonOptions().points(bounds).
                            stroke(new Stroke(5, Color.RED)).fillColor(0);
                    mBaiduMap.addOverlay(mOverlayOptions);
                    for (final LatLng bound : bounds) {
                        latLngBoundsBuilder.include(bound);
                    }
                }
                // Fitting to the bounds sets the zoom that is read back into mZoomLevel next.
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build()));
            }

            //初始级别
            mZoomLevel = mBaiduMap.getMapStatus().zoom;

            // After an area change the fitted zoom is capped at 11.99, so the district opens on
            // county clusters instead of site markers; e.g. a fitted 13.4 becomes 11.99.
            if (ischageAre && mZoomLevel >= 12) {
                mZoomLevel = 11.99f;
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(mZoomLevel));
            }
            ischageAre = false;

            // oriZoomLevel is updated only while the home area is shown; for "四川省" the zoom is
            // forced to 7 and a fixed level is recorded instead of the fitted one.
            if (city.equals(config.getString("河北省", "四川省"))) {
                if (city.equals("四川省")) {
                    mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(7));
                    mZoomLevel = 7.1970067f;
                }
                oriZoomLevel = mZoomLevel;
            }

            // Sites or grouping data may still be loading. In that case a polling task on handler
            // waits for both and then draws.
            if (allSites.size() == 0 || polymerization.getProvinceList() == null || polymerization.getProvinceList().size() == 0) {
                // Any earlier poll is cancelled so only one runnable waits for the data.
                handler.removeCallbacksAndMessages(null);
                handler.post(new MyThread());
            } else {
                // Draws site markers at 12 and above and clusters below, using the level just read
                // from the map.
                if (mZoomLevel >= 12) {
                    initOverlay();
                } else {
                    initPolymerizationIcon();       //聚合
                    initPol();
                }
            }
            // Monitor mode ends once a successful result has been handled.
            isCheckMonitor = false;
        }
    }

    /**
     * Receives a new site list, rebuilds the marker templates and the info panel counts, and
     * redraws the map only when a refresh request is pending.
     */
    @Override
    public void setData(ArrayList<MyFocusInfo> mlists) {

        allSites = mlists;
        initMarkIcon();
        initInfoDialog();
        // On the first load dealInfo is null, so drawing is left to onGetDistrictResult; refreshes
        // started in this class pass key 1.
        if (dealInfo != null && dealInfo.getKey() > 0) {
            // Reads the live zoom from the map rather than mZoomLevel to pick sites or clusters.
            if (mBaiduMap.getMapStatus().zoom >= 12) {
                initOverlay();
            } else {
                initPolymerizationIcon();
                initPol();                  //聚合
            }
            // Resetting the key and the field makes the redraw happen once per request.
            dealInfo.setKey(0);
            dealInfo = null;
        }
    }

    /**
     * Shows weather for a non-null info; any exception leaves the weather views as they were.
     */
    @Override
    public void setWeather(WeatherInfo info) {
        if (info != null) {
            WeatherUtils mWeatherUtils = new WeatherUtils();
            int resourceId = 0;
            try {
                // Integer.valueOf throws on a non-numeric code and getDrawable throws for an id
                // that is not a resource; both end in the empty catch.
                resourceId = mWeatherUtils.getPicture(Integer.valueOf(info.getCode()));
                mIvWeather.setImageDrawable(mContext.getResources().getDrawable(resourceId));
                mTvWeather.setText(info.getWeather());
                mTvWeatherNum.setText(String.valueOf(info.getTemperature()));
                mIvWeather.setVisibility(View.VISIBLE);
                mTvWeather.setVisibility(View.VISIBLE);
                mTvWeatherNum.setVisibility(View.VISIBLE);
                mIvWeatherCircle.setVisibility(View.VISIBLE);

            } catch (Exception e) {

            }

        }
    }

    /**
     * Only stores the cluster data; initPol and the polling check read it later.
     */
    @Override
    public void setPolymerizationdata(Polymerization mlists) {
        polymerization = mlists;
    }

    @Override
    public void setChangeList(List<ChangeAreaInfo> mlists) {
        mlist = mlists;
    }

    /**
     * Stores the dialog indices of the current selection so a failed search can restore it.
     */
    @Override
    public void setAreaPosition(int provice, int city, int madai, int postion) {
        oldP = provice;
        oldC = city;
        oldM = madai;
        oldPosition = postion;
    }

    /**
     * Starts a district search for the chosen name; first, a county cluster with exactly that name
     * sets choosePt, the last match winning if several share it.
     */
    @Override
    public void setArea(String name, String myCity) {
        mChoooseCity = name;

        if (null != polymerization.getCountyList()) {
            for (int i = 0; i < polymerization.getCountyList().size(); i++) {
                if (name.equals(polymerization.getCountyList().get(i).getAggregationName())) {
                    choosePt = new LatLng(polymerization.getCountyList().get(i).getLatitude(), polymerization.getCountyList().get(i).getLongitude());
                }
            }
        }

        // An empty myCity searches name as a city; otherwise name is searched as a district inside
        // myCity and ischageAre makes the result cap the zoom below 12.
        if (myCity.equals("")) {
            ischageAre = false;
            if (myCity.contains("省")) {
                mapLevels = 7.1f;
            } else {
                mapLevels = 10.1f;
            }
            mDistrictSearch.searchDistrict(new DistrictSearchOption()
                    .cityName(mChoooseCity));
        } else {
            ischageAre = true;
            mapLevels = 12.1f;
            mDistrictSearch.searchDistrict(new DistrictSearchOption()
                    .districtName(mChoooseCity).cityName(myCity));
        }
        // The loading dialog is closed by onGetDistrictResult.
        showDialog();
    }

    /**
     * Lazily creates the loading dialog and shows it only while the fragment is visible to the
     * user and the dialog is not already showing.
     */
    private void showDialog() {
        if (dialog == null)
            dialog = new LodingProssDialog(mContext);
        if (getUserVisibleHint() && !dialog.isShowing()) {
            dialog.show();
        }
    }

    private void closeDialog() {
        if (dialog != null) {
            dialog.dismiss();
            // Nulling the field makes the next showDialog build a new dialog.
            dialog = null;
        }
    }

    /**
     * Fills the info panel: the home area name, rows chosen by the "government" preference, and
     * counts per site category and alarm state computed from allSites.
     */
    private void initInfoDialog() {

        tvArea.setText(config.getString("河北省", "四川省"));
        if (config.getBoolean("government", false)) {
            //政务版显示告警二级
            llLevel2.setVisibility(View.VISIBLE);
            tvLevel5.setVisibility(View.VISIBLE);
            tvLevel51.setVisibility(View.GONE);
            tvLevel9.setVisibility(View.GONE);
        } else {
            tvLevel5.setVisibility(View.GONE);
            llLevel2.setVisibility(View.GONE);
            tvLevel51.setVisibility(View.VISIBLE);
            tvLevel9.setVisibility(View.VISIBLE);
        }

        // Animated GIF for the level-2 row, loaded through Glide.
        Glide.with(this).load(R.drawable.danger3)
                .asGif()
                .centerCrop()
                .into(ivLevel2);

        // Counters start at zero, so an empty site list shows zero in every row.
        int redWarning = 0;
        int ncmmWarning = 0;
        int demonWarning = 0;
        int level1 = 0;
        int level2 = 0;
        int level3 = 0;
        int level4 = 0;
        int level5 = 0;
        int level6 = 0;
        int level7 = 0;

        for (int i = 0; i < allSites.size(); i++) {
            // Category test: a type whose first four characters contain "Ncmm", meaning it starts
            // with it, counts as ncmm; otherwise one containing "Critical" counts as red, and the
            // rest as demon. Types of three characters or fewer skip the first test, e.g. "Ncm"
            // ends up as demon.
            if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                ncmmWarning++;
            } else {
                if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                    redWarning++;
                } else {
                    demonWarning++;
                }
            }
            // Online sites (status 1) are split by alarm level; all others count toward level7.
            // Example: a government user's online alarm-1 site with isSure false counts as level2,
            // the same site with isSure true as level1, an online alarm-7 site as level6, and a
            // status-0 site as level7.
            if (allSites.get(i).getStatus() == 1) {
                if (allSites.get(i).getAlarmLevel() == 1 && config.getBoolean("government", false) && !allSites.get(i).isSure()) {
                    level2++;
                } else if (allSites.get(i).getAlarmLevel() == 0) {
                    level6++;
                } else if (allSites.get(i).getAlarmLevel() == 1) {
                    level1++;
                } else if (allSites.get(i).getAlarmLevel() == 2) {
                    level3++;
                } else if (allSites.get(i).getAlarmLevel() == 3) {
                    level4++;
                } else if (allSites.get(i).getAlarmLevel() == 4) {
                    level5++;
                } else {
                    level6++;
                }
            } else {
                level7++;
            }

        }
        // Category counts go into formatted strings; the level rows below append "座" to the raw
        // count.
        tvSiteW.setText(getString(R.string.site_w_content, redWarning));
        tvSiteK.setText(getString(R.string.site_k_content, ncmmWarning));
        tvSiteD.setText(getString(R.string.site_d_content, demonWarning));
        tvLevel1.setText(level1 + "座");
        tvLevel2.setText(level2 + "座");
        tvLevel3.setText(level3 + "座");
        tvLevel4.setText(level4 + "座");
        tvLevel5.setText(level5 + "座");
        tvLevel6.setText(level6 + "座");
        tvLevel7.setText(level7 + "座");
        // The non-government row shows the same level5 count.
        tvLevel51.setText(level5 + "座");

    }

    /**
     * Message code the polling runnable sends once data are ready.
     */
    private static final int TEST = 1;

    /**
     * Bound to the looper of the thread that creates the fragment, so posted runnables and
     * messages run there and may touch views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case TEST:
                    // Draws for the current band once the polling runnable reports that sites and
                    // province clusters are present.
                    if (mZoomLevel >= 12) {
                        initOverlay();
                    } else {
                        initPolymerizationIcon();
                        initPol();                  //聚合
                    }
                    break;
            }
            super.handleMessage(msg);
        }

    };

    /**
     * Posted to handler, so it runs on the handler's looper rather than a separate thread; it
     * reposts itself every 300 ms until allSites and the province cluster list are non-empty, then
     * sends TEST.
     */
    protected class MyThread implements Runnable {

        @Override
        public void run() {
            isFirstTrace = true;
            if (allSites.size() == 0 || polymerization.getProvinceList() == null || polymerization.getProvinceList().size() == 0) {
                // If the data never arrive, polling continues until onDestroyView removes the
                // callbacks.
                handler.postDelayed(this, 300);
            } else {
                isFirstTrace = false;
                //结束循环
                Message message = new Message();
                message.what = TEST;
                handler.sendMessage(message);
            }
        }
    }

    /**
     * Children of the cluster template viewPo, rewritten for each cluster before its snapshot.
     */
    TextView tv_area;
    TextView tv_num;
    LinearLayout ll_top;

    View viewPo;

    /**
     * Replaces the current overlays with one marker per site, choosing a template by online state,
     * alarm level and category; each icon is a bitmap snapshot, so the shared template can be
     * re-texted for the next site.
     */
    public void initOverlay() {
        // add marker overlay

        for (int i = 0; i < mOverlayList.size(); i++) {
            // Removes the previous draw's overlays from the map before both lists are emptied.
            mOverlayList.get(i).remove();
        }

        mOverlayList.clear();
        markerList.clear();
        for (int i = 0; i < allSites.size(); i++) {
            MarkerOptions ooA;

            // Sites whose status is not 1 are treated as offline and use the gray template further
            // down.
            if (allSites.get(i).getStatus() == 1) {

                // Government users get a seven-frame animated marker for online alarm-1 sites
                // whose isSure is false; the frame set is chosen by the same category test used
                // elsewhere.
                if (allSites.get(i).getAlarmLevel() == 1 && config.getBoolean("government", false) && !allSites.get(i).isSure()) {

                    //红色
                    if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {

                        tvHintRed.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                        tvRed.setBackgroundResource(R.drawable.red_mark_ore1);
                        // Each fromView call captures the template with the background just set,
                        // giving one animation frame per drawable.
                        BitmapDescriptor descriptor1 = BitmapDescriptorFactory
                                .fromView(viewRed1);
                        tvRed.setBackgroundResource(R.drawable.red_mark_ore2);
                        BitmapDescriptor descriptor2 = BitmapDescriptorFactory
                                .fromView(viewRed1);
                        tvRed.setBackgroundResource(R.drawable.red_mark_ore3);
                        BitmapDescriptor descriptor3 = BitmapDescriptorFactory
                                .fromView(viewRed1);
                        tvRed.setBackgroundResource(R.drawable.red_mark_ore4);
                        BitmapDescriptor descriptor4 = BitmapDescriptorFactory
                                .fromView(viewRed1);
                        tvRed.setBackgroundResource(R.drawable.red_mark_ore5);
                        BitmapDescriptor descriptor5 = BitmapDescriptorFactory
                                .fromView(viewRed1);
                        tvRed.setBackgroundResource(R.drawable.red_mark_ore6);
                        BitmapDescriptor descriptor6 = BitmapDescriptorFactory
                                .fromView(viewRed1);
                        tvRed.setBackgroundResource(R.drawable.red_mark_ore7);
                        BitmapDescriptor descriptor7 = BitmapDescriptorFactory
                                .fromView(viewRed1);

                        ArrayList<BitmapDescriptor> bitmapss = new ArrayList<BitmapDescriptor>();
                        bitmapss.add(descriptor1);
                        bitmapss.add(descriptor2);
                        bitmapss.add(descriptor3);
                        bitmapss.add(descriptor4);
                        bitmapss.add(descriptor5);
                        bitmapss.add(descriptor6);
                        bitmapss.add(descriptor7);
                        // period(20) sets the frame interval, and zIndex 0 puts animated markers
                        // below the static ones at 9.
                        ooA = new MarkerOptions()
                                .position(new LatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude()))
                                .icons(bitmapss)
                                .zIndex(0)
                                .period(20);
                    } else {
                        if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                            tvHintRed.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            tvRed.setBackgroundResource(R.drawable.red_mark_high1);
                            BitmapDescriptor descriptor1 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_high2);
                            BitmapDescriptor descriptor2 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_high3);
                            BitmapDescriptor descriptor3 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_high4);
                            BitmapDescriptor descriptor4 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_high5);
                            BitmapDescriptor descriptor5 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_high6);
                            BitmapDescriptor descriptor6 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_high7);
                            BitmapDescriptor descriptor7 = BitmapDescriptorFactory
                                    .fromView(viewRed1);

                            ArrayList<BitmapDescriptor> bitmapss = new ArrayList<BitmapDescriptor>();
                            bitmapss.add(descriptor1);
                            bitmapss.add(descriptor2);
                            bitmapss.add(descriptor3);
                            bitmapss.add(descriptor4);
                            bitmapss.add(descriptor5);
                            bitmapss.add(descriptor6);
                            bitmapss.add(descriptor7);
                            ooA = new MarkerOptions()
                                    .position(new LatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude()))
                                    .icons(bitmapss)
                                    .zIndex(0)
                                    .period(20);
                        } else {
                            tvHintRed.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            tvRed.setBackgroundResource(R.drawable.red_mark_land1);
                            BitmapDescriptor descriptor1 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_land2);
                            BitmapDescriptor descriptor2 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_land3);
                            BitmapDescriptor descriptor3 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_land4);
                            BitmapDescriptor descriptor4 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_land5);
                            BitmapDescriptor descriptor5 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_land6);
                            BitmapDescriptor descriptor6 = BitmapDescriptorFactory
                                    .fromView(viewRed1);
                            tvRed.setBackgroundResource(R.drawable.red_mark_land7);
                            BitmapDescriptor descriptor7 = BitmapDescriptorFactory
                                    .fromView(viewRed1);

                            ArrayList<BitmapDescriptor> bitmapss = new ArrayList<BitmapDescriptor>();
                            bitmapss.add(descriptor1);
                            bitmapss.add(descriptor2);
                            bitmapss.add(descriptor3);
                            bitmapss.add(descriptor4);
                            bitmapss.add(descriptor5);
                            bitmapss.add(descriptor6);
                            bitmapss.add(descriptor7);
                            ooA = new MarkerOptions()
                                    .position(new LatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude()))
                                    .icons(bitmapss)
                                    .zIndex(0)
                                    .period(20);
                        }
                    }

                } else {
                    // Alarm levels 0 to 4 pick template views 0 to 4, and any other level reuses
                    // view0; the badge letter follows the category test, giving "矿", "危" or "地".
                    switch (allSites.get(i).getAlarmLevel()) {
                        //正常的站点
                        case 0:
                            if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                                tv0.setText("矿");
                            } else {
                                if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                                    tv0.setText("危");
                                } else {
                                    tv0.setText("地");
                                }
                            }
                            tvHint0.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            // bd0 is overwritten for every site, so only the last descriptor
                            // remains referenced.
                            bd0 = BitmapDescriptorFactory
                                    .fromView(view0);
                            break;
                        case 1:
                            if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                                tv1.setText("矿");
                            } else {
                                if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                                    tv1.setText("危");
                                } else {
                                    tv1.setText("地");
                                }
                            }
                            tvHint1.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            bd0 = BitmapDescriptorFactory
                                    .fromView(view1);
                            break;
                        case 2:
                            if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                                tv2.setText("矿");
                            } else {
                                if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                                    tv2.setText("危");
                                } else {
                                    tv2.setText("地");
                                }
                            }
                            tvHint2.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            bd0 = BitmapDescriptorFactory
                                    .fromView(view2);
                            break;
                        case 3:
                            if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                                tv3.setText("矿");
                            } else {
                                if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                                    tv3.setText("危");
                                } else {
                                    tv3.setText("地");
                                }
                            }
                            tvHint3.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            bd0 = BitmapDescriptorFactory
                                    .fromView(view3);
                            break;
                        case 4:
                            if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                                tv4.setText("矿");
                            } else {
                                if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                                    tv4.setText("危");
                                } else {
                                    tv4.setText("地");
                                }
                            }
                            tvHint4.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            bd0 = BitmapDescriptorFactory
                                    .fromView(view4);
                            break;
                        default:
                            if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                                tv0.setText("矿");
                            } else {
                                if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                                    tv0.setText("危");
                                } else {
                                    tv0.setText("地");
                                }
                            }
                            tvHint0.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                            bd0 = BitmapDescriptorFactory
                                    .fromView(view0);
                            break;
                    }

                    ooA = new MarkerOptions()
                            .position(new LatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude()))
                            .icon(bd0)
                            .zIndex(9)
                            .draggable(false);

                }
            } else {
                //离线站点
                if (allSites.get(i).getOrgManageType().length() > 3 && allSites.get(i).getOrgManageType().substring(0, 4).indexOf("Ncmm") != -1) {
                    // Offline markers take their badge letter from the same category test and
                    // share one gray template.
                    tvOff.setText("矿");
                } else {
                    if (allSites.get(i).getOrgManageType().indexOf("Critical") != -1) {
                        tvOff.setText("危");
                    } else {
                        tvOff.setText("地");
                    }
                }
                tvHintOff.setText(StringNameUtils.changeName(allSites.get(i).getOrgName()));
                bd0 = BitmapDescriptorFactory
                        .fromView(viewOff);
                ooA = new MarkerOptions()
                        .position(new LatLng(allSites.get(i).getLatitude(), allSites.get(i).getLongitude()))
                        .icon(bd0)
                        .zIndex(9)
                        .draggable(false);
            }


            // Adding MarkerOptions yields a Marker, so the cast holds, and the same object goes
            // into both lists at index i.
            Overlay mOverlay = mBaiduMap.addOverlay(ooA);
            mOverlayList.add(mOverlay);
            markerList.add((Marker) mOverlay);

        }
    }

    /**
     * Replaces the overlays with cluster markers from one of three lists chosen by mZoomLevel:
     * county above 10, municipality above 7, province otherwise; e.g. 10.5 picks county, 8.0
     * municipality, 7.0 province.
     */
    public void initPol() {
        for (int i = 0; i < mOverlayList.size(); i++) {
            mOverlayList.get(i).remove();
        }

        mOverlayList.clear();
        markerList.clear();

        if (mZoomLevel > 10 && polymerization != null) {
            //县级别聚合
            if (polymerization.getCountyList() != null) {
                for (int i = 0; i < polymerization.getCountyList().size(); i++) {
                    // The shared template gets the cluster's site count and name, then a
                    // background by alarm level 0 to 4, with gray for any other value, before the
                    // snapshot below.
                    tv_num.setText(String.valueOf(polymerization.getCountyList().get(i).getSiteNumber()));
                    tv_area.setText(polymerization.getCountyList().get(i).getAggregationName());
                    if (polymerization.getCountyList().get(i).getAlarmLevel() == 0) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_join));
                    } else if (polymerization.getCountyList().get(i).getAlarmLevel() == 1) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_join));
                    } else if (polymerization.getCountyList().get(i).getAlarmLevel() == 2) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_orange_join));
                    } else if (polymerization.getCountyList().get(i).getAlarmLevel() == 3) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yellow_join));
                    } else if (polymerization.getCountyList().get(i).getAlarmLevel() == 4) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_join));
                    } else {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_join));
                    }
                    bd0 = BitmapDescriptorFactory
                            .fromView(viewPo);

                    LatLng latLng = new LatLng(polymerization.getCountyList().get(i).getLatitude(), polymerization.getCountyList().get(i).getLongitude());
                    // This "location" extra is what the marker click handler centers on when
                    // zooming into a cluster.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("location", latLng);  //点击后定位的中心点
                    OverlayOptions ooB = new MarkerOptions().position(latLng).icon(bd0).zIndex(9).extraInfo(bundle).draggable(false);

                    Overlay mOverlay = mBaiduMap.addOverlay(ooB);
                    mOverlayList.add(mOverlay);
                    markerList.add((Marker) mOverlay);
                }
            }
        } else if (mZoomLevel > 7) {
            //市级别聚合
            if (polymerization.getMunicipalityList() != null) {
                // Same steps as the county branch, using the municipality list.
                for (int i = 0; i < polymerization.getMunicipalityList().size(); i++) {
                    tv_num.setText(String.valueOf(polymerization.getMunicipalityList().get(i).getSiteNumber()));
                    tv_area.setText(polymerization.getMunicipalityList().get(i).getAggregationName());
                    if (polymerization.getMunicipalityList().get(i).getAlarmLevel() == 0) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_join));
                    } else if (polymerization.getMunicipalityList().get(i).getAlarmLevel() == 1) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_join));
                    } else if (polymerization.getMunicipalityList().get(i).getAlarmLevel() == 2) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_orange_join));
                    } else if (polymerization.getMunicipalityList().get(i).getAlarmLevel() == 3) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yellow_join));
                    } else if (polymerization.getMunicipalityList().get(i).getAlarmLevel() == 4) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_join));
                    } else {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_join));
                    }
                    bd0 = BitmapDescriptorFactory
                            .fromView(viewPo);

                    LatLng latLng = new LatLng(polymerization.getMunicipalityList().get(i).getLatitude(), polymerization.getMunicipalityList().get(i).getLongitude());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("location", latLng);  //点击后定位的中心点
                    OverlayOptions ooB = new MarkerOptions().position(latLng).icon(bd0).zIndex(9).extraInfo(bundle).draggable(false);

                    Overlay mOverlay = mBaiduMap.addOverlay(ooB);
                    mOverlayList.add(mOverlay);
                    markerList.add((Marker) mOverlay);
                }
            }
        } else {
            //省级别聚合
            if (polymerization.getProvinceList() != null) {
                // Same steps again with the province list, used for levels of 7 and below.
                for (int i = 0; i < polymerization.getProvinceList().size(); i++) {
                    tv_num.setText(String.valueOf(polymerization.getProvinceList().get(i).getSiteNumber()));
                    tv_area.setText(polymerization.getProvinceList().get(i).getAggregationName());
                    if (polymerization.getProvinceList().get(i).getAlarmLevel() == 0) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_green_join));
                    } else if (polymerization.getProvinceList().get(i).getAlarmLevel() == 1) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_red_join));
                    } else if (polymerization.getProvinceList().get(i).getAlarmLevel() == 2) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_orange_join));
                    } else if (polymerization.getProvinceList().get(i).getAlarmLevel() == 3) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_yellow_join));
                    } else if (polymerization.getProvinceList().get(i).getAlarmLevel() == 4) {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_blue_join));
                    } else {
                        ll_top.setBackground(mContext.getResources().getDrawable(R.drawable.bg_gray_join));
                    }
                    bd0 = BitmapDescriptorFactory
                            .fromView(viewPo);
                    LatLng latLng = new LatLng(polymerization.getProvinceList().get(i).getLatitude(), polymerization.getProvinceList().get(i).getLongitude());
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("location", latLng);  //点击后定位的中心点
                    OverlayOptions ooB = new MarkerOptions().position(latLng).icon(bd0).zIndex(9).extraInfo(bundle).draggable(false);

                    Overlay mOverlay = mBaiduMap.addOverlay(ooB);
                    mOverlayList.add(mOverlay);
                    markerList.add((Marker) mOverlay);
                }
            }
        }
    }

    /**
     * 取消在线地图瓦片图层
     */
    private void onCancelTile() {
        // Returns to the standard map type and removes the satellite tiles when a layer exists.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        if (tileOverlay != null && mBaiduMap != null) {
            tileOverlay.removeTileOverlay();
        }

    }

    /**
     * 在线地图瓦片图层
     */
    private void onlineTile() {
        // Switches to satellite imagery and lays URL tiles from the provider on top, shown only
        // between MIN_LEVEL and MAX_LEVEL.
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_SATELLITE);
        if (tileOverlay != null && mBaiduMap != null) {
            tileOverlay.removeTileOverlay();
        }
        // The URL template carries {z}, {x} and {y} placeholders that the SDK fills per tile.
        UrlTileProvider provider = new UrlTileProvider() {
            @Override
            public String getTileUrl() {
                return "http://tiles.example/static/img/newMap/{z}/{x}/{y}.png";
            }

            @Override
            public int getMinDisLevel() {
                return MIN_LEVEL;
            }

            @Override
            public int getMaxDisLevel() {
                return MAX_LEVEL;
            }
        };

        TileOverlayOptions tileOverlayOptions = new TileOverlayOptions();
        // The two corners span latitudes -80 to 80 and all longitudes; the bounds builder keeps
        // the extremes, so the order they are passed in does not matter.
        LatLng southwest = new LatLng(80.0, 180.0);
        LatLng northeast = new LatLng(-80.0, -180.0);
        tileOverlay = mBaiduMap.addTileLayer(tileOverlayOptions
                .tileProvider(provider).setMaxTileTmp(TILE_TMP)
                .setPositionFromBounds(new LatLngBounds.Builder()
                        .include(southwest).include(northeast).build()));
        // Map status limits are applied only once the map has reported loading.
        if (mapLoaded) {
            LatLngBounds.Builder latLngBoundsBuilder = new LatLngBounds.Builder();
            latLngBoundsBuilder.include(southwest);
            latLngBoundsBuilder.include(northeast);
            mBaiduMap.setMapStatusLimits(latLngBoundsBuilder.build());
            mBaiduMap.setMapStatus(mMapStatusUpdate);
        }
    }

    /**
     * BaiduMap.OnMapLoadedCallback method; marks the map as loaded for onlineTile.
     */
    @Override
    public void onMapLoaded() {
        mapLoaded = true;
    }

    /**
     * Stores level in mZoomLevel and rebuilds the overlays when the move crosses between the bands
     * at or above 12 (sites), 10 to 12 (county clusters), 7 to 10 (municipal clusters) and below 7
     * (province clusters); moves within a band normally just store the level.
     */
    public void changeLevel(float level) {
        // Entering the site band from a lower level refreshes the templates so name rows show,
        // then draws site markers; e.g. 11.5 to 12.3 rebuilds, 12.3 to 14 only stores 14.
        if (level >= 12) {
            if (mZoomLevel >= 12) {
                mZoomLevel = level;
            } else {
                if (mZoomLevel > 10) {
                    mZoomLevel = level;
                    markerList.clear();
                    initMarkIcon();
                    initOverlay();
                } else {
                    if (mZoomLevel > 7) {
                        mZoomLevel = level;
                        markerList.clear();
                        initMarkIcon();
                        initOverlay();
                    } else {
                        mZoomLevel = level;
                        markerList.clear();
                        initMarkIcon();
                        initOverlay();
                    }
                }
            }

        } else if (12 > level && level >= 10) {
            // Coming down from above 12, or up from below 10, rebuilds as county clusters; a move
            // inside 10 to 12 only stores the level.
            if (mZoomLevel > 12) {
                mZoomLevel = level;
                markerList.clear();
                initPolymerizationIcon();
                initPol();
            } else {
                if (mZoomLevel >= 10 && mZoomLevel < 12) {
                    mZoomLevel = level;
                } else {
                    if (mZoomLevel >= 7 && mZoomLevel < 10) {
                        mZoomLevel = level;
                        markerList.clear();
                        initPolymerizationIcon();
                        initPol();
                    } else {
                        mZoomLevel = level;
                        markerList.clear();
                        initPolymerizationIcon();
                        initPol();
                    }
                }
            }

        } else if (10 > level && level >= 7) {
            // In the 7 to 10 band the overlays are rebuilt unless the previous level was already
            // there; e.g. 11.0 to 8.5 swaps county clusters for municipal ones.
            if (mZoomLevel > 12) {
                mZoomLevel = level;
                markerList.clear();
                initPolymerizationIcon();
                initPol();
            } else {
                if (mZoomLevel >= 10 && mZoomLevel < 12) {
                    mZoomLevel = level;
                    markerList.clear();
                    initPolymerizationIcon();
                    initPol();
                } else {
                    if (mZoomLevel >= 7 && mZoomLevel < 10) {
                        mZoomLevel = level;
                    } else {
                        mZoomLevel = level;
                        markerList.clear();
                        initPolymerizationIcon();
                        initPol();
                    }
                }
            }

        } else if (7 > level) {
            // Below 7 the province clusters are redrawn when coming from a higher band.
            if (mZoomLevel > 12) {
                mZoomLevel = level;
                markerList.clear();
                initPolymerizationIcon();
                initPol();
            } else {
                if (mZoomLevel >= 10 && mZoomLevel < 12) {
                    mZoomLevel = level;
                    markerList.clear();
                    initPolymerizationIcon();
                    initPol();
                } else {
                    if (mZoomLevel >= 7 && mZoomLevel < 10) {
                        mZoomLevel = level;
                        markerList.clear();
                        initPolymerizationIcon();
                        initPol();
                    } else {
                        mZoomLevel = level;
                    }
                }
            }
        }
    }

    /**
     * EventBus subscriber on the main thread, also called directly by the monitor button and
     * setUserVisibleHint; stores the request so setData redraws, then reloads sites and clusters
     * but not the area choices.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChangeInfo(DealChangeInfo dealInfo) {
        this.dealInfo = dealInfo;
        //获取基础数据
        mapFragmentPresenter.getAllSite();
        mapFragmentPresenter.getPolymerization();
    }
}
