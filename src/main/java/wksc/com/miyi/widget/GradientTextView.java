/*
 * Draws text with a horizontal color gradient shader; subclasses choose the horizontal range
 * through getGradientRange.
 */
package wksc.com.miyi.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 文字颜色为水平渐变的TextView，渐变铺满整个控件宽度
 */
public class GradientTextView extends TextView {

    /**
     * The gradient colors; fewer than two means plain text color.
     */
    private int[] mColorList;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmColorList(int[] colors) {
        this.mColorList = colors;
        // invalidate makes the next onDraw build a shader with the new colors.
        invalidate();
    }

    /**
     * 渐变的起止横坐标
     */
    protected float[] getGradientRange() {
        // Returns start and end x; the base spans the full view width.
        return new float[]{0, getWidth()};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mColorList != null && mColorList.length > 1) {
            float[] range = getGradientRange();
            // The shader is rebuilt on every draw, so the range follows the current width and
            // text; CLAMP extends the end colors past the range.
            getPaint().setShader(new LinearGradient(range[0], 0, range[1], 0,
                    mColorList, null, Shader.TileMode.CLAMP));
        } else {
            // The paint is shared with the view, so a shader left from earlier colors is removed.
            getPaint().setShader(null);
        }
        super.onDraw(canvas);
    }
}
