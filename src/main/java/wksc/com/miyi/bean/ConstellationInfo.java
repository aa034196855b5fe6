/*
 * Wraps a single orgId string as a Parcelable. writeToParcel and the Parcel constructor move that
 * one value, and toString renders it as ConstellationInfo{orgId='...'}.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConstellationInfo implements Parcelable{
    private String orgId;

    /**
     * The only constructor reads from a Parcel, so code outside this package and its subclasses
     * gets instances through CREATOR.
     */
    protected ConstellationInfo(Parcel in) {
        orgId = in.readString();
    }

    public static final Creator<ConstellationInfo> CREATOR = new Creator<ConstellationInfo>() {
        @Override
        public ConstellationInfo createFromParcel(Parcel in) {
            return new ConstellationInfo(in);
        }

        @Override
        public ConstellationInfo[] newArray(int size) {
            return new ConstellationInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgId);
    }


    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }


    @Override
    public String toString() {
        return "ConstellationInfo{" +
                "orgId='" + orgId + '\'' +
                '}';
    }

}
