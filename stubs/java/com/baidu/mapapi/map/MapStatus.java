// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): the camera (centre, zoom, rotation).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Carries only centre, zoom and rotation; the Baidu class also has fields such as overlook and the
 * target's screen position.
 */
public final class MapStatus {

    public final LatLng target;
    public final float zoom;
    public final float rotate;

    MapStatus(LatLng target, float zoom, float rotate) {
        this.target = target;
        this.zoom = zoom;
        this.rotate = rotate;
    }

    // 未设置的项为 null / NaN，应用时保留地图当前值
    public static final class Builder {
        private LatLng target;
        private float zoom = Float.NaN;
        private float rotate = Float.NaN;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public Builder rotate(float rotate) {
            this.rotate = rotate;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom, rotate);
        }
    }
}
