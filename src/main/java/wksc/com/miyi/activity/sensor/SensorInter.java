/*
 * Callback interface through which SensorPresenter hands its fetched separator list, single sensor
 * record, getQITISensor list and focus list to a view, plus a text message.
 */
package wksc.com.miyi.activity.sensor;

import java.util.List;

import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SensorInfo;
import wksc.com.miyi.bean.SensorQITIInfo;
import wksc.com.miyi.bean.SeparatorInfo;

public interface SensorInter {
    void getSeparatorInfo(List<SeparatorInfo> separatorInfos);
    void getData(SensorInfo sensorInfo);
    void getOneSensorInfo(List<SensorQITIInfo> sensorQITIInfos);
    void setOneData(List<MyFocusInfo> strings);
    void showMsg(String msg);
}
