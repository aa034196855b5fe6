// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): something added to a BaiduMap.
package com.baidu.mapapi.map;

public class Overlay {

    final OverlayOptions options;
    BaiduMap map;

    Overlay(OverlayOptions options) {
        this.options = options;
    }

    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
