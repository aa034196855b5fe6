/*
 * A round button drawn by hand: a filled circle in a checked or unchecked color with centred white
 * text.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import wksc.com.miyi.R;

/**
 * 圆形悬浮确定按钮：选中了区域（ischeck）时高亮，否则置灰
 */
public class MyFloatButton extends View {

    /**
     * Chooses the fill color; setIscheck redraws with the new state.
     */
    private boolean ischeck = false;
    /**
     * One paint is reused for both the circle and the text, so its color is set again before each.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyFloatButton(Context context) {
        this(context, null);
    }

    public MyFloatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 56dp: at density 2 that is 112px, and resolveSize lets an exact or
        // smaller parent size win.
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        mPaint.setColor(getResources().getColor(ischeck ? R.color.widget_fab_checked : R.color.widget_fab_unchecked));
        // The radius is half the smaller side, so the circle fits a non-square view.
        canvas.drawCircle(cx, cy, Math.min(cx, cy), mPaint);
        mPaint.setColor(getResources().getColor(R.color.widget_white));
        // Example: a radius of 56 gives text size 30.8.
        mPaint.setTextSize(Math.min(cx, cy) * 0.55f);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline so the
        // text sits centred on cy.
        canvas.drawText("确定", cx, cy - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
    }
}
