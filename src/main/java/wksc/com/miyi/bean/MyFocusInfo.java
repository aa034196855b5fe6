/*
 * Holds one organisation entry for display: identity, coordinates, alarm and online/offline
 * counts, wind readings, sensor names and flags, plus a nested bean of alarm counts keyed by
 * number. Plain getters and setters carry the values. The Parcel constructor and writeToParcel
 * copy every field in one shared fixed order, so the object and its nested bean can be passed
 * between Android components. getDistance and getDistanceText both read the device location from
 * ArSdkManager.listener and measure to this entry's longitude and latitude with DistanceByMcUtils.
 * The first returns the raw number or throws when there is no location; the second returns a short
 * label, an empty string or a status string.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import map.baidu.ar.exception.LocationGetFailException;
import map.baidu.ar.init.ArSdkManager;
import map.baidu.ar.utils.ArBDLocation;
import map.baidu.ar.utils.DistanceByMcUtils;
import map.baidu.ar.utils.Point;

import wksc.com.miyi.utils.Baidu;

public class MyFocusInfo implements Parcelable {
    private String orgName;
    private String orgId;
    private double longitude;
    private double latitude;
    private int alarmLevel;
    private int status;
    private int online;//在线
    private int offline;// 离线
    private String orgLogoUrl;// 图片链接
    private String panoramaAddress;// 全景
    private AlarmLevelStatisticBean alarmLevelStatistic;
    private boolean sure;
    private int number;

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

    /**
     * These fields are declared after their accessors, which Java allows. The parcel layout is set
     * by the order in writeToParcel, not by the order of declaration.
     */
    private String orgManageType;
    private String orgManageTypeName;
    private double windSpeed;
    private String windDirection;
    /**
     * May be null; writeStringList keeps a null list, and the Parcel constructor reads it back as
     * null, otherwise as an ArrayList.
     */
    private List<String> sensors;
    /**
     * Defaults to false and changes only through setFocus or a parcel byte of 1; its accessors are
     * isFocus and setFocus.
     */
    private boolean isFocus = false;
    /**
     * Defaults to false; like the other booleans it is parceled as a single byte.
     */
    private boolean government = false;
    private String areaNamePath;

    public MyFocusInfo() {}

    /**
     * Reads the current location on every call, so the result follows the device as it moves. A
     * null location raises LocationGetFailException instead of returning a value. Unlike
     * getDistanceText, it has no branch for a latitude of Double.MIN_VALUE.
     */
    public double getDistance() throws LocationGetFailException {
        ArBDLocation currentLocation = ArSdkManager.listener.onGetBDLocation();
        if (currentLocation == null) {
            throw new LocationGetFailException();
        }
        // Point takes longitude first, then latitude, both for the device point and for this
        // entry's target point.
        double x = currentLocation.getLongitude();
        double y = currentLocation.getLatitude();
        Baidu.convertMC2LL(x, y);
        Point currentWeb = new Point(x, y);
        // 算距离
        Point target = new Point(getLongitude(), getLatitude());
        // Returned as is, with no rounding or unit label; getDistanceText formats the same
        // computation.
        double distance = DistanceByMcUtils.getDistanceByLOrl(currentWeb,target);
        return distance;
    }

    /**
     * Has three outcomes: an empty string when the listener gives no location, the fixed status
     * string while the latitude still equals Double.MIN_VALUE, and otherwise a distance label in m
     * or km.
     */
    public String getDistanceText() {
        String text = "";
        ArBDLocation currentLocation = ArSdkManager.listener.onGetBDLocation();
        if (currentLocation == null) {
            return text;
        }
        double x = currentLocation.getLongitude();
        double y = currentLocation.getLatitude();
        // Double.MIN_VALUE is the smallest positive double, not a negative number. A latitude
        // exactly equal to it counts as no fix yet, so the status text is returned before any
        // distance is measured.
        if(Double.MIN_VALUE == currentLocation.getLatitude()){
            return "定位中";
        }
        Baidu.convertMC2LL(x, y);
        Point currentWeb = new Point(x, y);
        // 算距离
        Point target = new Point(getLongitude(), getLatitude());
        double distance = DistanceByMcUtils.getDistanceByLOrl(currentWeb,target);
        // Values strictly above 1000 switch to km with one decimal, truncated rather than rounded.
        // For example, 2345.6 casts to 2345, then 2345/100 gives 23 by integer division, then
        // 23/10.0f gives 2.3, so the label is "2.3km". Exactly 1000 goes to the else branch and
        // shows "1000m".
        if(distance > 1000){
            text = (int)distance / 100 / 10.0f + "km";
        }else {
            // The int cast drops the fraction, so 999.9 shows as "999m".
            text = (int)distance + "m";
        }
        return text;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one method without the other shifts every later read and garbles the rebuilt
     * object.
     */
    protected MyFocusInfo(Parcel in) {
        orgName = in.readString();
        orgId = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        alarmLevel = in.readInt();
        status = in.readInt();
        online = in.readInt();
        offline = in.readInt();
        orgLogoUrl = in.readString();
        panoramaAddress = in.readString();
        // Passing the nested bean's class loader lets Android find its CREATOR. A null bean
        // written by writeParcelable reads back as null.
        alarmLevelStatistic = in.readParcelable(AlarmLevelStatisticBean.class.getClassLoader());
        // Each boolean is one byte, written as 1 for true and 0 for false; any non-zero byte reads
        // as true.
        sure = in.readByte() != 0;
        number = in.readInt();
        orgManageType = in.readString();
        orgManageTypeName = in.readString();
        windSpeed = in.readDouble();
        windDirection = in.readString();
        sensors = in.createStringArrayList();
        isFocus = in.readByte() != 0;
        government = in.readByte() != 0;
        areaNamePath = in.readString();
    }

    /**
     * This write order is the contract the Parcel constructor reads back. The flags are passed
     * through unchanged to the nested bean.
     */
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
        dest.writeString(panoramaAddress);
        dest.writeParcelable(alarmLevelStatistic, flags);
        dest.writeByte((byte) (sure ? 1 : 0));
        dest.writeInt(number);
        dest.writeString(orgManageType);
        dest.writeString(orgManageTypeName);
        dest.writeDouble(windSpeed);
        dest.writeString(windDirection);
        dest.writeStringList(sensors);
        dest.writeByte((byte) (isFocus ? 1 : 0));
        dest.writeByte((byte) (government ? 1 : 0));
        dest.writeString(areaNamePath);
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by name to rebuild instances from a Parcel. newArray lets it
     * allocate typed arrays of the right size.
     */
    public static final Creator<MyFocusInfo> CREATOR = new Creator<MyFocusInfo>() {
        @Override
        public MyFocusInfo createFromParcel(Parcel in) {
            return new MyFocusInfo(in);
        }

        @Override
        public MyFocusInfo[] newArray(int size) {
            return new MyFocusInfo[size];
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

    public double getWindSpeed() {
        return windSpeed;
    }

    public void setWindSpeed(double windSpeed) {
        this.windSpeed = windSpeed;
    }

    public String getWindDirection() {
        return windDirection;
    }

    public void setWindDirection(String windDirection) {
        this.windDirection = windDirection;
    }

    public List<String> getSensors() {
        return sensors;
    }

    public void setSensors(List<String> sensors) {
        this.sensors = sensors;
    }

    public String getPanoramaAddress() {
        return panoramaAddress;
    }

    public void setPanoramaAddress(String panoramaAddress) {
        this.panoramaAddress = panoramaAddress;
    }

    public boolean isGovernment() {
        return government;
    }

    public void setGovernment(boolean government) {
        this.government = government;
    }

    public boolean isFocus() {
        return isFocus;
    }

    public void setFocus(boolean focus) {
        isFocus = focus;
    }

    public String getAreaNamePath() {
        return areaNamePath;
    }

    public void setAreaNamePath(String areaNamePath) {
        this.areaNamePath = areaNamePath;
    }

    /**
     * Builds a debug string field by field; nulls print as "null", and the nested bean and the
     * sensor list use their own toString.
     */
    @Override
    public String toString() {
        return "MyFocusInfo{" +
                "orgName='" + orgName + '\'' +
                ", orgId='" + orgId + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", alarmLevel=" + alarmLevel +
                ", status=" + status +
                ", online=" + online +
                ", offline=" + offline +
                ", orgLogoUrl='" + orgLogoUrl + '\'' +
                ", panoramaAddress='" + panoramaAddress + '\'' +
                ", alarmLevelStatistic=" + alarmLevelStatistic +
                ", sure=" + sure +
                ", number=" + number +
                ", orgManageType='" + orgManageType + '\'' +
                ", orgManageTypeName='" + orgManageTypeName + '\'' +
                ", windSpeed=" + windSpeed +
                ", windDirection='" + windDirection + '\'' +
                ", sensors=" + sensors +
                ", isFocus=" + isFocus +
                ", areaNamePath='" + areaNamePath + '\'' +
                '}';
    }

    public static class AlarmLevelStatisticBean implements Parcelable {
        @SerializedName("1")
        private int alarmCount1 = 0;
        @SerializedName("2")
        private int alarmCount2 = 0;
        @SerializedName("3")
        private int alarmCount3 = 0;
        @SerializedName("4")
        private int alarmCount4 = 0;
        @SerializedName("0")
        private int alarmCount0 = 0;
        /**
         * Defaults to -1, while the other counts default to 0. Gson builds the object with the
         * no-arg constructor, so any key missing from the JSON keeps its default.
         */
        @SerializedName("6")
        private int alarmCount6 = -1;

        public AlarmLevelStatisticBean() {}

        /**
         * Reads in the order 0, 1, 2, 3, 4, 6, which differs from the declaration order but
         * matches writeToParcel; the two methods must change together.
         */
        protected AlarmLevelStatisticBean(Parcel in) {
            alarmCount0 = in.readInt();
            alarmCount1 = in.readInt();
            alarmCount2 = in.readInt();
            alarmCount3 = in.readInt();
            alarmCount4 = in.readInt();
            alarmCount6 = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(alarmCount0);
            dest.writeInt(alarmCount1);
            dest.writeInt(alarmCount2);
            dest.writeInt(alarmCount3);
            dest.writeInt(alarmCount4);
            dest.writeInt(alarmCount6);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<AlarmLevelStatisticBean> CREATOR = new Creator<AlarmLevelStatisticBean>() {
            @Override
            public AlarmLevelStatisticBean createFromParcel(Parcel in) {
                return new AlarmLevelStatisticBean(in);
            }

            @Override
            public AlarmLevelStatisticBean[] newArray(int size) {
                return new AlarmLevelStatisticBean[size];
            }
        };

        public int getAlarmCount1() {
            return alarmCount1;
        }

        public void setAlarmCount1(int alarmCount1) {
            this.alarmCount1 = alarmCount1;
        }

        public int getAlarmCount2() {
            return alarmCount2;
        }

        public void setAlarmCount2(int alarmCount2) {
            this.alarmCount2 = alarmCount2;
        }

        public int getAlarmCount3() {
            return alarmCount3;
        }

        public void setAlarmCount3(int alarmCount3) {
            this.alarmCount3 = alarmCount3;
        }

        public int getAlarmCount4() {
            return alarmCount4;
        }

        public void setAlarmCount4(int alarmCount4) {
            this.alarmCount4 = alarmCount4;
        }

        public int getAlarmCount0() {
            return alarmCount0;
        }

        public void setAlarmCount0(int alarmCount0) {
            this.alarmCount0 = alarmCount0;
        }

        public int getAlarmCount6() {
            return alarmCount6;
        }

        public void setAlarmCount6(int alarmCount6) {
            this.alarmCount6 = alarmCount6;
        }

        @Override
        public String toString() {
            // Labels the counts _$0 to _$6 rather than by their field names.
            return "AlarmLevelStatisticBean{" +
                    "_$0=" + alarmCount0 +
                    ", _$1=" + alarmCount1 +
                    ", _$2=" + alarmCount2 +
                    ", _$3=" + alarmCount3 +
                    ", _$4=" + alarmCount4 +
                    ", _$6=" + alarmCount6 +
                    '}';
        }
    }
}
