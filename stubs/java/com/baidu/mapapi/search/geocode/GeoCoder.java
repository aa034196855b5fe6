// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.geocode): reverse geocoding answers
// with the district from the stand-in's district table that holds the point (no street data).
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.Districts;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public final class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final OnGetGeoCoderResultListener target = listener;
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult();
        Districts.District d = option.location == null ? null : Districts.locate(option.location);
        if (d != null) {
            List<String> names = new ArrayList<>(); // 省, 市, 区县
            for (Districts.District p = d; p != null; p = p.parent) {
                names.add(0, p.name);
            }
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.address.countryName = "中国";
            result.address.province = names.get(0);
            result.address.city = names.size() > 1 ? names.get(1) : "";
            result.address.district = names.size() > 2 ? names.get(2) : "";
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (target != null) target.onGetReverseGeoCodeResult(result);
            }
        });
        return true;
    }
}
