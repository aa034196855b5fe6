/*
 * Callback contract used by AreaPresenter and the area-selection screens: the presenter delivers
 * loaded area lists and search result keys. The remaining methods carry taps and long presses on
 * province, city and county items, addressed by their nested positions.
 */
package wksc.com.miyi.activity.SearchTestArea;

import android.view.View;

import java.util.List;

import wksc.com.miyi.bean.OrgAreaInfo;

public interface AreaInter {
    void onGetData(List<OrgAreaInfo> list);

    void onSearchData(List<String> mList);

    void onProvinceCheck(View v, int position);

    void onCityCheck(View v, int provincePosition, int cityPosition);

    void onCountyCheck(View v, int provincePosition, int cityPosition, int countyPosition);

    void onProvinceLongCheck(View v, int position);

    void onCityLongCheck(View v, int provincePosition, int cityPosition);

    void onCountyLongCheck(View v, int provincePosition, int cityPosition, int countyPosition);
}
