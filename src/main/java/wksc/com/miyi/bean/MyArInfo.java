/*
 * Describes an organisation at a coordinate, with its name, ids, alarm level, status and online
 * counts, plus a nested object of per-level alarm counts. Gson fills the nested counts from JSON
 * keys "1" to "4". Parcelable support lets a whole instance, nested counts included, pass between
 * Android components. getDistanceText asks the AR SDK's location listener for the device position
 * and formats the distance from there to this point.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import map.baidu.ar.init.ArSdkManager;
import map.baidu.ar.utils.ArBDLocation;
import map.baidu.ar.utils.DistanceByMcUtils;
import map.baidu.ar.utils.Point;

public class MyArInfo implements Parcelable {

    private String avatar;
    private String orgName;
    private String orgId;
    private double longitude;
    private double latitude;
    private int alarmLevel;
    private int status;
    private int online;
    private int offline;
    private String orgLogoUrl;
    private AlarmLevelStatisticBean alarmLevelStatistic;

    public MyArInfo() {
    }

    /**
     * Reads in the same order writeToParcel writes. The nested statistics come last and are
     * rebuilt through readParcelable, which returns null if null was written.
     */
    protected MyArInfo(Parcel in) {
        avatar = in.readString();
        orgName = in.readString();
        orgId = in.readString();
        longitude = in.readDouble();
        latitude = in.readDouble();
        alarmLevel = in.readInt();
        status = in.readInt();
        online = in.readInt();
        offline = in.readInt();
        orgLogoUrl = in.readString();
        // The nested class's loader is passed so the platform can resolve AlarmLevelStatisticBean
        // when reading it.
        alarmLevelStatistic = in.readParcelable(AlarmLevelStatisticBean.class.getClassLoader());
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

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

    /**
     * Android looks this up by name when unparceling; it delegates to the parcel constructor.
     */
    public static final Creator<MyArInfo> CREATOR = new Creator<MyArInfo>() {
        @Override
        public MyArInfo createFromParcel(Parcel in) {
            return new MyArInfo(in);
        }

        @Override
        public MyArInfo[] newArray(int size) {
            return new MyArInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Two doubles and four ints sit between the first three strings and orgLogoUrl; the parcel
     * constructor must read the same types in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        dest.writeString(orgName);
        dest.writeString(orgId);
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeInt(alarmLevel);
        dest.writeInt(status);
        dest.writeInt(online);
        dest.writeInt(offline);
        dest.writeString(orgLogoUrl);
        // Writes the nested object with its class name so readParcelable can find its CREATOR;
        // flags are passed on to it.
        dest.writeParcelable(alarmLevelStatistic, flags);
    }

    /**
     * Counts alarms per level. Gson maps JSON keys "1" to "4" onto the four fields, and the object
     * parcels as four ints.
     */
    public static class AlarmLevelStatisticBean implements Parcelable {

        @SerializedName("1")
        private int level1Count;
        @SerializedName("2")
        private int level2Count;
        @SerializedName("3")
        private int level3Count;
        @SerializedName("4")
        private int level4Count;

        /**
         * Reads the four counts in the order writeToParcel writes them, level 1 first.
         */
        protected AlarmLevelStatisticBean(Parcel in) {
            level1Count = in.readInt();
            level2Count = in.readInt();
            level3Count = in.readInt();
            level4Count = in.readInt();
        }

        /**
         * Used by readParcelable in the outer class when the nested object is rebuilt.
         */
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(level1Count);
            dest.writeInt(level2Count);
            dest.writeInt(level3Count);
            dest.writeInt(level4Count);
        }

        public int getLevel1Count() {
            return level1Count;
        }

        public void setLevel1Count(int level1Count) {
            this.level1Count = level1Count;
        }

        public int getLevel2Count() {
            return level2Count;
        }

        public void setLevel2Count(int level2Count) {
            this.level2Count = level2Count;
        }

        public int getLevel3Count() {
            return level3Count;
        }

        public void setLevel3Count(int level3Count) {
            this.level3Count = level3Count;
        }

        public int getLevel4Count() {
            return level4Count;
        }

        public void setLevel4Count(int level4Count) {
            this.level4Count = level4Count;
        }

        /**
         * Labels the counts _$1 to _$4 instead of using the field names.
         */
        @Override
        public String toString() {
            return "AlarmLevelStatisticBean{" +
                    "_$1=" + level1Count +
                    ", _$2=" + level2Count +
                    ", _$3=" + level3Count +
                    ", _$4=" + level4Count +
                    '}';
        }
    }

    /**
     * Returns "" when the listener has no location. Otherwise it measures from the device to this
     * point and shows metres up to 1000, and tenths of a kilometre above that.
     * ArSdkManager.listener must be set before the call.
     */
    public String getDistanceText() {
        ArBDLocation location = ArSdkManager.listener.onGetBDLocation();
        if (null == location) return "";
        double longitude = location.getLongitude();
        double latitude = location.getLatitude();
        // Points are built longitude first, both for the device and for this record.
        double distance = DistanceByMcUtils.getDistanceByLOrl(new Point(longitude, latitude),
                new Point(getLongitude(), getLatitude()));
        String disText;
        // Above 1000 the int cast comes first, then integer division by 100, then float division
        // by 10. For example, 2345.6 becomes 2345, then 23, then 2.3, shown as "2.3km"; 1000.5
        // gives "1.0km".
        if (distance > 1000) {
            disText = ((int) distance / 100 / 10F) + "km";
        } else {
            // At 1000 or below the value is truncated, so 999.9 shows "999m" and exactly 1000
            // shows "1000m".
            disText = ((int) distance) + "m";
        }
        return disText;
    }

    /**
     * Output starts with the label MyFocusInfo, not the class name, and includes the nested counts
     * through their own toString.
     */
    @Override
    public String toString() {
        return "MyFocusInfo{" +
                "avatar='" + avatar + '\'' +
                ", orgName='" + orgName + '\'' +
                ", orgId='" + orgId + '\'' +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", alarmLevel=" + alarmLevel +
                ", status=" + status +
                ", online=" + online +
                ", offline=" + offline +
                ", orgLogoUrl='" + orgLogoUrl + '\'' +
                ", alarmLevelStatistic=" + alarmLevelStatistic +
                '}';
    }
}
