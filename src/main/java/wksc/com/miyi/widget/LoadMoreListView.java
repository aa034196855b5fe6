/*
 * A ListView with a non-selectable footer that shows a loading indicator when scrolling stops at
 * the end, while loading more is allowed.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

import wksc.com.miyi.R;

/**
 * 带底部加载提示的ListView：可加载更多时滑到底部显示加载进度
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {

    /**
     * Added once in the constructor; only its visibility changes afterwards.
     */
    private View mFooter;
    /**
     * While false, reaching the end does not show the footer.
     */
    private boolean canLoadMore = true;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFooter = LayoutInflater.from(context).inflate(R.layout.widget_load_more_footer, this, false);
        // Added before any adapter is set; the footer data is null and it cannot be selected.
        addFooterView(mFooter, null, false);
        // The list listens to its own scrolling; a caller who sets another scroll listener
        // replaces this one.
        setOnScrollListener(this);
    }

    /**
     * 显示或隐藏底部加载进度
     */
    public void showProg(boolean show) {
        mFooter.setVisibility(show ? VISIBLE : GONE);
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
        if (!canLoadMore) {
            // Turning loading off also hides a footer that may be showing.
            showProg(false);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 停止滑动且已到最后一项时显示加载进度
        if (scrollState == SCROLL_STATE_IDLE && canLoadMore
                && getLastVisiblePosition() == getCount() - 1) {
            showProg(true);
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
