/*
 * Holds one organization's map position, status counters and alarm figures, with getters and
 * setters for each field. Only part of it travels through a Parcel: writeToParcel writes thirteen
 * scalar and string fields, and the Parcel constructor reads the same thirteen in the same order.
 * alarmLevelStatistic, windSpeed, windDirection and sensors are never parcelled, so a copy rebuilt
 * from a Parcel has them null. The nested AlarmLevelStatisticBean uses Gson annotations to map
 * numeric JSON keys onto named count fields.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VisitorInfo implements Parcelable {

    private String orgName;
    private String orgId;
    private double longitude;
    private double latitude;
    private int alarmLevel;
    private int status;
    private int online;
    private int offline;
    private AlarmLevelStatisticBean alarmLevelStatistic;
    private String orgLogoUrl;
    private boolean sure;
    private int number;
    private String orgManageType;
    private String orgManageTypeName;

    /**
     * Typed as Object, so any value type can be stored here. Callers must check and cast it before
     * use.
     */
    private Object windSpeed; // 风速
    private Object windDirection; // 风向
    private List<?> sensors;

    /**
     * The reads follow writeToParcel exactly. Fields not listed here keep their defaults: null for
     * alarmLevelStatistic, windSpeed, windDirection and sensors.
     */
    protected VisitorInfo(Parcel in) {
        orgName = in.readString();
        orgId = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        alarmLevel = in.readInt();
        status = in.readInt();
        online = in.readInt();
        offline = in.readInt();
        orgLogoUrl = in.readString();
        // Stored as a single byte. Any nonzero byte reads as true, and writeToParcel only ever
        // writes 1 or 0.
        sure = in.readByte() != 0;
        number = in.readInt();
        orgManageType = in.readString();
        orgManageTypeName = in.readString();
    }

    public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
        @Override
        public VisitorInfo createFromParcel(Parcel in) {
            return new VisitorInfo(in);
        }

        @Override
        public VisitorInfo[] newArray(int size) {
            return new VisitorInfo[size];
        }
    };

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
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

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public void setAlarmLevel(int alarmLevel) {
        this.alarmLevel = alarmLevel;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOnline() {
        return online;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public int getOffline() {
        return offline;
    }

    public void setOffline(int offline) {
        this.offline = offline;
    }

    public String getOrgLogoUrl() {
        return orgLogoUrl;
    }

    public void setOrgLogoUrl(String orgLogoUrl) {
        this.orgLogoUrl = orgLogoUrl;
    }

    public AlarmLevelStatisticBean getAlarmLevelStatistic() {
        return alarmLevelStatistic;
    }

    public void setAlarmLevelStatistic(AlarmLevelStatisticBean alarmLevelStatistic) {
        this.alarmLevelStatistic = alarmLevelStatistic;
    }

    public boolean isSure() {
        return sure;
    }

    public void setSure(boolean sure) {
        this.sure = sure;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getOrgManageType() {
        return orgManageType;
    }

    public void setOrgManageType(String orgManageType) {
        this.orgManageType = orgManageType;
    }

    public String getOrgManageTypeName() {
        return orgManageTypeName;
    }

    public void setOrgManageTypeName(String orgManageTypeName) {
        this.orgManageTypeName = orgManageTypeName;
    }

    public Object getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(Object windSpeed) {
        this.windSpeed = windSpeed;
    }

    public Object getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(Object windDirection) {
        this.windDirection = windDirection;
    }

    public List<?> getSensors() {
        return sensors;
    }

    public void setSensors(List<?> sensors) {
        this.sensors = sensors;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgName);
        dest.writeString(orgId);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(alarmLevel);
        dest.writeInt(status);
        dest.writeInt(online);
        dest.writeInt(offline);
        dest.writeString(orgLogoUrl);
        dest.writeByte((byte) (sure ? 1 : 0));
        dest.writeInt(number);
        dest.writeString(orgManageType);
        dest.writeString(orgManageTypeName);
    }

    /**
     * Not Parcelable. Its counts exist only in the in-memory object and are dropped when the outer
     * object is parcelled.
     */
    public static class AlarmLevelStatisticBean {

        /**
         * Gson maps the JSON key "1" to level1, and likewise for keys "2" to "4". For example,
         * {"1":3,"4":1} gives level1 3, level4 1, and leaves level2 and level3 at 0, because
         * absent keys keep the int default.
         */
        @SerializedName("1")
        private int level1;
        @SerializedName("2")
        private int level2;
        @SerializedName("3")
        private int level3;
        @SerializedName("4")
        private int level4;

        public int getLevel1() {
            return level1;
        }

        public void setLevel1(int level1) {
            this.level1 = level1;
        }

        public int getLevel2() {
            return level2;
        }

        public void setLevel2(int level2) {
            this.level2 = level2;
        }

        public int getLevel3() {
            return level3;
        }

        public void setLevel3(int level3) {
            this.level3 = level3;
        }

        public int getLevel4() {
            return level4;
        }

        public void setLevel4(int level4) {
            this.level4 = level4;
        }
    }
}
