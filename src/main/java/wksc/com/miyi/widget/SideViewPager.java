/*
 * The home page pager, with swiping switched off in its constructor.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 主页的ViewPager：不能滑动切换（地图页要拖动），只由底部Tab切换
 */
public class SideViewPager extends CustomViewPager {

    public SideViewPager(Context context) {
        // Chains to the two-argument constructor, so swiping is disabled on both paths.
        this(context, null);
    }

    public SideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScanScroll(false);
    }
}
