/*
 * Mutable point for the radar view holding latitude, longitude and a distance, each with a getter
 * and a setter.
 */
package wksc.com.miyi.bean;

/**
 * 雷达图上的一个点，mDistance 为到当前位置的距离（公里）
 */
public class LatAndLongInfo {
    private double latitude;
    private double longitude;
    private double mDistance;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Accessor names keep the field's m prefix, as getmDistance and setmDistance.
     */
    public double getmDistance() {
        return mDistance;
    }

    public void setmDistance(double mDistance) {
        this.mDistance = mDistance;
    }
}
