/*
 * Carries four string values, named begin time, end time, government and sensor id, which start
 * empty and are filled through setters. It also moves them through an Android Parcel in a single
 * fixed order.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ObjBean implements Parcelable {

    private String beginTime;

    private String endTime;

    private String government;

    private String sensorId;

    public ObjBean() {
    }

    /**
     * Reads the four strings in the same order writeToParcel writes them, so any new field must go
     * in both places at the same position. A null string round-trips as null.
     */
    protected ObjBean(Parcel in) {
        beginTime = in.readString();
        endTime = in.readString();
        government = in.readString();
        sensorId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(beginTime);
        dest.writeString(endTime);
        dest.writeString(government);
        dest.writeString(sensorId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks this field up by name to rebuild instances from a Parcel; newArray allocates
     * typed arrays.
     */
    public static final Creator<ObjBean> CREATOR = new Creator<ObjBean>() {
        @Override
        public ObjBean createFromParcel(Parcel in) {
            return new ObjBean(in);
        }

        @Override
        public ObjBean[] newArray(int size) {
            return new ObjBean[size];
        }
    };

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getGovernment() {
        return government;
    }

    public void setGovernment(String government) {
        this.government = government;
    }

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }
}
