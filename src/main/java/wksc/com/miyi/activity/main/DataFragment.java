/*
 * Shows a list of items that carry a status and an alarm level, with six colour counts above it,
 * and lets a tap on a count row filter the list to that colour. Requests go to
 * DataFragmentPresenter with orgId and userType read from preferences, and results come back
 * through getDataWarning and getWarning. getDataWarning stores the list, counts items per colour
 * into WarningInfo entries and hands them to getWarning, which writes the counts. checkPositon
 * remembers the active filter, and a non-null dealInfo tells getWarning to replay that filter's
 * tap after a refresh. Refreshes come from a swipe, from the fragment becoming visible and from
 * DealChangeInfo events on EventBus.
 */
package wksc.com.miyi.activity.main;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import commonlib.config.IConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.SearchArea.SearchAreaActivity;
import wksc.com.miyi.adapter.DataInfoAdapter;
import wksc.com.miyi.bean.DealChangeInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.WarningInfo;

/**
 * 数据展示页面
 */
public class DataFragment extends Fragment implements DataFragmentInter{
    /**
     * Placeholder at the top of the layout that showStatus sizes to the system status bar height.
     */
    @Bind(R.id.status)
    View status;
    @Bind(R.id.ll_search)
    RelativeLayout mSearch;
    @Bind(R.id.iv_clear)
    ImageView mClear;
    @Bind(R.id.et_content)
    TextView mContent;
    @Bind(R.id.iv_add)
    ImageView mAdd;
    @Bind(R.id.iv_share)
    ImageView mShare;
    @Bind(R.id.rv_data)
    RecyclerView mRvData;
    @Bind(R.id.tv_num_red)
    TextView mNumRed;
    @Bind(R.id.tv_num_orange)
    TextView mNumOrange;
    @Bind(R.id.tv_num_yellow)
    TextView mNumYellow;
    @Bind(R.id.tv_num_blue)
    TextView mNumBlue;
    @Bind(R.id.tv_num_green)
    TextView mNumGreen;
    @Bind(R.id.tv_num_gray)
    TextView mNumGray;
    @Bind(R.id.ll_emty)
    LinearLayout mEmty;
    @Bind(R.id.cb_num_red)
    CheckBox cbRed;
    @Bind(R.id.cb_num_orange)
    CheckBox cbOrange;
    @Bind(R.id.cb_num_yellow)
    CheckBox cbYellow;
    @Bind(R.id.cb_num_blue)
    CheckBox cbBlue;
    @Bind(R.id.cb_num_green)
    CheckBox cbGreen;
    @Bind(R.id.cb_num_gray)
    CheckBox cbGray;
    @Bind(R.id.rl_num_red)
    RelativeLayout rlNumRed;
    @Bind(R.id.rl_num_orange)
    RelativeLayout rl_num_orange;
    @Bind(R.id.rl_num_yellow)
    RelativeLayout rl_num_yellow;
    @Bind(R.id.rl_num_blue)
    RelativeLayout rl_num_blue;
    @Bind(R.id.rl_num_green)
    RelativeLayout rl_num_green;
    @Bind(R.id.rl_num_gray)
    RelativeLayout rl_num_gray;
    @Bind(R.id.sr_data)
    SwipeRefreshLayout sr_data;
    /**
     * Adapter for mRvData. Its list is swapped between mDatas and mChooseData through setmList
     * rather than the adapter being recreated.
     */
    private DataInfoAdapter mAdapter;
    private DataFragmentPresenter mPresenter;

    private IConfig config;
    String orgId;
    String userTy;
    /**
     * Colour counts for the six count TextViews. getDataWarning appends six entries for each
     * non-empty result, and getWarning reads them in order.
     */
    private List<WarningInfo> mLists=new ArrayList<>();
    /**
     * Full result of the last request, replaced on each getDataWarning call. Every filter reads
     * from this list.
     */
    private List<MyFocusInfo> mDatas=new ArrayList<>();
    /**
     * Reused buffer for the filtered subset, cleared before each filter run.
     */
    private List<MyFocusInfo> mChooseData=new ArrayList<>();
    /**
     * Index of the active colour filter: 1 red, 2 orange, 3 yellow, 4 blue, 0 green, 5 gray, and
     * -1 for none.
     */
    public int checkPositon=-1;
    /**
     * When non-null, the next getWarning call replays the tap for checkPositon and then sets this
     * back to null.
     */
    DealChangeInfo dealInfo;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView=inflater.inflate(R.layout.fragment_data,null);

        ButterKnife.bind(this,mView);
        // Registration lasts until onDestroy rather than onDestroyView, so a recreated view
        // reaches here while the fragment is still registered. The check keeps EventBus from
        // throwing on a second register.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mPresenter =new DataFragmentPresenter(getActivity(),this);
        config = CustomApplication.getApplication().getPreferenceConfig();
        // initView runs before initData so the adapter and the refresh listener are in place
        // before the first request goes out.
        initView();
        initData();
        showStatus();
        return mView;
    }

    private void initData() {
        // Empty strings are sent when the preferences hold no orgId or userType.
        orgId=config.getString("orgId","");
        userTy=config.getString("userType","");
        mPresenter.getDataWarning(orgId,userTy);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both branches send the same request. When a filter is active, dealInfo is also set so
        // the filter is re-applied after the reply. For example, with checkPositon 2,
        // getDataWarning unchecks every box, then getWarning calls onMyClick on the orange row,
        // which checks orange again and filters the fresh list.
        if(getUserVisibleHint()&&checkPositon==-1){
            mPresenter.getDataWarning(orgId,userTy);
        }else if(getUserVisibleHint()){
            dealInfo=new DealChangeInfo("key",1);
            mPresenter.getDataWarning(orgId,userTy);
        }
    }

    private void initView() {
        // The adapter starts with mDatas, which stays empty until the first reply arrives.
        mAdapter = new DataInfoAdapter(getActivity(),mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        mRvData.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvData.setAdapter(mAdapter);
        // The search row and the text field both open SearchAreaActivity with isFocus set to 0.
        mSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchAreaActivity.class);
                intent.putExtra("isFocus",0);
                startActivity(intent);
            }
        });
        mContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SearchAreaActivity.class);
                intent.putExtra("isFocus",0);
                startActivity(intent);
            }
        });
        sr_data.setColorSchemeResources(R.color.pain_vertical_start);
        sr_data.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // dealInfo is set so that, once the reply reaches getWarning, the active filter is
                // applied again. When checkPositon is -1 that replay does nothing.
                mPresenter.getDataWarning(orgId,userTy);

                dealInfo=new DealChangeInfo("key",1);
            }
        });
    }
    /**
     * Handles taps on the six count rows and is also called from getWarning to replay a filter.
     * Each case unchecks the other five boxes, records its index in checkPositon and toggles its
     * own box. A checked box filters mDatas into mChooseData; an unchecked box restores mDatas and
     * resets checkPositon to -1. Example: with mDatas (status 1, level 1), (status 1, level 2),
     * (status 0, level 1), a first tap on red shows one item and a second tap shows all three.
     */
    @OnClick({R.id.rl_num_red, R.id.rl_num_orange, R.id.rl_num_yellow, R.id.rl_num_blue, R.id.rl_num_green, R.id.rl_num_gray})
    public void onMyClick(View v) {
        switch (v.getId()) {
            case R.id.rl_num_red:
                setDateTilteFalseAll(1);
                checkPositon=1;
                cbRed.setChecked(!cbRed.isChecked());
                if(cbRed.isChecked()){
                    mChooseData.clear();
                    for(MyFocusInfo data:mDatas){
                        // Red keeps items with status 1 and alarm level 1; orange, yellow, blue
                        // and green use levels 2, 3, 4 and 0 the same way.
                        if(data.getStatus()==1&&data.getAlarmLevel()==1){
                            mChooseData.add(data);
                        }
                    }
                    mAdapter.setmList(mChooseData);
                    // An empty filter result shows the empty view in place of the list.
                    if(mChooseData.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }else{
                    // Unchecking the box is how a filter is cleared, and -1 keeps getWarning from
                    // replaying it.
                    checkPositon=-1;
                    mAdapter.setmList(mDatas);
                    if(mDatas.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }
                break;
            case R.id.rl_num_orange:
               setDateTilteFalseAll(2);
                checkPositon=2;
                cbOrange.setChecked(!cbOrange.isChecked());
                if(cbOrange.isChecked()){
                    mChooseData.clear();
                    for(MyFocusInfo data:mDatas){
                        if(data.getStatus()==1&&data.getAlarmLevel()==2){
                            mChooseData.add(data);
                        }
                    }
                    mAdapter.setmList(mChooseData);
                    if(mChooseData.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }else{
                    checkPositon=-1;
                    mAdapter.setmList(mDatas);
                    if(mDatas.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }
                break;
            case R.id.rl_num_yellow:
              setDateTilteFalseAll(3);
                checkPositon=3;
                cbYellow.setChecked(!cbYellow.isChecked());
                if(cbYellow.isChecked()){
                    mChooseData.clear();
                    for(MyFocusInfo data:mDatas){
                        if(data.getStatus()==1&&data.getAlarmLevel()==3){
                            mChooseData.add(data);
                        }
                    }
                    mAdapter.setmList(mChooseData);
                    if(mChooseData.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }else{
                    checkPositon=-1;
                    mAdapter.setmList(mDatas);
                    if(mDatas.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }
                break;
            case R.id.rl_num_blue:
               setDateTilteFalseAll(4);
                checkPositon=4;
                cbBlue.setChecked(!cbBlue.isChecked());
                if(cbBlue.isChecked()){
                    mChooseData.clear();
                    for(MyFocusInfo data:mDatas){
                        if(data.getStatus()==1&&data.getAlarmLevel()==4){
                            mChooseData.add(data);
                        }
                    }

                    mAdapter.setmList(mChooseData);
                    if(mChooseData.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }else{
                    checkPositon=-1;
                    mAdapter.setmList(mDatas);
                    if(mDatas.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }
                break;
            case R.id.rl_num_green:
               setDateTilteFalseAll(0);
                checkPositon=0;
                cbGreen.setChecked(!cbGreen.isChecked());
                if(cbGreen.isChecked()){
                    mChooseData.clear();
                    for(MyFocusInfo data:mDatas){
                        if(data.getStatus()==1&&data.getAlarmLevel()==0){
                            mChooseData.add(data);
                        }
                    }
                    mAdapter.setmList(mChooseData);
                    if(mChooseData.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }else{
                    checkPositon=-1;
                    mAdapter.setmList(mDatas);
                    if(mDatas.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }
                break;
            case R.id.rl_num_gray:
               setDateTilteFalseAll(5);
                checkPositon=5;
                cbGray.setChecked(!cbGray.isChecked());
                if(cbGray.isChecked()){
                    mChooseData.clear();
                    for(MyFocusInfo data:mDatas){
                        // Gray filters on status alone and keeps only items with status 0,
                        // whatever their level.
                        if(data.getStatus()==0){
                            mChooseData.add(data);
                        }
                    }
                    mAdapter.setmList(mChooseData);
                    if(mChooseData.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }else{
                    checkPositon=-1;
                    mAdapter.setmList(mDatas);
                    if(mDatas.size()==0){
                        setmEmty(true);
                    }else{
                        setmEmty(false);
                    }
                }
                break;
        }
    }

    /**
     * @param i 1:红色 2:橙色 3:黄色 4:蓝色 5:灰色 0:绿色，其他值:全部
     *            取消其他颜色的选中状态
     */
    public void setDateTilteFalseAll(int i){
        // The box for i itself is never touched, so the toggle in onMyClick decides whether that
        // colour ends up checked.
        if(i==1){
            cbOrange.setChecked(false);
            cbYellow.setChecked(false);
            cbBlue.setChecked(false);
            cbGreen.setChecked(false);
            cbGray.setChecked(false);
        }else if(i==2){
            cbRed.setChecked(false);
            cbYellow.setChecked(false);
            cbBlue.setChecked(false);
            cbGreen.setChecked(false);
            cbGray.setChecked(false);
        }else if(i==3){
            cbRed.setChecked(false);
            cbOrange.setChecked(false);
            cbBlue.setChecked(false);
            cbGreen.setChecked(false);
            cbGray.setChecked(false);

        }else if(i==4){
            cbRed.setChecked(false);
            cbOrange.setChecked(false);
            cbYellow.setChecked(false);
            cbGreen.setChecked(false);
            cbGray.setChecked(false);

        }else if(i==5){
            cbRed.setChecked(false);
            cbOrange.setChecked(false);
            cbYellow.setChecked(false);
            cbBlue.setChecked(false);
            cbGreen.setChecked(false);
        }else if(i==0){
            cbRed.setChecked(false);
            cbOrange.setChecked(false);
            cbYellow.setChecked(false);
            cbBlue.setChecked(false);
            cbGray.setChecked(false);
        }else{
            cbRed.setChecked(false);
            cbOrange.setChecked(false);
            cbYellow.setChecked(false);
            cbBlue.setChecked(false);
            cbGreen.setChecked(false);
            cbGray.setChecked(false);
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void toShow(String msg) {

    }

    @Override
    public void getWarning(List<WarningInfo> lists) {
        // The argument replaces mLists; when getDataWarning is the caller it is the same list
        // object.
        mLists =lists;
        //填充预警数据
        if(mLists!=null&&mLists.size()>0){
            // Entries are written in order, so when a level appears more than once, the last
            // entry's number is shown. Levels outside 0 to 5 are ignored, and a level with no
            // entry keeps its earlier text.
            for (WarningInfo data:mLists
                    ) {
                if(data.getLevel()==1){
                    mNumRed.setText(String.valueOf(data.getNumber()));
                }else if(data.getLevel()==2){
                    mNumOrange.setText(String.valueOf(data.getNumber()));
                }else if(data.getLevel()==3){
                    mNumYellow.setText(String.valueOf(data.getNumber()));
                }else if(data.getLevel()==4){
                    mNumBlue.setText(String.valueOf(data.getNumber()));
                }else if(data.getLevel()==0){
                    mNumGreen.setText(String.valueOf(data.getNumber()));
                }else if(data.getLevel()==5){
                    mNumGray.setText(String.valueOf(data.getNumber()));
                }
            }
        }
        // Replays one tap for the remembered filter. getDataWarning has just unchecked every box,
        // so this tap checks it again and filters the new list. A checkPositon of -1 matches no
        // branch.
        if(dealInfo!=null){
            if(checkPositon==1){
                onMyClick(rlNumRed);
            }else if(checkPositon==2){
                onMyClick(rl_num_orange);
            }else if(checkPositon==3){
                onMyClick(rl_num_yellow);
            }else if(checkPositon==4){
                onMyClick(rl_num_blue);
            }else if(checkPositon==5){
                onMyClick(rl_num_gray);
            }else if(checkPositon==0){
                onMyClick(rl_num_green);
            }
            // Reset so later replies do not replay the tap until another refresh sets dealInfo
            // again.
            dealInfo=null;
        }
        // Stops the swipe spinner for every reply that reaches this method.
        sr_data.setRefreshing(false);
    }

    @Override
    public void getDataWarning(List<MyFocusInfo> lists) {
        // The argument is stored directly, so mDatas is the caller's list object.
        mDatas= lists;
        // On an empty or null result only the empty view is shown and the spinner stops. The counts
        // and checkboxes keep their earlier state.
        if(mDatas==null||mDatas.size()==0){
            mEmty.setVisibility(View.VISIBLE);
            mRvData.setVisibility(View.GONE);
            sr_data.setRefreshing(false);
        }else{
            mEmty.setVisibility(View.GONE);
            mRvData.setVisibility(View.VISIBLE);
            mAdapter.setmList(mDatas);
            // All boxes are unchecked because the full list is now shown. checkPositon keeps its
            // value so getWarning can re-apply it.
            setDateTilteFalseAll(-1);
            // Six counters, one per colour level, start at zero for each reply.
            WarningInfo red = new WarningInfo();//红色
            red.setLevel(1);
            red.setNumber(0);
            WarningInfo orange = new WarningInfo();//橙色
            orange.setLevel(2);
            orange.setNumber(0);
            WarningInfo yellow = new WarningInfo();//黄色
            yellow.setLevel(3);
            yellow.setNumber(0);
            WarningInfo blue = new WarningInfo();//蓝色
            blue.setLevel(4);
            blue.setNumber(0);
            WarningInfo gray = new WarningInfo();//灰色
            gray.setLevel(5);
            gray.setNumber(0);
            WarningInfo green = new WarningInfo();//绿色
            green.setLevel(0);
            green.setNumber(0);
            // Each item is counted once. Any status other than 1 goes to gray whatever its level;
            // otherwise levels 1 to 4 go to their colours and every other level goes to green.
            // Example: (status 1, level 1), (status 1, level 3), (status 2, level 1) and (status
            // 1, level 7) give red 1, yellow 1, gray 1, green 1 and 0 for the rest.
            for(int i=0;i<mDatas.size();i++){
                if(mDatas.get(i).getStatus()!=1){
                    gray.setNumber(gray.getNumber()+1);
                }else if(mDatas.get(i).getAlarmLevel()==1){//红色
                    red.setNumber(red.getNumber()+1);
                }else if(mDatas.get(i).getAlarmLevel()==2){//橙色
                    orange.setNumber(orange.getNumber()+1);
                }else if(mDatas.get(i).getAlarmLevel()==3){//黄色
                    yellow.setNumber(yellow.getNumber()+1);
                }else if(mDatas.get(i).getAlarmLevel()==4){//蓝色
                    blue.setNumber(blue.getNumber()+1);
                }else{//绿色
                    green.setNumber(green.getNumber()+1);
                }
            }
            // The new entries are appended after any already in mLists, so getWarning reads them
            // last and their numbers are the ones left on screen.
            mLists.add(green);
            mLists.add(red);
            mLists.add(orange);
            mLists.add(yellow);
            mLists.add(blue);
            mLists.add(gray);
            getWarning(mLists);

        }
    }
    public void showStatus(){
        // result stays -1 when the platform status_bar_height dimension is not found.
        int result = -1;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        // The height is changed on the existing LayoutParams object. This runs from onCreateView
        // before the view is returned, so its first layout uses the new height. Below Lollipop the
        // placeholder is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ViewGroup.LayoutParams params = status.getLayoutParams();
            params.height = result;
            status.setVisibility(View.VISIBLE);
        } else
            status.setVisibility(View.GONE);

    }
    /**
     * Runs on the main thread for each DealChangeInfo posted while the fragment is registered. It
     * requests fresh data and keeps the event so getWarning replays the active filter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnChangeInfo(DealChangeInfo dealChangeInfo){
        mPresenter.getDataWarning(orgId,userTy);
        dealInfo=dealChangeInfo;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with the isRegistered check in onCreateView, so register and unregister happen at
        // most once each per registration.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }
    /**
     * Swaps visibility between the empty view and the list; the adapter's data is left as it is.
     */
    public void setmEmty(boolean isEmpty){
        if(isEmpty){
            mEmty.setVisibility(View.VISIBLE);
            mRvData.setVisibility(View.GONE);
        }else{
            mEmty.setVisibility(View.GONE);
            mRvData.setVisibility(View.VISIBLE);
        }
    }
}
