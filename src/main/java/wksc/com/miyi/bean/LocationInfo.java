/*
 * Holds a location fix together with its reverse-geocoded address parts, from country down to the
 * full address line. Coordinates, province and city have getters. Country name and code, county,
 * feature name and address line can be set but have no getter here.
 */
package wksc.com.miyi.bean;

/**
 * 当前定位及其反查到的地址
 */
public class LocationInfo {
    private double latitude;
    private double longitude;
    private String countryName;//国家
    private String countryCode;
    private String adminArea;//省份
    private String locality;//城市
    private String subAdminArea;//区县
    /**
     * Set through setFeatureName only; nothing here reads it back.
     */
    private String featureName;
    private String addressLine;//详细地址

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

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getAdminArea() {
        return adminArea;
    }

    public void setAdminArea(String adminArea) {
        this.adminArea = adminArea;
    }

    public String getLocality() {
        return locality;
    }

    public void setLocality(String locality) {
        this.locality = locality;
    }

    public void setSubAdminArea(String subAdminArea) {
        this.subAdminArea = subAdminArea;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }
}
