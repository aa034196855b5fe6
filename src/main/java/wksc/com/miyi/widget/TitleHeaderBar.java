/*
 * A title bar that inflates its own layout and offers setters for the title, a left click target,
 * right text and a right clickable area.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import wksc.com.miyi.R;

/**
 * 通用标题栏：左侧返回区、居中标题、右侧文字和图片
 */
public class TitleHeaderBar extends RelativeLayout {

    private View mLeft;
    private TextView mTitle;
    private View mRight;
    private TextView mRightText;
    private ImageView mRightImage;

    public TitleHeaderBar(Context context) {
        this(context, null);
    }

    public TitleHeaderBar(Context context, AttributeSet attrs) {
        // Both shorter constructors lead to the three-argument one, so inflation happens once.
        this(context, attrs, 0);
    }

    public TitleHeaderBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Attaching to this makes the inflated views children of the bar itself.
        LayoutInflater.from(context).inflate(R.layout.widget_title_header_bar, this, true);
        // A background set in XML is kept; the default is applied only when none was given.
        if (getBackground() == null) {
            setBackgroundResource(R.color.widget_title_bg);
        }
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.widget_title_height));
        mLeft = findViewById(R.id.widget_title_left);
        mTitle = (TextView) findViewById(R.id.widget_title_text);
        mRight = findViewById(R.id.widget_title_right);
        mRightText = (TextView) findViewById(R.id.widget_title_right_text);
        mRightImage = (ImageView) findViewById(R.id.widget_title_right_image);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setLeftOnClickListener(OnClickListener l) {
        mLeft.setOnClickListener(l);
    }

    /**
     * 右侧文字，设置后显示
     */
    public void setRightText(String text) {
        mRightText.setText(text);
        // The text view is shown only once text is set.
        mRightText.setVisibility(VISIBLE);
    }

    public TextView getRightTextView() {
        // Gives callers direct access to style or change the right text.
        return mRightText;
    }

    /**
     * 右侧图片的点击，设置后图片显示；整个右侧区域（含文字）都响应
     */
    public void setRightImageClickListener(OnClickListener l) {
        mRightImage.setVisibility(VISIBLE);
        // The listener goes on the right container, so taps on the right text trigger it too.
        mRight.setOnClickListener(l);
    }
}
