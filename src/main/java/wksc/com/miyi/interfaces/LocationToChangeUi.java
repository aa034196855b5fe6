/*
 * Callback handing a location result and success flag to the UI.
 */
package wksc.com.miyi.interfaces;

import wksc.com.miyi.bean.LocationInfo;

/**
 * 定位接口
 */
public interface LocationToChangeUi {

    void toChangeUi(LocationInfo info,boolean isOk);
}
