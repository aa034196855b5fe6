/*
 * A site's sensor list. Each sensor carries its status, link type, alarm level, confirmation flag
 * and coordinates. Each sensor is Parcelable so it can be passed between Android components. The
 * parcel constructor and writeToParcel must keep the same field order.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 监测点下的传感器列表
 */
public class SensorInfo {
    /**
     * This list has no default value, so it is null when the response leaves it out.
     */
    private List<AaDataBean> aaData;

    public List<AaDataBean> getAaData() {
        return aaData;
    }

    /**
     * 一个传感器。status 0 为离线；type 0 为无线(基站)，其余为有线；
     * alarmLevel 1 红 2 橙 3 黄 4 蓝，其余为正常；sureStatus 报警是否已确认。
     */
    public static class AaDataBean implements Parcelable {
        private String id;
        private String name;
        private String sinanDataId;
        private String hytDataId;
        private int status;
        private int type;
        private int alarmLevel;
        private boolean sureStatus;
        private double latitude;
        private double longitude;
        /**
         * Written into the parcel as well, so the expanded state survives when the sensor is
         * passed on.
         */
        private boolean showTab;//自定义属性 表示是否展开显示选项卡

        /**
         * The no-argument constructor, used when a sensor is built without a Parcel, such as
         * during deserialization.
         */
        public AaDataBean() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Booleans travel as one
         * byte, where any nonzero value means true. A field added to one method must go into the
         * other at the same position, or every value after it is misread.
         */
        protected AaDataBean(Parcel in) {
            id = in.readString();
            name = in.readString();
            sinanDataId = in.readString();
            hytDataId = in.readString();
            status = in.readInt();
            type = in.readInt();
            alarmLevel = in.readInt();
            sureStatus = in.readByte() != 0;
            latitude = in.readDouble();
            longitude = in.readDouble();
            showTab = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
            dest.writeString(name);
            dest.writeString(sinanDataId);
            dest.writeString(hytDataId);
            dest.writeInt(status);
            dest.writeInt(type);
            dest.writeInt(alarmLevel);
            dest.writeByte((byte) (sureStatus ? 1 : 0));
            dest.writeDouble(latitude);
            dest.writeDouble(longitude);
            dest.writeByte((byte) (showTab ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Android uses this to rebuild sensors, and arrays of them, from a Parcel.
         */
        public static final Creator<AaDataBean> CREATOR = new Creator<AaDataBean>() {
            @Override
            public AaDataBean createFromParcel(Parcel in) {
                return new AaDataBean(in);
            }

            @Override
            public AaDataBean[] newArray(int size) {
                return new AaDataBean[size];
            }
        };

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSinanDataId() {
            return sinanDataId;
        }

        public String getHytDataId() {
            return hytDataId;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public boolean isSureStatus() {
            return sureStatus;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public boolean isShowTab() {
            return showTab;
        }
    }
}
