/*
 * Lays RecyclerView items out left to right, wrapping to a new row when the next item would pass
 * the right padding, and scrolls the whole result vertically. onLayoutChildren places every item
 * and records the total height and the scroll offset, and scrollVerticallyBy moves the children
 * within the range that total height allows.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * 流式布局：子项从左到右排列，一行放不下时换行，可上下滚动
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    private final boolean autoMeasure;
    private int verticalOffset = 0;//已滚动的距离
    /**
     * Includes top and bottom padding; scrolling is bounded by this minus the view height.
     */
    private int totalHeight = 0;//所有行的总高度

    /**
     * @param autoMeasure 为true时RecyclerView按内容高度测量（可用于wrap_content）
     */
    public FlowLayoutManager(Context context, boolean autoMeasure) {
        this.autoMeasure = autoMeasure;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return autoMeasure;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Removes the current children so every layout pass starts from an empty view.
        detachAndScrapAttachedViews(recycler);
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int rowHeight = 0;
        // Every item is fetched, measured and attached on each pass, so totalHeight always covers
        // the whole list.
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Margins count toward the width and height used for placement.
            int w = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int h = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // 放不下就换行
            if (left + w > maxRight && left > getPaddingLeft()) {
                left = getPaddingLeft();
                // The next row starts below the tallest item of the row just finished.
                top += rowHeight;
                rowHeight = 0;
            }
            layoutDecoratedWithMargins(child, left, top, left + w, top + h);
            left += w;
            rowHeight = Math.max(rowHeight, h);
        }
        // The last row's height is added here because the loop only adds a row's height when it
        // wraps.
        totalHeight = top + rowHeight + getPaddingBottom();
        // Keeps the old scroll inside 0 to totalHeight minus height after data changes; if content
        // is shorter than the view, the min is negative and the max makes it 0.
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
        // Children were placed at unscrolled positions, so the kept scroll is applied again.
        offsetChildrenVertical(-verticalOffset);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, totalHeight - getHeight());
        // Clamps dy so the offset stays in 0 to maxOffset. Example: offset 50, max 200; dy 300
        // gives min(300, 150) = 150, dy -80 gives max(-50, -80) = -50.
        int consumed = Math.max(-verticalOffset, Math.min(dy, maxOffset - verticalOffset));
        verticalOffset += consumed;
        offsetChildrenVertical(-consumed);
        // Returning less than dy tells RecyclerView an edge was reached.
        return consumed;
    }
}
