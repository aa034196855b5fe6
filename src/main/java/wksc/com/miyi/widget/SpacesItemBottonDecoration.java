/*
 * Gives every RecyclerView item a fixed bottom spacing in pixels.
 */
package wksc.com.miyi.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * RecyclerView 每一项下方留出间距
 */
public class SpacesItemBottonDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpacesItemBottonDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Applies to every item including the last; the other sides stay at zero.
        outRect.bottom = space;
    }
}
