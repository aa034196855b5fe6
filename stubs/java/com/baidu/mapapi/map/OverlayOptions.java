// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): base of marker/polygon/polyline options.
package com.baidu.mapapi.map;

public abstract class OverlayOptions {

    int zIndex;

    Overlay newOverlay() {
        return new Overlay(this);
    }
}
