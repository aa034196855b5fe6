/*
 * Pairs an int warning level with one SensorInfo.AaDataBean entry, both exposed through plain
 * getters and setters.
 */
package wksc.com.miyi.bean;

public class SensorListWarning {

    int mWarningLevel;
    SensorInfo.AaDataBean aData;


    public int getmWarningLevel() {
        return mWarningLevel;
    }

    public void setmWarningLevel(int mWarningLevel) {
        this.mWarningLevel = mWarningLevel;
    }

    public SensorInfo.AaDataBean getaData() {
        return aData;
    }

    public void setaData(SensorInfo.AaDataBean aData) {
        this.aData = aData;
    }
}
