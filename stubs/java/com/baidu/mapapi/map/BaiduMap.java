// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): the map's state (type, camera, limits,
// overlays, listeners) with a plain Web-Mercator projection onto its MapView.
package com.baidu.mapapi.map;

import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);

        boolean onMapPoiClick(MapPoi poi);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    private static final int REASON_GESTURE = 1;
    private static final double TILE_DP = 256;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final Handler handler = new Handler(Looper.getMainLooper());
    final List<Overlay> overlays = new ArrayList<>();
    final List<TileOverlay> tiles = new ArrayList<>();
    int mapType = MAP_TYPE_NORMAL;
    boolean myLocationEnabled;
    boolean showPoi = true;
    private float maxZoom = 21, minZoom = 4;
    private LatLngBounds limits;
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12, 0);
    private OnMapClickListener clickListener;
    private OnMapStatusChangeListener statusListener;
    OnMarkerClickListener markerListener;
    private boolean finishPending, gesturing, destroyed;

    BaiduMap(MapView view) {
        this.view = view;
    }

    /**
     * Only the background colour that MapView paints changes with the type; the satellite type
     * shows no imagery here, unlike the Baidu map.
     */
    public void setMapType(int type) {
        mapType = type;
        view.refresh();
    }

    public int getMapType() {
        return mapType;
    }

    /**
     * The flag is stored but nothing reads it: no location dot or accuracy circle is drawn, unlike
     * the Baidu map's location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    /**
     * Stored only: the plain base map has no POIs to show or hide.
     */
    public void showMapPoi(boolean show) {
        showPoi = show;
    }

    public void setMaxAndMinZoomLevel(float max, float min) {
        maxZoom = max;
        minZoom = min;
        set(status.target, status.zoom, status.rotate);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public void setMapStatusLimits(LatLngBounds bounds) {
        limits = bounds;
        set(status.target, status.zoom, status.rotate);
    }

    // 立即生效；结束回调随后在主线程发出(同一轮里多次改变只发一次)
    public void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        LatLng target = status.target;
        float zoom = status.zoom, rotate = status.rotate;
        if (update.bounds != null) {
            LatLngBounds b = update.bounds;
            target = new LatLng(lat((y(b.northeast.latitude) + y(b.southwest.latitude)) / 2),
                    (b.northeast.longitude + b.southwest.longitude) / 2);
            zoom = fitZoom(b);
        } else if (update.status != null) {
            if (update.status.target != null) target = update.status.target;
            if (!Float.isNaN(update.status.zoom)) zoom = update.status.zoom;
            if (!Float.isNaN(update.status.rotate)) rotate = update.status.rotate;
        } else if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        set(target, zoom, rotate);
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status);
            statusListener.onMapStatusChange(status);
        }
        postFinish();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.newOverlay();
        overlay.map = this;
        overlays.add(overlay);
        view.refresh();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlay.map = null;
        overlays.remove(overlay);
        view.refresh();
    }

    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
        view.refresh();
    }

    public TileOverlay addTileLayer(TileOverlayOptions options) {
        TileOverlay tile = new TileOverlay(this, options);
        tiles.add(tile);
        view.refresh();
        return tile;
    }

    void removeTileLayer(TileOverlay tile) {
        tiles.remove(tile);
        view.refresh();
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        clickListener = listener;
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerListener = listener;
    }

    // 没有瓦片要等：视图建好后的下一轮即算加载完成
    public void setOnMapLoadedCallback(final OnMapLoadedCallback callback) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed && callback != null) callback.onMapLoaded();
            }
        });
    }

    // ---- 手势 (MapView 调用) ----

    void panBy(float dx, float dy) {
        gesture(fromScreen(width() / 2f + dx, height() / 2f + dy), status.zoom);
    }

    void zoomBy(float delta) {
        gesture(status.target, status.zoom + delta);
    }

    void gestureEnd() {
        if (gesturing) {
            gesturing = false;
            postFinish();
        }
    }

    /**
     * Only onMapClick is ever called; onMapPoiClick never fires in this stub because the base map
     * holds no POIs.
     */
    void tap(float x, float y) {
        if (clickListener != null) {
            clickListener.onMapClick(fromScreen(x, y));
        }
    }

    void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        clear();
    }

    private void gesture(LatLng target, float zoom) {
        if (!gesturing) {
            gesturing = true;
            if (statusListener != null) statusListener.onMapStatusChangeStart(status, REASON_GESTURE);
        }
        set(target, zoom, status.rotate);
        if (statusListener != null) statusListener.onMapStatusChange(status);
    }

    private void set(LatLng target, float zoom, float rotate) {
        double lat = target.latitude, lng = target.longitude;
        if (limits != null) {
            lat = Math.max(limits.southwest.latitude, Math.min(limits.northeast.latitude, lat));
            lng = Math.max(limits.southwest.longitude, Math.min(limits.northeast.longitude, lng));
        }
        status = new MapStatus(new LatLng(lat, lng), Math.max(minZoom, Math.min(maxZoom, zoom)), rotate);
        view.refresh();
    }

    private void postFinish() {
        if (finishPending || destroyed) {
            return;
        }
        finishPending = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                finishPending = false;
                if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
            }
        });
    }

    // ---- 投影：Web 墨卡托，zoom 级时整个世界宽 256dp * 2^zoom ----

    private static double x(double lng) {
        return (lng + 180) / 360;
    }

    private static double y(double lat) {
        double s = Math.sin(Math.toRadians(Math.max(-85, Math.min(85, lat))));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    private static double lat(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    private double worldPx(float zoom) {
        return TILE_DP * view.getResources().getDisplayMetrics().density * Math.pow(2, zoom);
    }

    int width() {
        return view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * MapStatus.rotate plays no part in this projection or in fromScreen, so the view never turns,
     * unlike the Baidu map, which rotates by that angle.
     */
    PointF toScreen(LatLng p) {
        double s = worldPx(status.zoom);
        return new PointF((float) ((x(p.longitude) - x(status.target.longitude)) * s + width() / 2.0),
                (float) ((y(p.latitude) - y(status.target.latitude)) * s + height() / 2.0));
    }

    LatLng fromScreen(float sx, float sy) {
        double s = worldPx(status.zoom);
        double wx = x(status.target.longitude) + (sx - width() / 2.0) / s;
        double wy = y(status.target.latitude) + (sy - height() / 2.0) / s;
        return new LatLng(lat(wy), wx * 360 - 180);
    }

    // 让 bounds 正好放进视图的最大级别
    private float fitZoom(LatLngBounds b) {
        double dx = x(b.northeast.longitude) - x(b.southwest.longitude);
        double dy = y(b.southwest.latitude) - y(b.northeast.latitude);
        double base = worldPx(0);
        double zx = dx > 0 ? Math.log(width() / (dx * base)) / Math.log(2) : maxZoom;
        double zy = dy > 0 ? Math.log(height() / (dy * base)) / Math.log(2) : maxZoom;
        return (float) Math.min(zx, zy);
    }
}
