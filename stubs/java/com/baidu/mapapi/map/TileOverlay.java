// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): a tile layer. The plain renderer keeps it
// but fetches no tiles (there is no tile server here).
package com.baidu.mapapi.map;

public final class TileOverlay {

    final TileOverlayOptions options;
    final BaiduMap map;

    TileOverlay(BaiduMap map, TileOverlayOptions options) {
        this.map = map;
        this.options = options;
    }

    public void removeTileOverlay() {
        map.removeTileLayer(this);
    }
}
