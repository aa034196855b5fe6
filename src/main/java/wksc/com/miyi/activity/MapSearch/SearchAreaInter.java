/*
 * Callbacks through which SearchAreaPresenter hands search results, site lists, follow changes and
 * failures back to the map-search screen.
 */
package wksc.com.miyi.activity.MapSearch;

import java.util.List;

import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SearchAreaInfo;

public interface SearchAreaInter {
    void errorShow();

    void error();

    void getData(List<SearchAreaInfo> list);

    void saveSearchHistory(String content);

    void toChangFocus(int position);

    void setFocusData(List<MyFocusInfo> myFocusInfos);

    void getAllData(List<MyFocusInfo> mlist);
}
