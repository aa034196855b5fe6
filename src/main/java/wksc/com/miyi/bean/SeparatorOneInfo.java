/*
 * Sensor record like SeparatorInfo, but with double coordinates, an int order number, a String
 * sensor name and a List<String> of picture URLs, plus the showTab UI flag. It can be created
 * empty through the public no-argument constructor and filled by setters, or rebuilt from a Parcel
 * through CREATOR. writeToParcel and the Parcel constructor share one field order covering
 * everything except serial and createtime. Those two are typed Object and always come back null
 * after a round trip.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SeparatorOneInfo implements Parcelable {

    private String id;
    private String sensorId;
    private String orgId;
    private String sensorName;
    private String sensorType;
    private Object serial;
    private String sensorTypeName;
    private double longitude;
    private double latitude;
    private double bdLongitude;
    private double bdLatitude;
    private int orderNumber;
    private int status;
    private int onLine;
    private Object createtime;
    private boolean sureStatus;
    private int alarmLevel;
    private List<String> pictureUrls;
    private boolean showTab = false;//自定义属性 表示是否展开显示选项卡

    /**
     * Declaring the Parcel constructor removes Java's implicit default constructor. This explicit
     * empty one is what lets code create an instance and populate it through setters.
     */
    public SeparatorOneInfo() {

    }

    /**
     * Reads five strings, four doubles, three ints, a boolean byte, an int, the string list and a
     * final byte. writeToParcel must write the same sequence. serial and createtime are never
     * read, so they stay null here.
     */
    protected SeparatorOneInfo(Parcel in) {
        id = in.readString();
        sensorId = in.readString();
        orgId = in.readString();
        sensorName = in.readString();
        sensorType = in.readString();
        sensorTypeName = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        bdLongitude = in.readDouble();
        bdLatitude = in.readDouble();
        orderNumber = in.readInt();
        status = in.readInt();
        onLine = in.readInt();
        sureStatus = in.readByte() != 0;
        alarmLevel = in.readInt();
        // createStringArrayList returns null when writeStringList was given null, so a missing
        // list stays null rather than becoming empty. A non-null list comes back as a new
        // ArrayList with the same entries in order.
        pictureUrls = in.createStringArrayList();
        showTab = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sensorId);
        dest.writeString(orgId);
        dest.writeString(sensorName);
        dest.writeString(sensorType);
        dest.writeString(sensorTypeName);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(bdLongitude);
        dest.writeDouble(bdLatitude);
        // orderNumber is an int here, so an unset value is 0 and travels through the parcel as 0
        // rather than null.
        dest.writeInt(orderNumber);
        dest.writeInt(status);
        dest.writeInt(onLine);
        dest.writeByte((byte) (sureStatus ? 1 : 0));
        dest.writeInt(alarmLevel);
        dest.writeStringList(pictureUrls);
        // showTab is written last and read last. A row's expanded state (default false) is kept
        // across a Parcel round trip.
        dest.writeByte((byte) (showTab ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of null
     * slots of the requested size.
     */
    public static final Creator<SeparatorOneInfo> CREATOR = new Creator<SeparatorOneInfo>() {
        @Override
        public SeparatorOneInfo createFromParcel(Parcel in) {
            return new SeparatorOneInfo(in);
        }

        @Override
        public SeparatorOneInfo[] newArray(int size) {
            return new SeparatorOneInfo[size];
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

    public String getSensorName() {
        return sensorName;
    }

    public void setSensorName(String sensorName) {
        this.sensorName = sensorName;
    }

    public String getSensorType() {
        return sensorType;
    }

    public void setSensorType(String sensorType) {
        this.sensorType = sensorType;
    }

    public Object getSerial() {
        return serial;
    }

    public void setSerial(Object serial) {
        this.serial = serial;
    }

    public String getSensorTypeName() {
        return sensorTypeName;
    }

    public void setSensorTypeName(String sensorTypeName) {
        this.sensorTypeName = sensorTypeName;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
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

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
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
     * Returns the stored list, not a copy, so edits made by the caller change this object's
     * pictures.
     */
    public List<String> getPictureUrls() {
        return pictureUrls;
    }

    public void setPictureUrls(List<String> pictureUrls) {
        this.pictureUrls = pictureUrls;
    }

    public boolean isShowTab() {
        return showTab;
    }

    public void setShowTab(boolean showTab) {
        this.showTab = showTab;
    }
}
