// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.district): a district's centre and outlines.
package com.baidu.mapapi.search.district;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public final class DistrictResult extends SearchResult {

    LatLng centerPt;
    List<List<LatLng>> polylines;

    public LatLng getCenterPt() {
        return centerPt;
    }

    public List<List<LatLng>> getPolylines() {
        return polylines;
    }
}
