/*
 * Describes an area through nine strings: its own id, name and code path, plus a name and a code
 * path for each of three levels, province, municipality and county. It is Parcelable.
 * writeToParcel writes the fields in declaration order, and the protected Parcel constructor reads
 * them back in that same order. CREATOR calls that constructor when the platform rebuilds an
 * instance.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DeafultArea implements Parcelable {
    private String codePath;
    private String areaName;
    private String provinceCodePath;
    private String countyCodePath;
    private String id;
    private String provinceName;
    private String municipalityCodePath;
    private String municipalityName;
    private String countyName;

    /**
     * Reads the nine strings in declaration order, from codePath first to countyName last,
     * matching writeToParcel. Changing the order in only one of the two places would shift names
     * into code-path fields.
     */
    protected DeafultArea(Parcel in) {
        codePath = in.readString();
        areaName = in.readString();
        provinceCodePath = in.readString();
        countyCodePath = in.readString();
        id = in.readString();
        provinceName = in.readString();
        municipalityCodePath = in.readString();
        municipalityName = in.readString();
        countyName = in.readString();
    }

    public static final Creator<DeafultArea> CREATOR = new Creator<DeafultArea>() {
        @Override
        public DeafultArea createFromParcel(Parcel in) {
            return new DeafultArea(in);
        }

        @Override
        public DeafultArea[] newArray(int size) {
            return new DeafultArea[size];
        }
    };

    /**
     * The getters and setters neither validate nor derive anything. Each level's name and code
     * path are stored on their own, so nothing keeps a code path consistent with its name or with
     * the other levels.
     */
    public String getCodePath() {
        return codePath;
    }

    public void setCodePath(String codePath) {
        this.codePath = codePath;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getProvinceCodePath() {
        return provinceCodePath;
    }

    public void setProvinceCodePath(String provinceCodePath) {
        this.provinceCodePath = provinceCodePath;
    }

    public String getCountyCodePath() {
        return countyCodePath;
    }

    public void setCountyCodePath(String countyCodePath) {
        this.countyCodePath = countyCodePath;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getMunicipalityCodePath() {
        return municipalityCodePath;
    }

    public void setMunicipalityCodePath(String municipalityCodePath) {
        this.municipalityCodePath = municipalityCodePath;
    }

    public String getMunicipalityName() {
        return municipalityName;
    }

    public void setMunicipalityName(String municipalityName) {
        this.municipalityName = municipalityName;
    }

    public String getCountyName() {
        return countyName;
    }

    public void setCountyName(String countyName) {
        this.countyName = countyName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codePath);
        dest.writeString(areaName);
        dest.writeString(provinceCodePath);
        dest.writeString(countyCodePath);
        dest.writeString(id);
        dest.writeString(provinceName);
        dest.writeString(municipalityCodePath);
        dest.writeString(municipalityName);
        dest.writeString(countyName);
    }

    /**
     * Returns 0 because none of the parceled values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
