/*
 * One site photo for a sensor: an image address and a distance used for ordering. It is Parcelable
 * so a list of photos can be passed between screens.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 传感器的现场图片。pictureId 是图片地址，distance 用于排序（升序）。
 */
public class SensorPictureInfo implements Parcelable {
    private String pictureId;
    /**
     * Stored as sent and never changed here. Any ascending sort happens in the code that uses
     * these objects.
     */
    private double distance;

    public SensorPictureInfo() {
    }

    /**
     * Must read pictureId and then distance, the same order writeToParcel uses.
     */
    protected SensorPictureInfo(Parcel in) {
        pictureId = in.readString();
        distance = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pictureId);
        dest.writeDouble(distance);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SensorPictureInfo> CREATOR = new Creator<SensorPictureInfo>() {
        @Override
        public SensorPictureInfo createFromParcel(Parcel in) {
            return new SensorPictureInfo(in);
        }

        @Override
        public SensorPictureInfo[] newArray(int size) {
            return new SensorPictureInfo[size];
        }
    };

    public String getPictureId() {
        return pictureId;
    }

    public double getDistance() {
        return distance;
    }
}
