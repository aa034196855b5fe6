/*
 * Describes one sensor with identifiers, type, map coordinates, status, online flag, alarm level
 * and a picture list, plus a showTab flag for the UI. As a Parcelable it writes thirteen fields
 * and reads them back in the same order through CREATOR. sensorName, longitude, latitude,
 * orderNumber, createtime and pictureUrls are typed Object or List<?> and are left out of the
 * parcel. A rebuilt copy therefore has those null, while its primitive and String fields match the
 * source.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SeparatorInfo implements Parcelable {

    private String id;
    private String sensorId;
    private String orgId;
    private Object sensorName;
    private String sensorType;
    private int serial;
    private String sensorTypeName;
    /**
     * There are two coordinate pairs. This untyped pair is not parceled, but bdLongitude and
     * bdLatitude are doubles and are, so after a parcel round trip only the bd pair holds a
     * location.
     */
    private Object longitude;
    private Object latitude;
    private double bdLongitude;
    private double bdLatitude;
    private Object orderNumber;
    private int status;
    private int onLine;
    private Object createtime;
    private boolean sureStatus;
    private int alarmLevel;
    /**
     * The element type is unknown here, so readers must cast each entry. The list is not parceled
     * and is null in any copy built from a Parcel.
     */
    private List<?> pictureUrls;
    private boolean showTab;//自定义属性 表示是否展开显示选项卡

    /**
     * The only declared constructor. It reads three strings, a string, an int, a string, two
     * doubles, two ints, a byte, an int and a final byte. This must mirror writeToParcel exactly,
     * or a mismatch misplaces all following values without raising an error.
     */
    protected SeparatorInfo(Parcel in) {
        id = in.readString();
        sensorId = in.readString();
        orgId = in.readString();
        sensorType = in.readString();
        serial = in.readInt();
        sensorTypeName = in.readString();
        bdLongitude = in.readDouble();
        bdLatitude = in.readDouble();
        status = in.readInt();
        onLine = in.readInt();
        // A byte turns back into a boolean by testing for nonzero, matching the 1 or 0 written
        // below.
        sureStatus = in.readByte() != 0;
        alarmLevel = in.readInt();
        // showTab is last in both methods, so the expanded state of a row survives passing through
        // a Parcel.
        showTab = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sensorId);
        dest.writeString(orgId);
        dest.writeString(sensorType);
        dest.writeInt(serial);
        dest.writeString(sensorTypeName);
        dest.writeDouble(bdLongitude);
        dest.writeDouble(bdLatitude);
        dest.writeInt(status);
        dest.writeInt(onLine);
        dest.writeByte((byte) (sureStatus ? 1 : 0));
        dest.writeInt(alarmLevel);
        dest.writeByte((byte) (showTab ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns null slots of the
     * given size.
     */
    public static final Creator<SeparatorInfo> CREATOR = new Creator<SeparatorInfo>() {
        @Override
        public SeparatorInfo createFromParcel(Parcel in) {
            return new SeparatorInfo(in);
        }

        @Override
        public SeparatorInfo[] newArray(int size) {
            return new SeparatorInfo[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Object getSensorName() {
        return sensorName;
    }

    public void setSensorName(Object sensorName) {
        this.sensorName = sensorName;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public String getSensorTypeName() {
        return sensorTypeName;
    }

    public void setSensorTypeName(String sensorTypeName) {
        this.sensorTypeName = sensorTypeName;
    }

    public Object getLongitude() {
        return longitude;
    }

    public void setLongitude(Object longitude) {
        this.longitude = longitude;
    }

    public Object getLatitude() {
        return latitude;
    }

    public void setLatitude(Object latitude) {
        this.latitude = latitude;
    }

    public double getBdLongitude() {
        return bdLongitude;
    }

    public void setBdLongitude(double bdLongitude) {
        this.bdLongitude = bdLongitude;
    }

    public double getBdLatitude() {
        return bdLatitude;
    }

    public void setBdLatitude(double bdLatitude) {
        this.bdLatitude = bdLatitude;
    }

    public Object getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(Object orderNumber) {
        this.orderNumber = orderNumber;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnLine() {
        return onLine;
    }

    public void setOnLine(int onLine) {
        this.onLine = onLine;
    }

    public Object getCreatetime() {
        return createtime;
    }

    public void setCreatetime(Object createtime) {
        this.createtime = createtime;
    }

    public boolean isSureStatus() {
        return sureStatus;
    }

    public void setSureStatus(boolean sureStatus) {
        this.sureStatus = sureStatus;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object.
     */
    public List<?> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<?> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public boolean isShowTab() {
        return showTab;
    }

    public void setShowTab(boolean showTab) {
        this.showTab = showTab;
    }
}
