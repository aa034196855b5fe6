// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): a base-map POI (the plain map has none).
package com.baidu.mapapi.map;

public final class MapPoi {
}
