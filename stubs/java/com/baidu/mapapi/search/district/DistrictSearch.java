// Stand-in for the Baidu Search SDK (com.baidu.mapapi.search.district): looks districts up in the
// stand-in's district table and answers on the main thread, like the SDK's asynchronous search.
package com.baidu.mapapi.search.district;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.Districts;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DistrictSearch {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetDistricSearchResultListener listener;

    public static DistrictSearch newInstance() {
        return new DistrictSearch();
    }

    public void setOnDistrictSearchListener(OnGetDistricSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchDistrict(DistrictSearchOption option) {
        final DistrictResult result = new DistrictResult();
        Districts.District d = Districts.find(option.cityName, option.districtName);
        if (d != null) {
            result.error = SearchResult.ERRORNO.NO_ERROR;
            result.centerPt = d.centre;
            result.polylines = Collections.singletonList((List<LatLng>) new ArrayList<>(d.outline));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.onGetDistrictResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
