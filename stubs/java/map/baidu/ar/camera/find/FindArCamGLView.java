// Stand-in for the Baidu AR SDK (map.baidu.ar.camera.find): the camera is a device, so this is a
// plain dark view showing the heading; it lays one tappable label per POI in view (by bearing from
// the current fix against the azimuth, nearer POIs lower) into the given layer.
package map.baidu.ar.camera.find;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import map.baidu.ar.ArPageListener;
import map.baidu.ar.exception.LocationGetFailException;
import map.baidu.ar.init.ArSdkManager;
import map.baidu.ar.model.PoiInfoImpl;
import map.baidu.ar.utils.ArBDLocation;

/**
 * Draws only a dark background with the compass heading, and on each setFindArSensorState call
 * rebuilds one tappable label per POI from values[0] as azimuth, the listener's current fix and
 * PoiInfoImpl.getDistance. POIs within 30° of the heading are placed left to right by bearing
 * offset and higher the farther they are relative to the farthest POI; all others are hidden, and
 * noPoiInScreen reports whether none showed. After stopCam, every later call returns at once.
 */
public class FindArCamGLView extends View {

    private static final float FOV = 60f; // 水平视角(度)

    private final Map<PoiInfoImpl, TextView> labels = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float azimuth;
    private boolean stopped;

    public FindArCamGLView(Context context) {
        this(context, null);
    }

    public FindArCamGLView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF1B232B);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
    }

    public void stopCam() {
        stopped = true;
        labels.clear();
    }

    public void setFindArSensorState(float[] values, LayoutInflater inflater, RelativeLayout layer,
                                     final ArPageListener listener, ArrayList<PoiInfoImpl> pois, Activity activity) {
        if (stopped) {
            return;
        }
        azimuth = values[0];
        invalidate();
        ArBDLocation me = ArSdkManager.listener == null ? null : ArSdkManager.listener.onGetBDLocation();
        int w = layer.getWidth() > 0 ? layer.getWidth() : getResources().getDisplayMetrics().widthPixels;
        int h = layer.getHeight() > 0 ? layer.getHeight() : getResources().getDisplayMetrics().heightPixels;
        double farthest = 1;
        Map<PoiInfoImpl, Double> distances = new HashMap<>();
        for (PoiInfoImpl poi : pois) {
            try {
                double d = poi.getDistance();
                distances.put(poi, d);
                farthest = Math.max(farthest, d);
            } catch (LocationGetFailException e) {
                // 没有定位就无法摆放
            }
        }
        for (PoiInfoImpl poi : new ArrayList<>(labels.keySet())) {
            if (!pois.contains(poi)) layer.removeView(labels.remove(poi));
        }
        int shown = 0;
        for (final PoiInfoImpl poi : pois) {
            TextView label = labels.get(poi);
            Double distance = distances.get(poi);
            double offset = distance == null ? 180 : relativeBearing(me, poi);
            if (Math.abs(offset) > FOV / 2) {
                if (label != null) label.setVisibility(GONE);
                continue;
            }
            if (label == null) {
                label = new TextView(activity);
                label.setTextColor(Color.WHITE);
                label.setBackgroundColor(0xCC1E88E5);
                int pad = (int) (6 * getResources().getDisplayMetrics().density);
                label.setPadding(pad, pad / 2, pad, pad / 2);
                label.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.selectItem(poi);
                    }
                });
                labels.put(poi, label);
            }
            label.setText(poi.getPoiInfo().name + "\n" + (distance > 1000
                    ? ((int) (distance / 100)) / 10f + "km" : distance.intValue() + "m"));
            label.setVisibility(VISIBLE);
            label.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) (w / 2f + offset / (FOV / 2) * w / 2f - label.getMeasuredWidth() / 2f);
            lp.topMargin = (int) (h * (0.7 - 0.5 * distance / farthest));
            if (label.getParent() == null) layer.addView(label, lp);
            else label.setLayoutParams(lp);
            shown++;
        }
        listener.noPoiInScreen(shown == 0);
    }

    // POI 方位角减去手机朝向，归到 -180..180
    private double relativeBearing(ArBDLocation me, PoiInfoImpl poi) {
        double lat1 = Math.toRadians(me.getLatitude()), lat2 = Math.toRadians(poi.getPoiInfo().location.latitude);
        double dLng = Math.toRadians(poi.getPoiInfo().location.longitude - me.getLongitude());
        double bearing = Math.toDegrees(Math.atan2(Math.sin(dLng) * Math.cos(lat2),
                Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return ((bearing - azimuth) % 360 + 540) % 360 - 180;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String[] dirs = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        canvas.drawText(dirs[Math.round(azimuth / 45) % 8] + " " + Math.round(azimuth) + "°",
                getWidth() / 2f, paint.getTextSize() * 2, paint);
    }
}
