/*
 * Clips everything the layout draws to a rounded rectangle or, after setOval(true), to a centred
 * circle. onLayout stores the clip bounds in roundRect from the current size. draw then paints the
 * shape into an offscreen layer and draws the children in a second layer composited with SRC_IN,
 * so only pixels inside the shape remain.
 */
package wksc.com.miyi.widget.site;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 圆形  长方形  圆角矩形
 */
@SuppressWarnings("ALL")
public class RadioRelativeLayout extends RelativeLayout {

    /**
     * Recomputed on every layout pass. In oval mode it is a square centred on the shorter side.
     */
    private final RectF roundRect = new RectF();
    /**
     * Radius in pixels. init replaces the 10 with 10 × density, for example 30 px at a density of
     * 3. setRadius also takes pixels.
     */
    private float mRadius = 10;
    private final Paint maskPaint = new Paint();
    private final Paint zonePaint = new Paint();

    /**
     * 是否是圆形
     */
    private boolean isOval = false;

    public RadioRelativeLayout(Context context) {
        super(context);
        init();
    }

    public RadioRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RadioRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init(){
        maskPaint.setAntiAlias(true);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        zonePaint.setAntiAlias(true);
        float density = getResources().getDisplayMetrics().density; // 屏幕密度
        mRadius = 10 * density; // 暂定圆角半径
    }

    public void setRadius(float radius) {
        mRadius = radius;
        invalidate(); // 重新绘制
    }

    /**
     * Does not invalidate or request layout, so the new shape takes effect only after the next
     * onLayout.
     */
    public void setOval(boolean isOval){
        this.isOval = isOval;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int w = getWidth();
        int h = getHeight();
        if (!isOval){
            roundRect.set(0, 0, w, h);
        }else{
            //圆形
            int x;
            int y;
            // Here w and h are reused as the right and bottom edges. For a 200×100 view, x = 50
            // and the right edge is 150, giving the square from 50 to 150 by 0 to 100.
            if (w > h){
                x = w / 2 - h / 2;
                w = x + h;
                y = 0;
            }else{
                y = h / 2 - w / 2;
                h = y + w;
                x = 0;
            }
            roundRect.set(x, y, w, h);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void draw(Canvas canvas) {
        // The outer layer holds the mask shape. The inner layer is composited onto it with SRC_IN,
        // keeping child pixels only where the mask is opaque. The two restores pop both layers in
        // reverse order.
        canvas.saveLayer(roundRect, zonePaint, Canvas.ALL_SAVE_FLAG); // 开启图层模式
        if (!isOval){
            canvas.drawRoundRect(roundRect, mRadius, mRadius, zonePaint); // 画圆角蒙版
        }else{
            canvas.drawOval(roundRect,zonePaint); // 圆
        }
        canvas.saveLayer(roundRect, maskPaint, Canvas.ALL_SAVE_FLAG); // 开启掩像（当形状怎么样的时候，图像 怎么样显示）模式
        super.draw(canvas); // 画RelativeLayout
        canvas.restore(); // 回到掩像模式之前状态
        canvas.restore();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

    }
}
