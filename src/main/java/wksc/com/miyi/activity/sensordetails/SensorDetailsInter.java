package wksc.com.miyi.activity.sensordetails;

import java.util.List;

import wksc.com.miyi.bean.SensorDetailsTabBean;

/**
 * 传感器详情Inter
 */

public interface SensorDetailsInter {
    /**
     * 获得传感器详情标签页
     * @param listBeans 标签页列表
     */
    void getTab(List<SensorDetailsTabBean> listBeans);
}
