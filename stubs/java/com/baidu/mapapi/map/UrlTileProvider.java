// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): where a tile layer's images come from.
package com.baidu.mapapi.map;

public abstract class UrlTileProvider {

    public abstract String getTileUrl();

    public abstract int getMinDisLevel();

    public abstract int getMaxDisLevel();
}
