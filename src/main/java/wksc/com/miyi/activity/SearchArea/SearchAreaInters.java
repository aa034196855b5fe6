/*
 * Callback through which SearchAreasPresenter hands back the fetched site list.
 */
package wksc.com.miyi.activity.SearchArea;

import java.util.ArrayList;

import wksc.com.miyi.bean.MyFocusInfo;

public interface SearchAreaInters {
    void setData(ArrayList<MyFocusInfo>list);
}
