/*
 * Wraps a single concentration string as a Parcelable, written and read as one string through
 * writeToParcel, the Parcel constructor and CREATOR.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SensorQITILDInfo implements Parcelable {

    private String concentration;

    /**
     * The only declared constructor. A null concentration that was written out reads back as null.
     */
    protected SensorQITILDInfo(Parcel in) {
        concentration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(concentration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SensorQITILDInfo> CREATOR = new Creator<SensorQITILDInfo>() {
        @Override
        public SensorQITILDInfo createFromParcel(Parcel in) {
            return new SensorQITILDInfo(in);
        }

        // Allocates an array of null slots, as Android expects for Parcelable arrays.
        @Override
        public SensorQITILDInfo[] newArray(int size) {
            return new SensorQITILDInfo[size];
        }
    };

    public String getConcentration() {
        return concentration;
    }

    public void setConcentration(String concentration) {
        this.concentration = concentration;
    }

    @Override
    public String toString() {
        return "SensorQITIInfo{" +
                ", concentration='" + concentration + '\'' +
                '}';
    }

}
