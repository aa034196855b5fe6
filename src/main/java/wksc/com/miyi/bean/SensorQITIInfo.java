/*
 * Holds a gas reading summary: gas type, concentration as text, alarm status and level, and the
 * counts oneDay, total, todayCount and chooseDateCount. It moves between components as a
 * Parcelable, with writeToParcel and the Parcel constructor handling all eight fields in one
 * shared order. toString prints every field for logging.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SensorQITIInfo implements Parcelable {

    private int oneDay;
    private boolean sensorAlarmStatus;
    private int total;
    private String gasType;
    private int sensorAlarmLevel;
    private String concentration;
    private int todayCount;
    private int chooseDateCount;

    /**
     * Reads int, byte, int, string, int, string, int, int. This sequence must stay identical to
     * writeToParcel, or every later field is misread without any error. This is the only declared
     * constructor.
     */
    protected SensorQITIInfo(Parcel in) {
        oneDay = in.readInt();
        // A boolean travels as one byte, and any nonzero byte reads as true, matching the 1 or 0
        // written by writeToParcel.
        sensorAlarmStatus = in.readByte() != 0;
        total = in.readInt();
        gasType = in.readString();
        sensorAlarmLevel = in.readInt();
        concentration = in.readString();
        todayCount = in.readInt();
        chooseDateCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(oneDay);
        dest.writeByte((byte) (sensorAlarmStatus ? 1 : 0));
        dest.writeInt(total);
        dest.writeString(gasType);
        dest.writeInt(sensorAlarmLevel);
        dest.writeString(concentration);
        dest.writeInt(todayCount);
        dest.writeInt(chooseDateCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * createFromParcel hands the Parcel to the constructor above, and newArray returns an array of
     * nulls of the requested size.
     */
    public static final Creator<SensorQITIInfo> CREATOR = new Creator<SensorQITIInfo>() {
        @Override
        public SensorQITIInfo createFromParcel(Parcel in) {
            return new SensorQITIInfo(in);
        }

        @Override
        public SensorQITIInfo[] newArray(int size) {
            return new SensorQITIInfo[size];
        }
    };

    public int getOneDay() {
        return oneDay;
    }

    public void setOneDay(int oneDay) {
        this.oneDay = oneDay;
    }

    public boolean isSensorAlarmStatus() {
        return sensorAlarmStatus;
    }

    public void setSensorAlarmStatus(boolean sensorAlarmStatus) {
        this.sensorAlarmStatus = sensorAlarmStatus;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getGasType() {
        return gasType;
    }

    public void setGasType(String gasType) {
        this.gasType = gasType;
    }

    public int getSensorAlarmLevel() {
        return sensorAlarmLevel;
    }

    public void setSensorAlarmLevel(int sensorAlarmLevel) {
        this.sensorAlarmLevel = sensorAlarmLevel;
    }

    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    public int getTodayCount() {
        return todayCount;
    }

    public void setTodayCount(int todayCount) {
        this.todayCount = todayCount;
    }

    public int getChooseDateCount() {
        return chooseDateCount;
    }

    public void setChooseDateCount(int chooseDateCount) {
        this.chooseDateCount = chooseDateCount;
    }

    /**
     * Strings are quoted and numbers are not. For example, gasType CO with concentration 12 prints
     * gasType='CO', concentration='12'.
     */
    @Override
    public String toString() {
        return "SensorQITIInfo{" +
                "oneDay=" + oneDay +
                ", sensorAlarmStatus=" + sensorAlarmStatus +
                ", total=" + total +
                ", gasType='" + gasType + '\'' +
                ", sensorAlarmLevel=" + sensorAlarmLevel +
                ", concentration='" + concentration + '\'' +
                ", todayCount=" + todayCount +
                ", chooseDateCount=" + chooseDateCount +
                '}';
    }
}
