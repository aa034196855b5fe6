/*
 * Shows the monitoring sites grouped by the pinyin initial of their name, with a vertical A–Z
 * index beside the list. Loading is chained: the followed sites are fetched first, then all sites
 * are searched, and each site that matches a followed entry is marked. The list is then sorted,
 * and when isFocus is 1 it is cut down to followed sites. Tapping a letter scrolls to its first
 * row, and when a user's scroll stops, the letter of the top row is highlighted. Tapping a row
 * asks the presenter for that site and opens SensorActivity with the result.
 */
package wksc.com.miyi.activity.searchTestConstellation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.adapter.ConstellationAdapter;
import wksc.com.miyi.adapter.LetterAdapter;
import wksc.com.miyi.bean.LetterInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SearchAreaInfo;
import wksc.com.miyi.interfaces.OnItemClickInter;
import wksc.com.miyi.utils.CharacterParser;
import wksc.com.miyi.utils.PinyinComparatorConstellation;
import wksc.com.miyi.widget.TitleHeaderBar;

public class ConstellationActivity extends BaseActivity implements ConstellationInter, OnItemClickInter {

    @Bind(R.id.title_bar)
    TitleHeaderBar titleBar;
    @Bind(R.id.list_site)
    ListView listSite;
    @Bind(R.id.rv_tab)
    RecyclerView rvTab;
    @Bind(R.id.ll_emty)
    LinearLayout ll_emty;
    private ConstellationAdapter constellationAdapter;
    private LetterAdapter letterAdapter;
    private List<SearchAreaInfo> mData = new ArrayList<>();
    private List<LetterInfo> mlist = new ArrayList<>();
    /**
     * One LetterInfo per entry is built in the same order, so an index in mchar is also an index
     * in mlist.
     */
    private String[] mchar = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J",
            "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    private List<MyFocusInfo> focusedList = new ArrayList<>();

    private ConstellationPresenter constellationPresenter;

    /**
     * 汉字转换成拼音的类
     */
    private CharacterParser characterParser;
    /**
     * 根据拼音来排列ListView里面的数据类
     */
    private PinyinComparatorConstellation pinyinComparator;
    /**
     * Set by toDive so that the idle event which ends its programmatic scroll does not
     * re-highlight a letter; the scroll listener resets it.
     */
    private boolean isScroll = false;
    private String userId;
    private IConfig config;

    int isFocus = 0;//1 表示 我的关注 0 表示 监测点
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_test_xingzuo);
        ButterKnife.bind(this);
        // The activity serves both as the data view and as the callback the presenter uses once a
        // follow change is confirmed.
        constellationPresenter = new ConstellationPresenter(this, this,this);
        isFocus = getIntent().getIntExtra("isFocus",0);
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparatorConstellation();
        // initData starts the network chain, but initView must still create constellationAdapter
        // before the results reach toChangeData.
        initData();
        initView();
    }

    private void initData() {
        mlist.clear();
        for (int i = 0; i < mchar.length; i++) {
            LetterInfo info = new LetterInfo();
            info.setC(mchar[i]);
            info.setCkeck(false);
            mlist.add(info);
        }
        config = CustomApplication.getApplication().getPreferenceConfig();
        userId = config.getString("userid","");
        // The result arrives in setFocusData, which then starts the site search.
        constellationPresenter.getFocusData(userId);

    }

    private void initView() {
        titleBar.setTitle("应急监测星座");
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        letterAdapter = new LetterAdapter(this, mlist,this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvTab.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTab.setAdapter(letterAdapter);

        constellationAdapter = new ConstellationAdapter(this, mData);
        constellationAdapter.setPresenter(constellationPresenter);
        listSite.setAdapter(constellationAdapter);
        listSite.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The single-site result is delivered to setOneData.
                constellationPresenter.getOneData(mData.get(i).getId());//监测点的id
            }
        });
        listSite.setOnScrollListener(new AbsListView.OnScrollListener() {
            int firstPostion = 0;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Once a user scroll stops, the letter of the top visible row is highlighted.
                if (i == SCROLL_STATE_IDLE) {
                    if (!isScroll) {
                        // The bounds check keeps an index left over from an earlier, longer list
                        // from being read after the list shrinks.
                        if (mData.size() > firstPostion) {
                            for (int j = 0; j < mlist.size(); j++) {
                                if (mlist.get(j).getC().equals(mData.get(firstPostion).getSortLetters())) {
                                    // All highlights are cleared first, so only the top row's
                                    // letter stays checked.
                                    setCharList();
                                    mlist.get(j).setCkeck(true);
                                    letterAdapter.notifyDataSetChanged();
                                    break;
                                }
                            }
                        }
                    } else {
                        isScroll = false;
                    }

                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                firstPostion = firstVisibleItem;

            }
        });
    }

    @Override
    public void toDive(int pos, String letter) {
        // Because mData is sorted by letter, the first row with a matching letter starts that
        // group. When no row matches, every highlight stays cleared and isScroll is set back to
        // false.
        setCharList();
        isScroll = true;
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).getSortLetters().equals(letter)) {
                mlist.get(pos).setCkeck(true);
                letterAdapter.notifyDataSetChanged();
                // The row is scrolled to sit 1 pixel below the top of the list.
                listSite.smoothScrollToPositionFromTop(i, 1);
                return;
            }
        }
        isScroll = false;
    }

    @Override
    public void setFocusData(List<MyFocusInfo> list) {
        // Stored before the search is sent, because getData reads focusedList to mark followed
        // sites.
        this.focusedList = list;
        HashMap<String, String> map = new HashMap<>();
        map.put("areaId","");
        // The search uses areaType 0 and empty area, org id and org name filters, narrowed only by
        // userId.
        map.put("areaType","0");
        map.put("orgId","");
        map.put("userId",userId);
        map.put("orgName","");
        constellationPresenter.getSearchInfo(map);
    }

    @Override
    public void setOneData(List<MyFocusInfo> list) {
        // Only the first returned entry is used; its panorama address is passed alongside it as
        // "url".
        if (list != null && list.size() > 0){
            Intent intent = new Intent(me, SensorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("info", list.get(0));
            bundle.putString("url", list.get(0).getPanoramaAddress());
            intent.putExtras(bundle);
            me.startActivity(intent);
        }

    }

    @Override
    public void getData(List<SearchAreaInfo> list) {
        if (list != null && list.size() > 0){
            if (ll_emty != null)
                ll_emty.setVisibility(View.GONE);
            // A site counts as followed when its id equals a followed entry's orgId. Every pair is
            // compared, so the cost is sites times followed entries.
            for (int j = 0; j < list.size(); j++) {
                for (int i = 0; i < focusedList.size(); i++) {
                    if (list.get(j).getId().equals(focusedList.get(i).getOrgId())) {
                        list.get(j).setFocus(true);
                    }
                }
            }
            toChangeData(list);
        } else {
            // An empty result only shows the empty view, and mData keeps its previous rows.
            ll_emty.setVisibility(View.VISIBLE);
        }
    }

    public void toChangeData(List<SearchAreaInfo> list) {

        if (list.size() >= 0) {
            mData.clear();
            for (SearchAreaInfo model: list){
                SearchAreaInfo mContent = model;
                // 拼音首字母，非字母归到 "#"
                String sortString = characterParser.getSelling(model.getOrgName()).substring(0, 1).toUpperCase();
                mContent.sortLetters = sortString.matches("[A-Z]") ? sortString : "#";
                mData.add(mContent);
            }
            Collections.sort(mData, pinyinComparator);
            // In followed-only mode, unfollowed rows are dropped after sorting. The i-- re-checks
            // the element that shifts into the freed slot: removing index 2 moves the old index 3
            // to 2.
            if (isFocus == 1)
                for (int i = 0; i < mData.size(); i++) {
                        if (!mData.get(i).isFocus()){
                            mData.remove(i);
                            i--;
                        }
                }
            constellationAdapter.updateListView(mData);
        }
    }

    public void setCharList() {
        for (int i = 0; i < mlist.size(); i++) {
            mlist.get(i).setCkeck(false);
        }
    }

    @Override
    public void onitemClick(int pos, View view) {
        // Called after the server confirms a follow change, with pos indexing mData. The flag is
        // flipped, and in followed-only mode the row is also removed, since it is no longer
        // followed.
        mData.get(pos).setFocus(!mData.get(pos).isFocus());
        if (isFocus == 1 && mData.size() > pos)
            mData.remove(pos);
        constellationAdapter.updateListView(mData);

    }
}
