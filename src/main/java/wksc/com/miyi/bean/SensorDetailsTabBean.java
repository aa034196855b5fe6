/*
 * Holds one tab entry of a sensor's details (menu code, name, parent code, status and sort order)
 * plus an optional nested alarm record of type AlarmDataBean. The tab is Parcelable: writeToParcel
 * flattens seven scalar fields, and the Parcel constructor, reached through CREATOR, reads them
 * back in the same order. The nested alarm record lives only in memory through its accessor pair
 * and is not written to the parcel. AlarmDataBean is a plain holder with a getter and setter per
 * field and no behavior of its own.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SensorDetailsTabBean implements Parcelable {

    private String id;
    private String sensorId;
    private String menuCode;
    private int status;
    private String menuName;
    private String menuFatherCode;
    private int sortNum;
    /**
     * Not parceled, so an instance rebuilt by CREATOR always starts with this field null. Code
     * that passes the tab through a Bundle or Intent must set it again if it needs the alarm
     * record afterwards.
     */
    private AlarmDataBean alarmData;

    /**
     * The only declared constructor, so no no-argument constructor exists. It reads in exactly the
     * order writeToParcel writes: string, string, string, int, string, string, int. Changing or
     * adding a field in one method but not the other shifts every later read and silently yields
     * wrong values.
     */
    protected SensorDetailsTabBean(Parcel in) {
        id = in.readString();
        sensorId = in.readString();
        menuCode = in.readString();
        status = in.readInt();
        menuName = in.readString();
        menuFatherCode = in.readString();
        sortNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(sensorId);
        dest.writeString(menuCode);
        dest.writeInt(status);
        dest.writeString(menuName);
        dest.writeString(menuFatherCode);
        dest.writeInt(sortNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field named CREATOR to rebuild the object.
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an array
     * of null slots of the given size.
     */
    public static final Creator<SensorDetailsTabBean> CREATOR = new Creator<SensorDetailsTabBean>() {
        @Override
        public SensorDetailsTabBean createFromParcel(Parcel in) {
            return new SensorDetailsTabBean(in);
        }

        @Override
        public SensorDetailsTabBean[] newArray(int size) {
            return new SensorDetailsTabBean[size];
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

    public String getMenuCode() {
        return menuCode;
    }

    public void setMenuCode(String menuCode) {
        this.menuCode = menuCode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuFatherCode() {
        return menuFatherCode;
    }

    public void setMenuFatherCode(String menuFatherCode) {
        this.menuFatherCode = menuFatherCode;
    }

    public int getSortNum() {
        return sortNum;
    }

    public void setSortNum(int sortNum) {
        this.sortNum = sortNum;
    }

    public AlarmDataBean getAlarmData() {
        return alarmData;
    }

    public void setAlarmData(AlarmDataBean alarmData) {
        this.alarmData = alarmData;
    }

    /**
     * Alarm record nested in a tab; it does not implement Parcelable, which matches the outer
     * class leaving it out of the parcel. Most fields are typed Object, so callers have to check
     * the runtime type before using a value. alarmLevel, showAlarm, the two double values and
     * sureStatus are primitives and default to 0 or false when never set.
     */
    public static class AlarmDataBean {

        private Object id;
        private Object orgId;
        private Object sensorId;
        private Object sensorName;
        private Object alarmType;
        private Object menuCode;
        private int alarmLevel;
        private Object alarmDetails;
        private Object sureTime;
        private Object sureMan;
        private Object sureManName;
        private Object createTime;
        private double alarmPeakValue;
        private double alarmValue;
        private Object industryCategory;
        private Object content;
        private Object alarmConfigId;
        private Object packetId;
        private int showAlarm;
        private boolean sureStatus;
        /**
         * Nothing in this class derives this text from alarmLevel. The two stay consistent only if
         * whatever fills them sets both.
         */
        private String alarmLevelStr;

        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getSensorId() {
            return sensorId;
        }

        public void setSensorId(Object sensorId) {
            this.sensorId = sensorId;
        }

        public Object getSensorName() {
            return sensorName;
        }

        public void setSensorName(Object sensorName) {
            this.sensorName = sensorName;
        }

        public Object getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(Object alarmType) {
            this.alarmType = alarmType;
        }

        public Object getMenuCode() {
            return menuCode;
        }

        public void setMenuCode(Object menuCode) {
            this.menuCode = menuCode;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public Object getAlarmDetails() {
            return alarmDetails;
        }

        public void setAlarmDetails(Object alarmDetails) {
            this.alarmDetails = alarmDetails;
        }

        public Object getSureTime() {
            return sureTime;
        }

        public void setSureTime(Object sureTime) {
            this.sureTime = sureTime;
        }

        public Object getSureMan() {
            return sureMan;
        }

        public void setSureMan(Object sureMan) {
            this.sureMan = sureMan;
        }

        public Object getSureManName() {
            return sureManName;
        }

        public void setSureManName(Object sureManName) {
            this.sureManName = sureManName;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public double getAlarmPeakValue() {
            return alarmPeakValue;
        }

        public void setAlarmPeakValue(double alarmPeakValue) {
            this.alarmPeakValue = alarmPeakValue;
        }

        public double getAlarmValue() {
            return alarmValue;
        }

        public void setAlarmValue(double alarmValue) {
            this.alarmValue = alarmValue;
        }

        public Object getIndustryCategory() {
            return industryCategory;
        }

        public void setIndustryCategory(Object industryCategory) {
            this.industryCategory = industryCategory;
        }

        public Object getContent() {
            return content;
        }

        public void setContent(Object content) {
            this.content = content;
        }

        public Object getAlarmConfigId() {
            return alarmConfigId;
        }

        public void setAlarmConfigId(Object alarmConfigId) {
            this.alarmConfigId = alarmConfigId;
        }

        public Object getPacketId() {
            return packetId;
        }

        public void setPacketId(Object packetId) {
            this.packetId = packetId;
        }

        public int getShowAlarm() {
            return showAlarm;
        }

        public void setShowAlarm(int showAlarm) {
            this.showAlarm = showAlarm;
        }

        public boolean isSureStatus() {
            return sureStatus;
        }

        public void setSureStatus(boolean sureStatus) {
            this.sureStatus = sureStatus;
        }

        public String getAlarmLevelStr() {
            return alarmLevelStr;
        }

        public void setAlarmLevelStr(String alarmLevelStr) {
            this.alarmLevelStr = alarmLevelStr;
        }
    }


}
