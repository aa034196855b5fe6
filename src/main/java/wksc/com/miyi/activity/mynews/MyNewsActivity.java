package wksc.com.miyi.activity.mynews;

import android.content.Context;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.adapter.MyNewsAdapter;
import wksc.com.miyi.bean.FilterInfo;
import wksc.com.miyi.bean.MyNewsInfo;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.widget.CustomDialog;
import wksc.com.miyi.widget.SpacesItemDecoration;
import wksc.com.miyi.widget.TitleHeaderBar;

/**
 * Screen listing the user's messages page by page (10 per request), with pull-to-refresh,
 * scroll-to-end paging and an unread counter in the title bar.
 */
public class MyNewsActivity extends BaseActivity implements MyNewsInter {
    @Bind(R.id.title_bar)
    TitleHeaderBar titleHeaderBar;
    @Bind(R.id.rv_news)
    RecyclerView mNews;
    @Bind(R.id.no)
    LinearLayout mNoContent;
    @Bind(R.id.sr_data)
    SwipeRefreshLayout sr_data;
    MyNewsPresenter mPresenter;
    private MyNewsInfo mDatas = new MyNewsInfo();
    MyNewsAdapter mAdapter;
    LinearLayoutManager layoutManager;
    FilterInfo finfo = new FilterInfo();
    private int lastVisibleItem;
    int noReadNum = 0;
    /**
     * Next page to request; it only advances when a page comes back non-empty.
     */
    int mItemPage = 1;
    /**
     * Size of the list before the latest append, so the view can scroll to the first newly added
     * item.
     */
    private int nowLoadMorePostion = 0;
    /**
     * Cleared once a page is empty or the total is under 10; while false, scrolling to the end
     * asks for nothing.
     */
    boolean isMore = true;
    private IConfig config;
    String userId;

    SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_information);
        ButterKnife.bind(this);
        mPresenter = new MyNewsPresenter(this, this);
        config = CustomApplication.getApplication().getPreferenceConfig();
        userId = config.getString("userid", "");
        initView();
        initData();
    }

    private void initView() {
        titleHeaderBar.setTitle("我的消息");
        titleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyNewsActivity.this.finish();
            }
        });
        titleHeaderBar.setRightText(getResources().getString(R.string.myinfo_news_num, noReadNum));
        visibleRight(false);
        titleHeaderBar.setRightImageClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "mark all read" dialog only opens while unread messages remain; otherwise
                // the counter is reset and hidden.
                if (noReadNum > 0) {
                    showDialog();
                } else {
                    noReadNum = 0;
                    titleHeaderBar.getRightTextView().setFocusable(false);
                    titleHeaderBar.getRightTextView().setEnabled(false);
                    titleHeaderBar.setRightText(me.getResources().getString(R.string.myinfo_news_num, noReadNum));
                    visibleRight(false);
                }
            }
        });
        // The same timestamp goes with every page request until a refresh replaces it, so later
        // pages are queried against the moment the screen opened.
        String timeS = sDateFormat.format(new Date());
        finfo.setTimeline(timeS);
        mAdapter = new MyNewsAdapter(this, mDatas, this);
        layoutManager = new LinearLayoutManager(this);
        mNews.setLayoutManager(layoutManager);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mNews.setAdapter(mAdapter);
        mNews.addItemDecoration(new SpacesItemDecoration(23));
        sr_data.setColorSchemeResources(R.color.pain_vertical_start);
        sr_data.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The layout is disabled until getData() or error() turns it back on.
                sr_data.setFocusable(false);
                sr_data.setClickable(false);
                String timeS = sDateFormat.format(new Date());
                finfo.setTimeline(timeS);
                isMore = true;
                noReadNum = 0;
                mItemPage = 1;
                nowLoadMorePostion = 0;
                // Dropping the list makes the next page-1 response replace the data in getData()
                // instead of being appended to it.
                mDatas = null;
                mPresenter.getData(mItemPage, 10, 0, finfo.tosend());
                mPresenter.getMyNewsNoRead(userId);
                // Only stops the spinner animation; the requests above are still running.
                sr_data.setRefreshing(false);
            }
        });
        mNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 得到当前显示到最后项的position:
                lastVisibleItem = layoutManager
                        .findLastVisibleItemPosition();
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Loads more only when scrolling has stopped, the last adapter item is visible and
                // more pages are expected.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && lastVisibleItem + 1 == mAdapter.getItemCount() && isMore) {
                    mAdapter.startLoad();
                    NetworkInfo networkInfo = RetrofitClient.getNetworkInfo(me);
                    if (networkInfo != null && networkInfo.isAvailable()) {
                        mPresenter.getData(mItemPage, 10, 0, finfo.tosend());
                    } else {
                        Toast.makeText(me, "网络不可用", Toast.LENGTH_SHORT).show();
                        faileNetwork();
                    }
                } else if (mDatas != null && mDatas.getAaData().size() == mDatas.getITotalRecords() && lastVisibleItem == mDatas.getAaData().size() - 1) {
                    showToast("没有更多数据!!");
                }
            }
        });
    }

    private void initData() {
        finfo.setUserType(1);
        mPresenter.getData(mItemPage, 10, 0, finfo.tosend());
        mPresenter.getMyNewsNoRead(userId);
    }

    /**
     * Handles one page. An empty page means no data at all when nothing is shown yet, or the end
     * of the list otherwise.
     */
    @Override
    public void getData(MyNewsInfo data) {
        sr_data.setFocusable(true);
        sr_data.setClickable(true);
        sr_data.setRefreshing(false);
        if (data == null || data.getSize() == 0) {
            if (mDatas == null || mDatas.getSize() == 0) {
                sr_data.setVisibility(View.GONE);
                mNoContent.setVisibility(View.VISIBLE);
            } else {
                showToast("没有更多数据啦!!");
                mAdapter.stopLoad();
                mNews.scrollToPosition(mDatas.getAaData().size() - 1);
                isMore = false;
            }
        } else {
            // For example, after page 1 arrives the next request asks for page 2.
            mItemPage++;
            if (mDatas != null && mDatas.getSize() != 0) {
                // For example, with 10 items shown and 10 more arriving, this is 10, the first new
                // item.
                nowLoadMorePostion = mDatas.getAaData().size();
                mDatas.setLast(data.isLast());
                mDatas.setFirst(data.isFirst());
                mDatas.setHasContent(data.isHasContent());
                mDatas.setNumber(data.getNumber());
                mDatas.getAaData().addAll(data.getAaData());
                mAdapter.setLoadMore(false);
            } else {
                mDatas = data;
                sr_data.setVisibility(View.VISIBLE);
                mNoContent.setVisibility(View.GONE);
            }
            // With a page size of 10, a total below 10 fits on one page, so no further pages are
            // requested.
            if(data.getITotalRecords() < 10)
                isMore = false;
            mAdapter.setMyNewsInfo(mDatas);
            mNews.scrollToPosition(nowLoadMorePostion);
        }
    }

    /**
     * position -1 marks every loaded item read and clears all of the user's unread messages on the
     * server. A position inside the list marks just that item. Any other position is ignored.
     */
    @Override
    public void changeReadStatu(int readStatu, int position) {
        if (position == -1 && mDatas != null) {
            List<String> ids = new ArrayList<>();
            for (int i = 0; i < mDatas.getAaData().size(); i++) {
                // Only items still at 0 (unread) are flipped, so an item already marked read is
                // never counted twice.
                if (mDatas.getAaData().get(i).getRead() == 0) {
                    ids.add(mDatas.getAaData().get(i).getReadId());
                    mDatas.getAaData().get(i).setRead(1);
                }
            }
            mAdapter.setMyNewsInfo(mDatas);
            mNews.scrollToPosition(lastVisibleItem);
            mPresenter.clearAllReaded(userId);
            noReadNum = 0;
            titleHeaderBar.getRightTextView().setEnabled(false);
            titleHeaderBar.setRightText(me.getResources().getString(R.string.myinfo_news_num, noReadNum));
            visibleRight(false);
        } else if (mDatas != null && mDatas.getAaData().size() > position) {
            List<String> ids = new ArrayList<>();
            ids.add(mDatas.getAaData().get(position).getReadId());
            mPresenter.upNewReaded(ids);
            mDatas.getAaData().get(position).setRead(1);
            mAdapter.notifyItemChanged(position);
            // The counter is kept locally rather than fetched again after each single read.
            noReadNum--;
            if (noReadNum == 0) {
                titleHeaderBar.getRightTextView().setEnabled(false);
                titleHeaderBar.setRightText(me.getResources().getString(R.string.myinfo_news_num, noReadNum));
                visibleRight(false);
            } else {
                titleHeaderBar.setRightText(me.getResources().getString(R.string.myinfo_news_num, noReadNum));
                visibleRight(true);
            }
        }
    }

    @Override
    public void getNoReadNum(String num) {
        // A non-numeric or null string throws NumberFormatException here.
        noReadNum = Integer.valueOf(num);
        if (noReadNum == 0) {
            titleHeaderBar.getRightTextView().setEnabled(false);
            titleHeaderBar.setRightText(me.getResources().getString(R.string.myinfo_news_num, noReadNum));
            visibleRight(false);
        } else {
            titleHeaderBar.setRightText(me.getResources().getString(R.string.myinfo_news_num, noReadNum));
            visibleRight(true);
        }
    }

    public void visibleRight(boolean readStatu) {
        if (readStatu)
            titleHeaderBar.getRightTextView().setVisibility(View.VISIBLE);
        else
            titleHeaderBar.getRightTextView().setVisibility(View.GONE);
    }

    /**
     * Shared failure path for every presenter call. The empty view only appears when nothing is
     * loaded; otherwise the load-more footer is stopped.
     */
    @Override
    public void error() {
        sr_data.setFocusable(true);
        sr_data.setClickable(true);
        sr_data.setRefreshing(false);
        if (mDatas == null || mDatas.getAaData().size() == 0) {
            sr_data.setVisibility(View.GONE);
            mNoContent.setVisibility(View.VISIBLE);
        } else {
            mAdapter.stopLoad();
            mNews.scrollToPosition(mDatas.getAaData().size());
        }
    }

    public static final long TIME_INTERVAL = 2000L;
    private long mLastClickTime = 0;

    @Override
    public void sucess(String message) {
        showToast(message);
    }

    @Override
    public void faileNetwork() {
        mAdapter.stopLoad();
        if (mDatas != null)
            mNews.scrollToPosition(mDatas.getAaData().size());
    }


    /**
     * Asks for confirmation before marking every loaded message read through changeReadStatu(1,
     * -1).
     */
    public void showDialog() {
        LayoutInflater inflater = (LayoutInflater) me.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CustomDialog dialog = new CustomDialog(me, R.style.Dialog);
        dialog.setCancelable(true);
        View view = inflater.inflate(R.layout.dialog_news_read, null);
        Button negativeButton = (Button) view.findViewById(R.id.negativeButton);
        Button positiveButton = (Button) view.findViewById(R.id.positiveButton);
        dialog.addContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeReadStatu(1, -1);
                dialog.dismiss();
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }
}
