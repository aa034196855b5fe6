// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.geocode): forward geocoding result (not searched here).
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public final class GeoCodeResult extends SearchResult {
}
