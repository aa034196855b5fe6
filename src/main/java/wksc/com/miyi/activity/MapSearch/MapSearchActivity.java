/*
 * Runs a site search screen: text typed into mEtContent is sent through SearchAreaPresenter, and
 * the results are matched against the full site list (dataList), or against the user's focused
 * sites (focusedList) when the isFocus extra is 1, to build the displayed list. Startup chains
 * through the SearchAreaInter callbacks: getAllData stores all sites and, on its first call, asks
 * for focus data. setFocusData then marks focused sites and writes the incoming searchContent into
 * the edit text, whose TextWatcher issues the search that getData answers. mlistData holds every
 * matched site, and mlist holds the filtered subset the adapter shows; the All, level, reset and
 * distance controls rebuild or re-sort mlist from mlistData.
 */
package wksc.com.miyi.activity.MapSearch;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.adapter.SearchAreaInfoAdater;
import wksc.com.miyi.bean.AreaNameEvent;
import wksc.com.miyi.bean.DealChangeInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SearchAreaInfo;
import wksc.com.miyi.utils.SortListUtil;
import wksc.com.miyi.widget.LoadMoreListView;
import wksc.com.miyi.widget.dialog.AlarmDialog;

/**
 * 地图搜索
 */
public class MapSearchActivity extends BaseActivity implements SearchAreaInter {

    @Bind(R.id.et_content)
    EditText mEtContent;//搜索内容
    @Bind(R.id.iv_clear)
    ImageView mIvClear;//清空
    @Bind(R.id.tv_all)
    TextView mTvAll;//全部
    @Bind(R.id.cb_rank_siren)
    CheckBox mRankSiren;//警报分级
    @Bind(R.id.cb_screen_distance)
    CheckBox mScreenDistance;//筛选距离
    @Bind(R.id.ll_choose)
    LinearLayout mLLChoose;//选择监测点
    @Bind(R.id.empty)
    LinearLayout mEmpty;//空数据显示
    /**
     * Shows mlist through searchAreaInfoAdater and is swapped with mEmpty whenever mlist ends up
     * empty or non-empty.
     */
    @Bind(R.id.rv_focusList)
    LoadMoreListView focusList;

    @Bind(R.id.ll_tab)
    LinearLayout ll_tab;
    /**
     * Panel holding cb_red, cb_orange, cb_yellow and cb_green, which every filter below maps to
     * alarm levels 1, 2, 3 and 4.
     */
    @Bind(R.id.ll_site_level)
    LinearLayout ll_site_level;
    @Bind(R.id.cb_red)
    CheckBox cb_red;
    @Bind(R.id.cb_orange)
    CheckBox cb_orange;
    @Bind(R.id.cb_yellow)
    CheckBox cb_yellow;
    @Bind(R.id.cb_green)
    CheckBox cb_green;
    @Bind(R.id.ll_view)
    View ll_view;
    /**
     * Placeholder that showStatus sizes to the system status bar height.
     */
    @Bind(R.id.status)
    View status;
    @Bind(R.id.sr_data)
    SwipeRefreshLayout sr_data;
    private IConfig config;
    private String userId;
    /**
     * Every site matched by the current search before any level filter; mlist is rebuilt from it.
     */
    private List<MyFocusInfo> mlistData = new ArrayList<>();//列表数据
    /**
     * Focused sites as last given to setFocusData, then edited in place by toChangFocus.
     */
    private List<MyFocusInfo> focusedList = new ArrayList<>();
    /**
     * All sites as passed to getAllData. When isFocus is not 1, its own objects go into mlist, so
     * setting focus or area path on them changes what the list shows.
     */
    private List<MyFocusInfo> dataList = new ArrayList<>();
    /**
     * Latest search results, kept so getAllData can rebuild the lists without searching again.
     */
    List<SearchAreaInfo> mSearchData = new ArrayList<>();
    private SearchAreaInfoAdater searchAreaInfoAdater;
    /**
     * Sent as the areaType search parameter.
     */
    public String ararType = "0";
    private SearchAreaPresenter searchAreaPresenter;
    /**
     * Last searched text, set from the intent and on every edit; setFocusData and error write it
     * back into mEtContent, which reruns the search.
     */
    String searchContent = "";
    /**
     * A value of 1 draws results from focusedList and marks them focused; any other value draws
     * them from dataList.
     */
    int isFocus = 0;
    /**
     * Lets saveSearchHistory post once per text change; the TextWatcher sets it back to false.
     */
    public boolean isSaveHistory = false;

    /**
     * Confirmed level filters. They change from the check boxes only on tv_sure and are cleared by
     * All, reset and clear; setSIteLevel copies them back to the boxes.
     */
    private boolean isred = false;
    private boolean isorange = false;
    private boolean isyellow = false;
    private boolean isgreen = false;

    /**
     * Assigned once in initView and handed to the adapter there; afterwards it is only cleared,
     * refilled or sorted in place.
     */
    private List<MyFocusInfo> mlist;
    SortListUtil<MyFocusInfo> sortList = new SortListUtil<>();

    /**
     * Records that the distance box was used, so tv_sure reapplies the distance sort; All, reset
     * and an empty level choice clear it.
     */
    boolean isCheckDistance = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_search);
        // Views must be bound before the checks below and initView touch them.
        ButterKnife.bind(this);

        // The guard skips a second register call, which EventBus rejects for a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Requires a non-null searchContent extra. An empty value starts with the empty view; a
        // non-empty one is searched once setFocusData writes it into the edit text.
        searchContent = getIntent().getStringExtra("searchContent");
        isFocus = getIntent().getIntExtra("isFocus", 0);
        if (searchContent.equals("")) {
            mEmpty.setVisibility(View.VISIBLE);
            focusList.setVisibility(View.GONE);
            mIvClear.setVisibility(View.GONE);
        }
        initView();
        showStatus();
    }

    /**
     * Makes getAllData request focus data only on its first call; later calls rebuild the lists
     * from mSearchData instead.
     */
    boolean isfirst = true;

    private void initView() {
        config = CustomApplication.getApplication().getPreferenceConfig();
        // This userId is sent with each search and with the focus request.
        userId = config.getString("userid", "");
        // The presenter must exist before the adapter, which receives it below.
        searchAreaPresenter = new SearchAreaPresenter(this, this);
        searchAreaPresenter.getAllSite();

        mlist = new ArrayList<>();
        searchAreaInfoAdater = new SearchAreaInfoAdater(this, this);
        searchAreaInfoAdater.setPresenter(searchAreaPresenter);
        searchAreaInfoAdater.setList(mlist);
        focusList.setAdapter(searchAreaInfoAdater);

        focusList.showProg(false);
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A new text allows one more history event.
                isSaveHistory = false;
                String content = mEtContent.getText().toString();
                // Empty text leaves the data as it is and only swaps the list for the empty view
                // and hides the clear icon.
                if (content.equals("")) {
                    mEmpty.setVisibility(View.VISIBLE);
                    focusList.setVisibility(View.GONE);
                    mIvClear.setVisibility(View.GONE);
                } else {
                    mIvClear.setVisibility(View.VISIBLE);
                    // orgName carries the typed text, while areaId and orgId are sent empty; the
                    // adapter receives the same text through setSearchContent.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("areaId", "");
                    params.put("areaType", ararType);
                    params.put("orgId", "");
                    params.put("userId", userId);
                    params.put("orgName", content);
                    searchAreaInfoAdater.setSearchContent(content);
                    searchAreaPresenter.getSearchInfo(params);
                }
                // Stored on every change, including an empty one, so error and setFocusData
                // restore the latest text.
                searchContent = content;
            }
        });

        mEtContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_site_level.setVisibility(View.GONE);
            }
        });
        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action hides the keyboard, because the search itself already ran
                // from the TextWatcher. Returning false leaves the default editor-action handling
                // in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) MapSearchActivity.this.getSystemService(MapSearchActivity.this.INPUT_METHOD_SERVICE);
                    View decorView = getWindow().peekDecorView();
                    if (decorView != null) {
                        imm.hideSoftInputFromWindow(decorView.getWindowToken(), 0);
                    }
                }
                return false;
            }
        });

        sr_data.setColorSchemeResources(R.color.pain_vertical_start);
        // Pull-to-refresh reloads all sites; the later-call branch of getAllData stops the
        // spinner.
        sr_data.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchAreaPresenter.getAllSite();
            }
        });
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.tv_all, R.id.cb_screen_distance, R.id.cb_rank_siren, R.id.ll_choose,
            R.id.ll_view, R.id.ll_red, R.id.ll_orange, R.id.ll_yellow, R.id.ll_blue, R.id.tv_reset, R.id.tv_sure
    })
    public void onClick(View v) {
        // One handler serves every listed control, dispatching on the view id; check boxes arrive
        // here already toggled.
        switch (v.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the text fires the TextWatcher, which shows the empty view; the level
                // flags and boxes are reset as well.
                mEtContent.setText("");

                isred = false;
                isgreen = false;
                isyellow = false;
                isorange = false;
                setSIteLevel();
                break;
            case R.id.tv_all:
                isCheckDistance = false;
                mTvAll.setTextColor(getResources().getColor(R.color.statusbar_bg));
                mRankSiren.setTextColor(getResources().getColor(R.color.black_6));
                mScreenDistance.setTextColor(getResources().getColor(R.color.black_6));
                ll_site_level.setVisibility(View.GONE);
                mRankSiren.setChecked(false);
                mScreenDistance.setChecked(false);

                isred = false;
                isgreen = false;
                isyellow = false;
                isorange = false;
                setSIteLevel();

                // Because all four flags were just cleared, the loop below adds every entry of
                // mlistData, so All shows every matched site.
                mlist.clear();
                for (int i = 0; i < mlistData.size(); i++) {
                    MyFocusInfo data = mlistData.get(i);
                    if (data.getStatus() == 1) {
                        if (data.getAlarmLevel() == 1) {
                            if (isred) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 2) {
                            if (isorange) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 3) {
                            if (isyellow) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 4) {
                            if (isgreen) {
                                mlist.add(data);
                            }
                        }
                    }

                    if (!isred && !isorange && !isyellow && !isgreen) {
                        mlist.add(data);
                    }
                }


                if (mlist != null && mlist.size() > 0) {
                    mEmpty.setVisibility(View.GONE);
                    focusList.setVisibility(View.VISIBLE);
                } else {
                    mEmpty.setVisibility(View.VISIBLE);
                    focusList.setVisibility(View.GONE);
                }

                searchAreaInfoAdater.updateListView(mlist);
                break;
            case R.id.cb_rank_siren:
                // Posts the current text to history, at most once per edit, before opening or
                // closing the level panel.
                saveSearchHistory(mEtContent.getText().toString());
                if (mRankSiren.isChecked()) {
                    ll_site_level.setVisibility(View.VISIBLE);
                    // Opening the panel resets the boxes to the confirmed flags, discarding ticks
                    // that were never confirmed.
                    setSIteLevel();
                } else {
                    ll_site_level.setVisibility(View.GONE);
                }
                break;
            case R.id.cb_screen_distance:
                isCheckDistance = true;
                mTvAll.setTextColor(getResources().getColor(R.color.black_6));
                mScreenDistance.setTextColor(getResources().getColor(R.color.statusbar_bg));
                // The rank label keeps its highlight while a confirmed level filter is active.
                if (!isgreen && !isorange && !isred && !isyellow) {
                    mRankSiren.setTextColor(getResources().getColor(R.color.black_6));
                }
                ll_site_level.setVisibility(View.GONE);
                mRankSiren.setChecked(false);
                saveSearchHistory(mEtContent.getText().toString());
                if (mScreenDistance.isChecked()) {
                    // Sorts mlist in place by passing the getter name and an order to
                    // SortListUtil: asc when the box is now checked, desc when it is unchecked.
                    sortList.Sort(mlist, "getDistance", "asc");
                } else {
                    sortList.Sort(mlist, "getDistance", "desc");
                }
                searchAreaInfoAdater.updateListView(mlist);
                break;
            // ll_blue toggles cb_green, the level-4 box. Row taps only change boxes; the flags
            // follow only on tv_sure.
            case R.id.ll_blue:
                cb_green.setChecked(!cb_green.isChecked());
                break;
            case R.id.ll_orange:
                cb_orange.setChecked(!cb_orange.isChecked());
                break;
            case R.id.ll_red:
                cb_red.setChecked(!cb_red.isChecked());
                break;
            case R.id.ll_yellow:
                cb_yellow.setChecked(!cb_yellow.isChecked());
                break;
            case R.id.tv_sure:
                mlist.clear();
                if (cb_red.isChecked()) {
                    isred = true;
                } else {
                    isred = false;
                }
                if (cb_orange.isChecked()) {
                    isorange = true;
                } else {
                    isorange = false;
                }
                if (cb_yellow.isChecked()) {
                    isyellow = true;
                } else {
                    isyellow = false;
                }
                if (cb_green.isChecked()) {
                    isgreen = true;
                } else {
                    isgreen = false;
                }

                // An item is kept only if its status is 1 and the flag for its alarm level is set,
                // or if no flag is set at all, in which case every item is kept whatever its
                // status. Example with only isred set: status 1 and level 1 is kept, status 0 and
                // level 1 is dropped, and status 1 and level 3 is dropped.
                for (int i = 0; i < mlistData.size(); i++) {
                    MyFocusInfo data = mlistData.get(i);
                    if (data.getStatus() == 1) {
                        if (data.getAlarmLevel() == 1) {
                            if (isred) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 2) {
                            if (isorange) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 3) {
                            if (isyellow) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 4) {
                            if (isgreen) {
                                mlist.add(data);
                            }
                        }
                    }

                    if (!isred && !isorange && !isyellow && !isgreen) {
                        mlist.add(data);
                    }
                }
                ll_site_level.setVisibility(View.GONE);
                // Choosing no level acts like All, highlighting it and dropping the distance sort.
                // Otherwise the rank label is highlighted, and the list is re-sorted if distance
                // was chosen before.
                if (!isred && !isorange && !isyellow && !isgreen) {
                    mTvAll.setTextColor(getResources().getColor(R.color.statusbar_bg));
                    mRankSiren.setTextColor(getResources().getColor(R.color.black_6));
                    mScreenDistance.setTextColor(getResources().getColor(R.color.black_6));
                    isCheckDistance = false;
                } else {
                    mTvAll.setTextColor(getResources().getColor(R.color.black_6));
                    mRankSiren.setTextColor(getResources().getColor(R.color.statusbar_bg));
                    if (isCheckDistance) {
                        if (mScreenDistance.isChecked()) {
                            sortList.Sort(mlist, "getDistance", "asc");
                        } else {
                            sortList.Sort(mlist, "getDistance", "desc");
                        }
                    }
                }

                if (mlist != null && mlist.size() > 0) {
                    mEmpty.setVisibility(View.GONE);
                    focusList.setVisibility(View.VISIBLE);
                } else {
                    mEmpty.setVisibility(View.VISIBLE);
                    focusList.setVisibility(View.GONE);
                }
                mRankSiren.setChecked(!mRankSiren.isChecked());
                searchAreaInfoAdater.updateListView(mlist);
                break;
            case R.id.tv_reset:
                // Same rebuild as All, with every flag cleared so mlist receives all of mlistData;
                // unlike All, it also flips mRankSiren.
                isCheckDistance = false;
                mTvAll.setTextColor(getResources().getColor(R.color.statusbar_bg));
                mRankSiren.setTextColor(getResources().getColor(R.color.black_6));
                mScreenDistance.setTextColor(getResources().getColor(R.color.black_6));

                isred = false;
                isgreen = false;
                isyellow = false;
                isorange = false;
                setSIteLevel();

                mlist.clear();
                for (int i = 0; i < mlistData.size(); i++) {
                    MyFocusInfo data = mlistData.get(i);
                    if (data.getStatus() == 1) {
                        if (data.getAlarmLevel() == 1) {
                            if (isred) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 2) {
                            if (isorange) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 3) {
                            if (isyellow) {
                                mlist.add(data);
                            }
                        } else if (data.getAlarmLevel() == 4) {
                            if (isgreen) {
                                mlist.add(data);
                            }
                        }
                    }

                    if (!isred && !isorange && !isyellow && !isgreen) {
                        mlist.add(data);
                    }
                }
                if (mlist != null && mlist.size() > 0) {
                    mEmpty.setVisibility(View.GONE);
                    focusList.setVisibility(View.VISIBLE);
                } else {
                    mEmpty.setVisibility(View.VISIBLE);
                    focusList.setVisibility(View.GONE);
                }

                searchAreaInfoAdater.updateListView(mlist);
                mRankSiren.setChecked(!mRankSiren.isChecked());

                ll_site_level.setVisibility(View.GONE);
                break;
            case R.id.ll_choose:
                saveSearchHistory(mEtContent.getText().toString());
                // Opens AlarmDialog under the tag site; no result from it is read here.
                AlarmDialog dialog = new AlarmDialog();
                dialog.show(getSupportFragmentManager(), "site");
                break;
            default:
                break;
        }
    }

    /**
     * Pushes the confirmed flags into the four boxes, discarding unconfirmed ticks.
     */
    public void setSIteLevel() {
        cb_red.setChecked(isred);
        cb_orange.setChecked(isorange);
        cb_yellow.setChecked(isyellow);
        cb_green.setChecked(isgreen);
    }

    @Override
    public void saveSearchHistory(String type) {
        if (!isSaveHistory) {
            if (!type.equals("")) {
                if (type.equals("sensoractivity")) {
                    type = mEtContent.getText().toString();
                }
                AreaNameEvent event = new AreaNameEvent();
                event.setName(type);
                event.setKey("0");
                EventBus.getDefault().post(event);
                isSaveHistory = true;
            }
        }
    }

    @Override
    public void getData(List<SearchAreaInfo> list) {

        // Rebuilds the lists from a search result. Each result id is matched to the first site
        // whose orgId equals it, in focusedList when isFocus is 1 or in dataList otherwise, and
        // results without a match are skipped. Every match goes into mlistData, and into mlist if
        // it passes the ticked level boxes. Unlike the onClick filters, this uses the box states
        // rather than the confirmed flags and ignores status.
        mlist.clear();
        mlistData.clear();
        mSearchData.clear();
        // The result list object itself is kept, so getAllData can match against it later.
        mSearchData = list;
        if (list != null && list.size() > 0) {
            if (isFocus == 1) {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < focusedList.size(); j++) {
                        if (list.get(i).getId().equals(focusedList.get(j).getOrgId())) {
                            mlistData.add(focusedList.get(j));
                            String areaNamePath = list.get(i).getOrgExt().getAreaNamePath();
                            String areapath = "";
                            if (areaNamePath != null && !areaNamePath.equals("")) {

                                // Drops the first segment and ends each remaining one with a
                                // slash: A->B->C splits into A, B, C and yields B/C/. A null or
                                // empty path gives an empty string.
                                String[] strs = areaNamePath.split("->");
                                for (int k = 0; k < strs.length; k++) {
                                    if (k != 0) {
                                        areapath = areapath + strs[k].toString();
                                        areapath = areapath + "/";
                                    }
                                }
                            }
                            if (cb_red.isChecked() || cb_orange.isChecked() || cb_yellow.isChecked() || cb_green.isChecked()) {
                                MyFocusInfo focusInfo = focusedList.get(j);
                                if ((cb_red.isChecked() && focusInfo.getAlarmLevel() == 1)
                                        || (cb_orange.isChecked() && focusInfo.getAlarmLevel() == 2)
                                        || (cb_yellow.isChecked() && focusInfo.getAlarmLevel() == 3)
                                        || (cb_green.isChecked() && focusInfo.getAlarmLevel() == 4)) {
                                    focusInfo.setAreaNamePath(areapath);
                                    // Matches taken from focusedList are marked focused before
                                    // they are shown.
                                    focusInfo.setFocus(true);
                                    mlist.add(focusInfo);
                                }
                            } else {
                                MyFocusInfo focusInfo = focusedList.get(j);
                                focusInfo.setAreaNamePath(areapath);
                                focusInfo.setFocus(true);
                                mlist.add(focusInfo);
                            }

                            // Stops at the first site with this orgId, so each result adds at most
                            // one site.
                            break;
                        }
                    }
                }
            } else {
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < dataList.size(); j++) {
                        if (list.get(i).getId().equals(dataList.get(j).getOrgId())) {


                            String areaNamePath = list.get(i).getOrgExt().getAreaNamePath();
                            String areapath = "";
                            if (areaNamePath != null && !areaNamePath.equals("")) {

                                String[] strs = areaNamePath.split("->");
                                for (int k = 0; k < strs.length; k++) {
                                    if (k != 0) {
                                        areapath = areapath + strs[k].toString();
                                        areapath = areapath + "/";
                                    }
                                }
                            }
                            mlistData.add(dataList.get(j));
                            if (cb_red.isChecked() || cb_orange.isChecked() || cb_yellow.isChecked() || cb_green.isChecked()) {
                                if ((cb_red.isChecked() && dataList.get(j).getAlarmLevel() == 1)
                                        || (cb_orange.isChecked() && dataList.get(j).getAlarmLevel() == 2)
                                        || (cb_yellow.isChecked() && dataList.get(j).getAlarmLevel() == 3)
                                        || (cb_green.isChecked() && dataList.get(j).getAlarmLevel() == 4)) {
                                    dataList.get(j).setAreaNamePath(areapath);
                                    mlist.add(dataList.get(j));
                                }
                            } else {
                                dataList.get(j).setAreaNamePath(areapath);
                                mlist.add(dataList.get(j));
                            }
                            break;
                        }
                    }
                }
            }
            if (mlist != null && mlist.size() > 0) {
                mEmpty.setVisibility(View.GONE);
                focusList.setVisibility(View.VISIBLE);
            } else {
                mEmpty.setVisibility(View.VISIBLE);
                focusList.setVisibility(View.GONE);
            }
        } else {
            // A null or empty result shows the empty view; mlist and mlistData were already
            // cleared above.
            mEmpty.setVisibility(View.VISIBLE);
            focusList.setVisibility(View.GONE);
        }
        searchAreaInfoAdater.updateListView(mlist);
    }

    @Override
    public void setFocusData(List<MyFocusInfo> list) {
        // Keeps the given list object. When isFocus is 0, each dataList site whose orgId appears
        // in it is marked focused; a mark that is already true is never cleared here.
        focusedList = list;
        if (list != null && !list.isEmpty()) {
            if (isFocus == 0) {
                if (dataList != null) {
                    for (int i = 0; i < dataList.size(); i++) {
                        for (int j = 0; j < focusedList.size(); j++) {
                            if (dataList.get(i).getOrgId().equals(focusedList.get(j).getOrgId())) {
                                dataList.get(i).setFocus(true);
                                break;
                            }
                        }
                    }
                }

            }
        }
        if (searchContent != null && !searchContent.equals("")) {
            System.out.println("富豪地方和");
            // Writing the text fires the TextWatcher, which starts the search for searchContent.
            mEtContent.setText(searchContent);
        }
    }

    @Override
    public void getAllData(List<MyFocusInfo> list) {
        dataList.clear();
        // dataList is refilled in place rather than replaced.
        dataList.addAll(list);
        // The first call fetches focus data, which leads to the initial search through
        // setFocusData. Later calls rerun setFocusData with the stored focusedList and rebuild
        // mlistData and mlist from mSearchData.
        if (isfirst) {
            searchAreaPresenter.getFocusData(userId);
            isfirst = false;
        } else {
            setFocusData(focusedList);
            List<MyFocusInfo> listfouce = new ArrayList<>();
            List<MyFocusInfo> listall = new ArrayList<>();
            // Same matching, area path and box filter as the dataList branch of getData, collected
            // into temporary lists and then copied into mlistData and mlist.
            for (int i = 0; i < mSearchData.size(); i++) {
                for (int j = 0; j < dataList.size(); j++) {
                    if (mSearchData.get(i).getId().equals(dataList.get(j).getOrgId())) {
                        String areaNamePath = mSearchData.get(i).getOrgExt().getAreaNamePath();
                        String areapath = "";
                        if (areaNamePath != null && !areaNamePath.equals("")) {

                            String[] strs = areaNamePath.split("->");
                            for (int k = 0; k < strs.length; k++) {
                                if (k != 0) {
                                    areapath = areapath + strs[k].toString();
                                    areapath = areapath + "/";
                                }
                            }
                        }
                        dataList.get(j).setAreaNamePath(areapath);
                        listall.add(dataList.get(j));
                        if (cb_red.isChecked() || cb_orange.isChecked() || cb_yellow.isChecked() || cb_green.isChecked()) {
                            if ((cb_red.isChecked() && dataList.get(j).getAlarmLevel() == 1)
                                    || (cb_orange.isChecked() && dataList.get(j).getAlarmLevel() == 2)
                                    || (cb_yellow.isChecked() && dataList.get(j).getAlarmLevel() == 3)
                                    || (cb_green.isChecked() && dataList.get(j).getAlarmLevel() == 4)) {
                                listfouce.add(dataList.get(j));
                            }
                        } else {
                            listfouce.add(dataList.get(j));
                        }
                        break;
                    }
                }
            }
            mlist.clear();
            mlist.addAll(listfouce);
            mlistData.clear();
            mlistData.addAll(listall);
            // The temporary lists are cleared only after their contents were copied.
            listall.clear();
            listfouce.clear();
            searchAreaInfoAdater.updateListView(mlist);
            // Ends the pull-to-refresh spinner.
            sr_data.setRefreshing(false);
        }
    }

    @Override
    public void toChangFocus(int postion) {
        saveSearchHistory(mEtContent.getText().toString());
        // Toggles the focus mark of the site at postion in mlist and keeps focusedList in step.
        // Unfocusing removes the first entry with the same orgId; focusing appends the site object
        // itself and shows a centred toast. postion must be a valid index into mlist.
        if (mlist.get(postion).isFocus()) {
            mlist.get(postion).setFocus(false);
            for (int j = 0; j < focusedList.size(); j++) {
                if (mlist.get(postion).getOrgId().equals(focusedList.get(j).getOrgId())) {
                    focusedList.remove(j);
                    break;
                }
            }
        } else {
            Toast toast = Toast.makeText(getApplicationContext(),
                    "关注成功",
                    Toast.LENGTH_SHORT);
            //由于Toast的显示位置默认是屏幕的中下方，这里是修改Toast的显示位置
            toast.setGravity(Gravity.CENTER, 0, 0);
            //显示消息
            toast.show();
            mlist.get(postion).setFocus(true);
            focusedList.add(mlist.get(postion));
        }


        searchAreaInfoAdater.updateListView(mlist);
    }

    @Override
    public void error() {
        // Rewriting the last text fires the TextWatcher again, which repeats the search.
        if (searchContent != null && !searchContent.equals("")) {
            mEtContent.setText(searchContent);
        }
    }

    @Override
    public void errorShow() {
        showToast("网络出错！");
        // Only the visible state changes here; mlist and mlistData are left as they were.
        mEmpty.setVisibility(View.VISIBLE);
        focusList.setVisibility(View.GONE);
        mIvClear.setVisibility(View.GONE);
    }

    //解绑
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void showStatus() {
        int statusBarHeight = -1;
        // Looks up the platform dimen status_bar_height. The placeholder gets that height only on
        // API 21 and later and is hidden on earlier versions.
        int identifier = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(identifier);
        }

        if (Build.VERSION.SDK_INT >= 21) {
            this.status.getLayoutParams().height = statusBarHeight;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }

    }

    /**
     * 更新列表数据
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChangeInfo(DealChangeInfo event) {
        // Any DealChangeInfo event reloads all sites on the main thread. The subscription lasts
        // from the register call in onCreate until the unregister call in onDestroy.
        searchAreaPresenter.getAllSite();
    }
}
