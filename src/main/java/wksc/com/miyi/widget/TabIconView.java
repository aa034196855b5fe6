/*
 * A bottom navigation tab: a TextView with centred text, an icon drawn above it, and a text color
 * chosen by selection.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import wksc.com.miyi.R;

/**
 * 底部导航的一个Tab：上图标下文字，选中时换图标和文字颜色
 */
public class TabIconView extends TextView {

    public TabIconView(Context context) {
        this(context, null);
    }

    public TabIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /**
     * Sets text, selected state, color and icon in one call, so all four always match.
     */
    public void setText(String text, boolean selected, int iconRes) {
        setText(text);
        setSelected(selected);
        setTextColor(getResources().getColor(selected ? R.color.widget_tab_selected : R.color.widget_tab_normal));
        Drawable icon = getResources().getDrawable(iconRes);
        int size = getResources().getDimensionPixelSize(R.dimen.widget_tab_icon_size);
        // setCompoundDrawables draws nothing without bounds, so the icon is given a square size
        // from the dimension resource.
        icon.setBounds(0, 0, size, size);
        setCompoundDrawables(null, icon, null, null);
    }
}
