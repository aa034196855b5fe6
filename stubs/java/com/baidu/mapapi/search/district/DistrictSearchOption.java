// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.district): what to look up.
package com.baidu.mapapi.search.district;

public final class DistrictSearchOption {

    String cityName;
    String districtName;

    public DistrictSearchOption cityName(String name) {
        cityName = name;
        return this;
    }

    public DistrictSearchOption districtName(String name) {
        districtName = name;
        return this;
    }
}
