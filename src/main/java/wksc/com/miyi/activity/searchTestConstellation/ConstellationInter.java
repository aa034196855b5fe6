/*
 * Callbacks through which ConstellationPresenter hands site lists, followed sites, single-site
 * results and letter jumps to its view.
 */
package wksc.com.miyi.activity.searchTestConstellation;

import java.util.List;

import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SearchAreaInfo;

public interface ConstellationInter {
    void getData(List<SearchAreaInfo> mList);
    void toDive(int  pos,String letter);
    void setFocusData(List<MyFocusInfo> list);
    void setOneData(List<MyFocusInfo> list);
}
