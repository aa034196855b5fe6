/*
 * Screen for picking an area from a province, city and county tree or by typing a search term. The
 * presenter supplies the tree and search results. Selection events come back from the three list
 * adapters and from the search list through the callback methods here. Those methods keep the
 * three old*Postion indexes and the check flags on mData in step. The confirm button saves the
 * chosen name to a short stored history, which is shown as tags, and opens the map search screen.
 * Startup order matters: views are bound, adapters are built, then data is requested and history
 * is shown.
 */
package wksc.com.miyi.activity.SearchTestArea;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import commonlib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.MapSearch.MapSearchActivity;
import wksc.com.miyi.adapter.AreaCityAdapter;
import wksc.com.miyi.adapter.AreaCountyAdapter;
import wksc.com.miyi.adapter.AreaProvinceAdapter;
import wksc.com.miyi.adapter.AreaSearchAdapter;
import wksc.com.miyi.bean.LocationInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.OrgAreaInfo;
import wksc.com.miyi.interfaces.AreaSearchInter;
import wksc.com.miyi.utils.ListDataSave;
import wksc.com.miyi.utils.LocationUtils;
import wksc.com.miyi.widget.FlowLayoutManager;
import wksc.com.miyi.widget.MyFloatButton;

/**
 * The adapters and the presenter receive this activity as their listener, so all selection and
 * data callbacks end up in the methods below.
 */
public class AreaActivity extends BaseActivity implements AreaInter, AreaSearchInter {
    @Bind(R.id.rv_area_city)
    RecyclerView rvCity;

    @Bind(R.id.tv_now_area)
    TextView tvArea;
    @Bind(R.id.rv_area_county)
    RecyclerView rvCounty;

    @Bind(R.id.tv_cancel)
    ImageView mBank;

    @Bind(R.id.et_content)
    EditText mEtContent;
    @Bind(R.id.iv_clear)
    ImageView mClear;

    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.ll_content)
    LinearLayout llContent;
    @Bind(R.id.rv_content)
    RecyclerView mRvContent;

    @Bind(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;


    @Bind(R.id.rv_province)
    RecyclerView mRvProvince;
    @Bind(R.id.tv_choose_name)
    TextView mTvChooseName;
    @Bind(R.id.fab_sure)
    MyFloatButton mSure;

    @Bind(R.id.tv_choose_title)
    TextView mTvChooseTitle;
    @Bind(R.id.ll_coun)
    LinearLayout ll_coun;
    @Bind(R.id.ll_emty)
    LinearLayout ll_emty;
    @Bind(R.id.status)
    View status;

    /**
     * Built before the views are bound, but its callbacks read fields such as mData and the
     * adapters, which are set in initView.
     */
    private AreaPresenter areaPresenter;

    /**
     * One list object is handed to all three tree adapters; onGetData refills it in place with
     * clear and addAll, so every adapter keeps seeing the same list.
     */
    public List<OrgAreaInfo> mData = new ArrayList<>();
    public List<OrgAreaInfo> mDatas = new ArrayList<>();
    /**
     * Province name that onGetData compares against each top-level area name to preselect a
     * province; initData replaces it with the located admin area when a location is available.
     */
    public String mProvince = "中国";
    /**
     * Indexes of the currently selected province, city and county in mData; -1 means nothing is
     * selected at that level. setCheckFalse reads them to clear the old check marks, so they must
     * still hold the old selection when it runs.
     */
    private int oldProvincePostion = -1;
    private int oldCityPostion = -1;
    private int oldCountyPosition = -1;
    private String areaName = "";
    public AreaCityAdapter areaCityAdapter;
    public AreaCountyAdapter areaCountyAdapter;
    private AreaProvinceAdapter areaProvinceAdapter;

    public AreaSearchAdapter areaSearchAdapter;
    /**
     * Rows shown by the search results list; onSearchData replaces or empties it.
     */
    List<String> mAreaList = new ArrayList<>();
    List<OrgAreaInfo> slist = new ArrayList<>();




    LocationUtils locationUtils;
    private LocationInfo mLocationInfo;

    private ArrayList<MyFocusInfo> allSites = new ArrayList<>();
    /**
     * Forwarded unchanged to MapSearchActivity. It is overwritten in onCreate, where a missing
     * extra gives 0.
     */
    int isFocus = 1;

    ListDataSave listDataSave;
    /**
     * Becomes true once any selection has gone through setCheckFalse; the confirm button does
     * nothing until then.
     */
    boolean ischeck = false;
    /**
     * Set just before the field text is changed from code, so that afterTextChanged skips one
     * search request; afterTextChanged resets it each time it runs.
     */
    boolean isclide = false;
    /**
     * History in display order, newest first. Tag positions in mFlowLayout index into this list.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Stored history, oldest first, kept to at most three entries by the confirm handler.
     */
    private List<String> mHistory = new ArrayList<>();

    private LayoutInflater mInflater;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_test_area);

        areaPresenter = new AreaPresenter(this, this);

        ButterKnife.bind(this);
        locationUtils = LocationUtils.getInstance(this);

        // Passed through untouched to MapSearchActivity by both the confirm button and the history
        // tags.
        allSites = getIntent().getParcelableArrayListExtra("allSites");
        isFocus = getIntent().getIntExtra("isFocus", 0);
        mInflater = LayoutInflater.from(this);
        listDataSave = new ListDataSave(getApplicationContext(), "searchCityHistory");
        // Read before initView and initDatahistory, which both depend on it holding the stored
        // entries.
        mHistory = listDataSave.getDataList("cityHistory");

        // showStatus and initView need the bound views, and initData needs the adapters that
        // initView creates, so this order has to stay.
        showStatus();
        initView();
        initData();

        initDatahistory();
    }

    /**
     * Wires the listeners and attaches one adapter per list: search results, the horizontal
     * province strip, the vertical city list and the county list with a flow layout. The tree
     * adapters start with no selection (-1) and the still-empty mData.
     */
    private void initView() {
        onMylistener();

        areaSearchAdapter = new AreaSearchAdapter(this, mAreaList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvContent.setLayoutManager(linearLayoutManager);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvContent.setAdapter(areaSearchAdapter);

        areaProvinceAdapter = new AreaProvinceAdapter(this, this);
        areaProvinceAdapter.setmData(mData);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvProvince.setLayoutManager(linearLayoutManager1);
        mRvProvince.setAdapter(areaProvinceAdapter);

        areaCityAdapter = new AreaCityAdapter(this, this);
        areaCityAdapter.setProvincePostion(oldProvincePostion);
        areaCityAdapter.setmList(mData);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        rvCity.setLayoutManager(linearLayoutManager2);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        rvCity.setAdapter(areaCityAdapter);

        areaCountyAdapter = new AreaCountyAdapter(this, this);
        areaCountyAdapter.setCityPostion(oldCityPostion);
        areaCountyAdapter.setProvincePostion(oldProvincePostion);
        areaCountyAdapter.setmList(mData);

        // Counties are laid out by FlowLayoutManager rather than one per row.
        FlowLayoutManager flowLayoutManager = new FlowLayoutManager(this, true);
        rvCounty.setLayoutManager(flowLayoutManager);
        rvCounty.setAdapter(areaCountyAdapter);
    }

    /**
     * Sizes the status placeholder view to the system status bar height on API 21 and above and
     * hides it below that. If the dimension lookup returns no id, the height stays at the -1 it
     * was initialised to.
     */
    public void showStatus() {
        int statusBarHeight1 = -1;
        //获取status_bar_height资源的ID
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight1 = getResources().getDimensionPixelSize(resourceId);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            status.getLayoutParams().height = statusBarHeight1;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    /**
     * Registers the click, text and editor listeners. It runs before any data arrives, so the
     * handlers must cope with an empty mData.
     */
    private void onMylistener() {
        mBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which switches the screen back from
                // the search results to the tree.
                mEtContent.setText("");
                mEtContent.clearFocus();
            }
        });

        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!mEtContent.getText().toString().equals("")) {
                    if (!isclide) {
                        areaPresenter.getAreaSearchData(mEtContent.getText().toString());
                    }
                    mClear.setVisibility(View.VISIBLE);
                } else {
                    llSearch.setVisibility(View.GONE);
                    llContent.setVisibility(View.VISIBLE);
                    mClear.setVisibility(View.GONE);
                    mSure.setVisibility(View.VISIBLE);
                }
                // Reset on every change, so only the first text change after onCitySearch sets the
                // flag is skipped.
                isclide = false;
            }
        });

        mEtContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key hides the keyboard. Searching is already driven by
                // afterTextChanged, so this action sends no request.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //先隐藏键盘
                    mEtContent.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                }
                // Returning false lets the default editor action handling go on as well.
                return false;
            }
        });


        mSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves the shown area name to history and opens the map search, but only after a
                // selection has been made and only for a non-empty name.
                if (ischeck) {
                    String s = mTvChooseName.getText().toString();
                    if (!s.equals("")) {


                        // Removes an earlier copy of the same name so that it ends up only at the
                        // newest end.
                        for (int i = 0; i < mHistory.size(); i++) {
                            if (mHistory.get(i).equals(s)) {
                                mHistory.remove(i);
                            }
                        }
                        // Drops the oldest entries until two are left, so the three-entry limit
                        // holds after the add. Example: [A,B,C] and choosing D removes A, giving
                        // [B,C,D]; choosing B in [A,B,C] leaves [A,C], then [A,C,B].
                        if (mHistory.size() > 2) {
                            for (int i = 2; i < mHistory.size(); ) {
                                mHistory.remove(0);
                            }
                        }
                        mHistory.add(s);
                        listDataSave.setDataList("cityHistory", mHistory);

                        Intent intent = new Intent(me, MapSearchActivity.class);
                        intent.putParcelableArrayListExtra("allSites", allSites);
                        intent.putExtra("searchContent", s);
                        intent.putExtra("isFocus", isFocus);
                        startActivity(intent);
                    }
                }
            }
        });

        tvArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Asks for a fresh location and shows its locality; if no location info is
                // available, the label keeps its current text.
                locationUtils.getLocation();
                mLocationInfo = locationUtils.getLocationInfo();
                if (mLocationInfo != null) {
                    areaName = mLocationInfo.getLocality();
                    tvArea.setText(areaName);
                }
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position refers to strings, which is newest first, so it matches the tag order
                // built in the handler.
                Intent intent = new Intent(me, MapSearchActivity.class);
                intent.putParcelableArrayListExtra("allSites", allSites);
                intent.putExtra("searchContent", strings.get(position));
                intent.putExtra("isFocus", isFocus);
                startActivity(intent);
                return false;
            }
        });
    }

    /**
     * Requests the area tree from the presenter, then reads the current location to fill mProvince
     * and the area label. If no location is available, a retry prompt is shown instead.
     */
    private void initData() {
        areaPresenter.getData();

        locationUtils.getLocation();
        mLocationInfo = locationUtils.getLocationInfo();

        if (mLocationInfo != null) {
            // A blank locality triggers one more location request before the values below are
            // read.
            if (locationUtils.getLocationInfo().getLocality() == null ||
                    locationUtils.getLocationInfo().getLocality().equals("")) {
                locationUtils.getLocation();
                mLocationInfo = locationUtils.getLocationInfo();
            }

            // onGetData matches province names against mProvince as it stands when onGetData runs.
            mProvince = locationUtils.getLocationInfo().getAdminArea();
            tvArea.setText(locationUtils.getLocationInfo().getLocality());
        } else {
            tvArea.setText("重新定位");
        }
    }

    /**
     * Copies the stored history and reverses it so that the newest entry becomes the first tag.
     */
    private void initDatahistory() {
        strings.clear();
        strings.addAll(mHistory);
        if (strings != null && strings.size() > 0) {
            Collections.reverse(strings);
            // Even with a delay of 0, the adapter is set later from the message queue, not inside
            // onCreate.
            handler.sendEmptyMessageDelayed(1, 0);
        }
    }

    /**
     * Created without an explicit looper, so it runs on the thread that builds the activity.
     * Message 1 installs a tag adapter over strings.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {

                        // Passing false uses mFlowLayout only for layout params; TagFlowLayout
                        // adds the returned view itself.
                        ll_te = (LinearLayout) mInflater.inflate(R.layout.textview_item, mFlowLayout, false);
                        tv = (TextView) ll_te.findViewById(R.id.tv_content);
                        tv.setText(s);
                        ll_te.setVisibility(View.VISIBLE);
                        return ll_te;
                    }
                });
            }
            super.handleMessage(msg);
        }
    };
    LinearLayout ll_te;

    private TextView tv;

    @Override
    public void onProvinceCheck(View v, int postion) {
        ll_coun.setVisibility(View.GONE);
        setCheckFalse();
        oldProvincePostion = postion;
        oldCityPostion = -1;
        mData.get(oldProvincePostion).setCheck(true);
        areaProvinceAdapter.notifyDataSetChanged();

        areaCityAdapter.setProvincePostion(oldProvincePostion);
        areaCityAdapter.notifyDataSetChanged();

        areaName = mData.get(oldProvincePostion).getAreaName();
        mTvChooseName.setText(areaName);

        areaCountyAdapter.setProvincePostion(oldProvincePostion);
        areaCountyAdapter.setCityPostion(oldCityPostion);

        areaCountyAdapter.notifyDataSetChanged();

        mTvChooseTitle.setVisibility(View.VISIBLE);
        mTvChooseName.setVisibility(View.VISIBLE);
    }

    /**
     * Same steps as onProvinceCheck.
     */
    @Override
    public void onProvinceLongCheck(View v, int postion) {
        ll_coun.setVisibility(View.GONE);
        setCheckFalse();

        oldProvincePostion = postion;
        oldCityPostion = -1;
        mData.get(oldProvincePostion).setCheck(true);
        areaProvinceAdapter.notifyDataSetChanged();

        areaCityAdapter.setProvincePostion(oldProvincePostion);
        areaCityAdapter.notifyDataSetChanged();

        areaName = mData.get(oldProvincePostion).getAreaName();
        mTvChooseName.setText(areaName);

        areaCountyAdapter.setProvincePostion(oldProvincePostion);
        areaCountyAdapter.setCityPostion(oldCityPostion);

        areaCountyAdapter.notifyDataSetChanged();

        mTvChooseTitle.setVisibility(View.VISIBLE);
        mTvChooseName.setVisibility(View.VISIBLE);
    }


    @Override
    public void onCityCheck(View v, int postion1, int postiotn2) {
        setCheckFalse();

        oldProvincePostion = postion1;
        oldCityPostion = postiotn2;
        oldCountyPosition = -1;
        ll_coun.setVisibility(View.VISIBLE);
        OrgAreaInfo.ChildrenBeanX item = mData.get(postion1).getChildren().get(postiotn2);
        areaName = item.getAreaName();
        mTvChooseName.setText(areaName);
        mData.get(postion1).setCheck(true);
        areaProvinceAdapter.notifyDataSetChanged();

        mData.get(postion1).getChildren().get(postiotn2).setCheck(true);
        areaCityAdapter.setProvincePostion(postion1);
        areaCityAdapter.setmList(mData);
        areaCountyAdapter.setProvincePostion(postion1);
        areaCountyAdapter.setCityPostion(oldCityPostion);

        areaCountyAdapter.notifyDataSetChanged();

        mTvChooseTitle.setVisibility(View.VISIBLE);
        mTvChooseName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCityLongCheck(View v, int postion1, int postiotn2) {
        setCheckFalse();
        oldProvincePostion = postion1;
        oldCityPostion = postiotn2;
        oldCountyPosition = -1;
        ll_coun.setVisibility(View.VISIBLE);
        OrgAreaInfo.ChildrenBeanX item = mData.get(postion1).getChildren().get(postiotn2);
        areaName = item.getAreaName();
        mTvChooseName.setText(areaName);

        mData.get(postion1).setCheck(true);
        areaProvinceAdapter.notifyDataSetChanged();

        mData.get(postion1).getChildren().get(postiotn2).setCheck(true);
        areaCityAdapter.setProvincePostion(postion1);
        areaCityAdapter.setmList(mData);
        areaCountyAdapter.setProvincePostion(postion1);
        areaCountyAdapter.setCityPostion(oldCityPostion);

        areaCountyAdapter.notifyDataSetChanged();

        mTvChooseTitle.setVisibility(View.VISIBLE);
        mTvChooseName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountyCheck(View v, int postion1, int postiotn2, int postiotn3) {
        ll_coun.setVisibility(View.VISIBLE);
        OrgAreaInfo.ChildrenBeanX.ChildrenBean item = mData.get(postion1).getChildren().get(postiotn2).getChildren().get(postiotn3);
        areaName = item.getAreaName();
        mTvChooseName.setText(areaName);
        // A different province clears all old marks and marks the new province.
        if (oldProvincePostion != postion1) {
            setCheckFalse();
            mData.get(postion1).setCheck(true);
            areaProvinceAdapter.notifyDataSetChanged();
        }
        // A different province or city marks the new province and city and points the county
        // adapter at the new city. That adapter still gets the old city index here, and lines
        // below set it again after the indexes are updated.
        if (oldProvincePostion != postion1 || oldCityPostion != postiotn2) {
            setCheckFalse();
            mData.get(postion1).setCheck(true);
            areaProvinceAdapter.notifyDataSetChanged();

            mData.get(postion1).getChildren().get(postiotn2).setCheck(true);
            areaCityAdapter.setProvincePostion(postion1);
            areaCityAdapter.setmList(mData);
            areaCountyAdapter.setProvincePostion(postion1);
            areaCountyAdapter.setCityPostion(oldCityPostion);
            areaCountyAdapter.notifyDataSetChanged();
        }
        // Unchecks the previously chosen county when all three old indexes are valid.
        if (oldProvincePostion >= 0 && oldCityPostion >= 0 && oldCountyPosition >= 0) {
            mData.get(oldProvincePostion).getChildren().get(oldCityPostion).getChildren().get(oldCountyPosition).setCheck(false);
        }
        oldProvincePostion = postion1;
        oldCityPostion = postiotn2;
        oldCountyPosition = postiotn3;
        mData.get(oldProvincePostion).getChildren().get(oldCityPostion).getChildren().get(oldCountyPosition).setCheck(true);
        // Set after the indexes are updated, so the county adapter shows the chosen city.
        areaCountyAdapter.setCityPostion(oldCityPostion);
        areaCountyAdapter.setProvincePostion(oldProvincePostion);
        areaCountyAdapter.setmList(mData);

        mTvChooseTitle.setVisibility(View.VISIBLE);
        mTvChooseName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCountyLongCheck(View v, int postion1, int postiotn2, int postiotn3) {
        ll_coun.setVisibility(View.VISIBLE);
        OrgAreaInfo.ChildrenBeanX.ChildrenBean item = mData.get(postion1).getChildren().get(postiotn2).getChildren().get(postiotn3);
        areaName = item.getAreaName();
        mTvChooseName.setText(areaName);
        if (oldProvincePostion != postion1) {
            setCheckFalse();
            mData.get(postion1).setCheck(true);
            areaProvinceAdapter.notifyDataSetChanged();
        } else if (oldCityPostion != postiotn2) {
            setCheckFalse();
            mData.get(postion1).setCheck(true);
            areaProvinceAdapter.notifyDataSetChanged();

            mData.get(postion1).getChildren().get(postiotn2).setCheck(true);
            areaCityAdapter.setProvincePostion(postion1);
            areaCityAdapter.setmList(mData);
            areaCountyAdapter.setProvincePostion(postion1);
            areaCountyAdapter.setCityPostion(oldCityPostion);
            areaCountyAdapter.notifyDataSetChanged();
        } else if (oldProvincePostion >= 0 && oldCityPostion >= 0 && oldCountyPosition >= 0) {
            mData.get(oldProvincePostion).getChildren().get(oldCityPostion).getChildren().get(oldCountyPosition).setCheck(false);
        }
        oldProvincePostion = postion1;
        oldCityPostion = postiotn2;
        oldCountyPosition = postiotn3;
        mData.get(oldProvincePostion).getChildren().get(oldCityPostion).getChildren().get(oldCountyPosition).setCheck(true);

        areaCountyAdapter.setmList(mData);

        mTvChooseTitle.setVisibility(View.VISIBLE);
        mTvChooseName.setVisibility(View.VISIBLE);
    }

    @Override
    public void onGetData(List<OrgAreaInfo> list) {
        mData.clear();
        mDatas.clear();

        mData.addAll(list);
        mDatas.addAll(list);
        areaProvinceAdapter.setmData(mData);

        for (int i = 0; mData.size() > i; i++) {
            if (mData.get(i).getAreaName().equals(mProvince)) {
                oldProvincePostion = i;
                break;
            }
        }
        areaCityAdapter.setProvincePostion(oldProvincePostion);
        areaCityAdapter.setmList(mData);

        if (oldProvincePostion >= 0) {
            if (!tvArea.getText().toString().equals("")) {
                // The loop does not break, so with duplicate city names the last match is
                // selected.
                for (int i = 0; i < mData.get(oldProvincePostion).getChildren().size(); i++) {
                    if (mData.get(oldProvincePostion).getChildren().get(i).getAreaName().equals(tvArea.getText().toString())) {
                        setCheckFalse();
                        mData.get(oldProvincePostion).getChildren().get(i).setCheck(true);
                        oldCityPostion = i;
                    }
                }
                areaCityAdapter.setmList(mData);
                areaCountyAdapter.setProvincePostion(oldProvincePostion);
                areaCountyAdapter.setCityPostion(oldCityPostion);
                areaCountyAdapter.notifyDataSetChanged();
            }
        }

        // Runs only when both a province and a city were found, so a province-only match leaves
        // the tree unselected.
        if (oldProvincePostion >= 0 && oldCityPostion >= 0) {
            onCityCheck(null, oldProvincePostion, oldCityPostion);
        }
    }

    @Override
    public void onSearchData(List<String> list) {
        if (list != null) {
            if (list.size() > 0) {
                mAreaList = list;
                ll_emty.setVisibility(View.GONE);
            } else {
                mAreaList.clear();
                ll_emty.setVisibility(View.VISIBLE);
            }
            areaSearchAdapter.setmList(mAreaList);
        } else {
            ll_emty.setVisibility(View.VISIBLE);
        }
        llSearch.setVisibility(View.VISIBLE);
        llContent.setVisibility(View.GONE);
        mSure.setVisibility(View.GONE);
    }

    @Override
    public void onCitySearch(String s, int po) {
        if (!s.equals("")) {
            isclide = true;
            mEtContent.setText(s);
            llSearch.setVisibility(View.GONE);
            llContent.setVisibility(View.VISIBLE);
            mSure.setVisibility(View.VISIBLE);

            if (mData.size() > 0) {
                // The label lets a city or county match leave all three loops at once. A province
                // match uses a plain break, which already leaves this outer loop.
                search:
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).getAreaName().equals(s)) {
                        onProvinceCheck(null, i);
                        break;
                    } else if (mData.get(i).getChildren() != null && mData.get(i).getChildren().size() > 0) {
                        for (int j = 0; j < mData.get(i).getChildren().size(); j++) {
                            if (mData.get(i).getChildren().get(j).getAreaName().equals(s)) {
                                onCityCheck(null, i, j);
                                break search;
                            } else if (mData.get(i).getChildren().get(j).getChildren() != null && mData.get(i).getChildren().get(j).getChildren().size() > 0) {
                                for (int p = 0; p < mData.get(i).getChildren().get(j).getChildren().size(); p++) {
                                    if (mData.get(i).getChildren().get(j).getChildren().get(p).getAreaName().equals(s)) {
                                        onCountyCheck(null, i, j, p);
                                        break search;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Runs even when no node matches, so the field loses focus in either case.
            mEtContent.clearFocus();
        }
    }

    /**
     * Marks a selection as made, which enables the confirm button, and unchecks the province, city
     * and county at the old indexes, skipping levels that are -1. Callers must run it before
     * overwriting those indexes.
     */
    public void setCheckFalse() {
        ischeck = true;
        mSure.setIscheck(ischeck);
        if (oldProvincePostion >= 0) {
            if (oldCityPostion >= 0) {
                if (oldCountyPosition >= 0) {
                    mData.get(oldProvincePostion).getChildren().get(oldCityPostion).getChildren().get(oldCountyPosition).setCheck(false);
                }
                mData.get(oldProvincePostion).getChildren().get(oldCityPostion).setCheck(false);
            }
            mData.get(oldProvincePostion).setCheck(false);
        }
    }

}
