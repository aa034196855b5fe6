// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.district): district search callback.
package com.baidu.mapapi.search.district;

public interface OnGetDistricSearchResultListener {
    void onGetDistrictResult(DistrictResult result);
}
