/*
 * Callbacks through which DataFragmentPresenter returns warning and data-warning lists to the
 * screen that implements them.
 */
package wksc.com.miyi.activity.main;

import java.util.List;

import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.WarningInfo;

public interface DataFragmentInter {
    void getWarning(List<WarningInfo> warningList);//预警

    void getDataWarning(List<MyFocusInfo> dataList);//数据预警

    void toShow(String data);
}
