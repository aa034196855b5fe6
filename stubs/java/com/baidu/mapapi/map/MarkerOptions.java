// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): marker settings.
package com.baidu.mapapi.map;

import android.os.Bundle;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;

public final class MarkerOptions extends OverlayOptions {

    LatLng position;
    ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    int period = 20;
    /**
     * Stored but never read: markers here cannot be dragged, unlike the Baidu SDK, where a
     * draggable marker moves after a long press.
     */
    boolean draggable;
    Bundle extraInfo;
    float anchorX = 0.5f, anchorY = 1f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        icons = new ArrayList<>();
        icons.add(icon);
        return this;
    }

    public MarkerOptions icons(ArrayList<BitmapDescriptor> icons) {
        this.icons = icons;
        return this;
    }

    // 帧动画：每 period 帧(约 1/60 s)换一张图
    public MarkerOptions period(int period) {
        this.period = period;
        return this;
    }

    public MarkerOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions extraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public MarkerOptions anchor(float x, float y) {
        anchorX = x;
        anchorY = y;
        return this;
    }

    @Override
    Overlay newOverlay() {
        return new Marker(this);
    }
}
