// Stand-in for the Baidu AR SDK (map.baidu.ar.utils): a fix; Double.MIN_VALUE means still locating.
package map.baidu.ar.utils;

public class ArBDLocation {

    private double latitude = Double.MIN_VALUE;
    private double longitude = Double.MIN_VALUE;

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
}
