// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.geocode): the address of a point.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public final class ReverseGeoCodeResult extends SearchResult {

    public static final class AddressComponent {
        public String countryName = "";
        public String province = "";
        public String city = "";
        public String district = "";
        public String street = "";
    }

    final AddressComponent address = new AddressComponent();

    public AddressComponent getAddressDetail() {
        return address;
    }
}
