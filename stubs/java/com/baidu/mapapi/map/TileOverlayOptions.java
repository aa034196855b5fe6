// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): tile layer settings.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLngBounds;

public final class TileOverlayOptions {

    UrlTileProvider provider;
    int maxTileTmp;
    LatLngBounds bounds;

    public TileOverlayOptions tileProvider(UrlTileProvider provider) {
        this.provider = provider;
        return this;
    }

    public TileOverlayOptions setMaxTileTmp(int max) {
        this.maxTileTmp = max;
        return this;
    }

    public TileOverlayOptions setPositionFromBounds(LatLngBounds bounds) {
        this.bounds = bounds;
        return this;
    }
}
