// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): a plain renderer. Child 0 draws the map
// background, polygons and polylines and holds one tappable child view per marker; child 1 is the
// logo, then the zoom buttons and the scale label.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapView extends FrameLayout {

    private final BaiduMap map;
    private final Surface surface;
    private final LinearLayout zoomControls;
    private final TextView scale;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        map = new BaiduMap(this);
        surface = new Surface(context);
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(label("Baidu"), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT));
        zoomControls = new LinearLayout(context);
        zoomControls.setOrientation(LinearLayout.VERTICAL);
        zoomControls.addView(zoomButton("+", 1));
        zoomControls.addView(zoomButton("-", -1));
        addView(zoomControls, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));
        scale = label("");
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.LEFT);
        lp.bottomMargin = dp(20);
        addView(scale, lp);
        refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        zoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    public void showScaleControl(boolean show) {
        scale.setVisibility(show ? VISIBLE : GONE);
    }

    // 没有渲染线程，暂停/恢复无事可做
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.destroy();
    }

    void refresh() {
        surface.sync();
        // 比例尺：80dp 对应的距离取 1/2/5 整数
        MapStatus s = map.getMapStatus();
        double metres = Math.cos(Math.toRadians(s.target.latitude)) * 40075016.686 * 80
                / (256 * Math.pow(2, s.zoom));
        double p = Math.pow(10, Math.floor(Math.log10(metres)));
        double n = metres / p >= 5 ? 5 * p : metres / p >= 2 ? 2 * p : p;
        scale.setText(n >= 1000 ? (long) (n / 1000) + " 公里" : (long) n + " 米");
    }

    private TextView label(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextSize(10);
        tv.setTextColor(Color.DKGRAY);
        tv.setPadding(dp(4), dp(2), dp(4), dp(2));
        return tv;
    }

    private TextView zoomButton(String text, final int delta) {
        TextView tv = label(text);
        tv.setTextSize(18);
        tv.setBackgroundColor(Color.WHITE);
        tv.setGravity(Gravity.CENTER);
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                map.setMapStatus(MapStatusUpdateFactory.zoomTo(map.getMapStatus().zoom + delta));
            }
        });
        return tv;
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private class Surface extends ViewGroup {

        private final Map<Marker, ImageView> markerViews = new HashMap<>();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final GestureDetector gestures;
        private final ScaleGestureDetector pinch;

        Surface(Context context) {
            super(context);
            setWillNotDraw(false);
            gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onDown(MotionEvent e) {
                    return true;
                }

                @Override
                public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                    map.panBy(dx, dy);
                    return true;
                }

                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    map.tap(e.getX(), e.getY());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    map.zoomBy(1);
                    return true;
                }
            });
            // Only drag-to-pan, double-tap zoom and pinch zoom are handled; onFling is not
            // overridden, so a fling does not keep the map moving, and there is no two-finger
            // rotate or tilt gesture as in the Baidu view.
            pinch = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector d) {
                    map.zoomBy((float) (Math.log(d.getScaleFactor()) / Math.log(2)));
                    return true;
                }
            });
        }

        // 让标注子视图与 map 中的 Marker 一致(按 zIndex 排序)
        void sync() {
            List<Marker> markers = new ArrayList<>();
            for (Overlay o : map.overlays) {
                if (o instanceof Marker) markers.add((Marker) o);
            }
            for (Marker m : new ArrayList<>(markerViews.keySet())) {
                if (!markers.contains(m)) removeView(markerViews.remove(m));
            }
            for (Marker m : markers) {
                if (!markerViews.containsKey(m)) addMarkerView(m);
            }
            requestLayout();
            invalidate();
        }

        private void addMarkerView(final Marker marker) {
            MarkerOptions o = (MarkerOptions) marker.options;
            ImageView iv = new ImageView(getContext());
            if (o.icons.size() == 1) {
                iv.setImageBitmap(o.icons.get(0).bitmap);
            } else if (o.icons.size() > 1) {
                AnimationDrawable anim = new AnimationDrawable();
                for (BitmapDescriptor d : o.icons) {
                    anim.addFrame(new BitmapDrawable(getResources(), d.bitmap), Math.max(1, o.period * 1000 / 60));
                }
                anim.setOneShot(false);
                iv.setImageDrawable(anim);
                anim.start();
            }
            iv.setTag(marker);
            iv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (map.markerListener != null) map.markerListener.onMarkerClick(marker);
                }
            });
            int index = 0;
            while (index < getChildCount() && ((Marker) getChildAt(index).getTag()).options.zIndex <= o.zIndex) {
                index++;
            }
            addView(iv, index);
            markerViews.put(marker, iv);
        }

        @Override
        protected void onMeasure(int widthSpec, int heightSpec) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            int spec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, spec);
            }
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                MarkerOptions o = (MarkerOptions) ((Marker) child.getTag()).options;
                PointF p = map.toScreen(o.position);
                int left = (int) (p.x - o.anchorX * child.getMeasuredWidth());
                int top = (int) (p.y - o.anchorY * child.getMeasuredHeight());
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Paints one flat colour instead of map tiles; the satellite type only switches to a
            // darker colour, and the layers in map.tiles are not drawn at all.
            canvas.drawColor(map.mapType == BaiduMap.MAP_TYPE_SATELLITE ? 0xFF2F4F3A : 0xFFF3EFE6);
            for (Overlay o : map.overlays) {
                if (o.options instanceof PolygonOptions) {
                    PolygonOptions p = (PolygonOptions) o.options;
                    Path path = path(p.points, true);
                    if (Color.alpha(p.fillColor) > 0) {
                        paint.setStyle(Paint.Style.FILL);
                        paint.setColor(p.fillColor);
                        canvas.drawPath(path, paint);
                    }
                    if (p.stroke != null) {
                        stroke(p.stroke.strokeWidth, p.stroke.color);
                        canvas.drawPath(path, paint);
                    }
                } else if (o.options instanceof PolylineOptions) {
                    PolylineOptions p = (PolylineOptions) o.options;
                    stroke(p.width, p.color);
                    canvas.drawPath(path(p.points, false), paint);
                }
            }
        }

        private void stroke(int width, int color) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setColor(color);
        }

        private Path path(List<LatLng> points, boolean close) {
            Path path = new Path();
            for (int i = 0; points != null && i < points.size(); i++) {
                PointF p = map.toScreen(points.get(i));
                if (i == 0) path.moveTo(p.x, p.y);
                else path.lineTo(p.x, p.y);
            }
            if (close) path.close();
            return path;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            pinch.onTouchEvent(e);
            gestures.onTouchEvent(e);
            int action = e.getActionMasked();
            if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                map.gestureEnd();
            }
            return true;
        }
    }
}
