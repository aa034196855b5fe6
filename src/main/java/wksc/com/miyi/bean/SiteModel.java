/*
 * Holds one organization node, with its own fields and a list of child nodes of the same type, and
 * carries it between Android components as a Parcel. writeToParcel and the Parcel constructor must
 * handle the fields in the same order. The two nullable Integer fields are preceded by a presence
 * byte. The children list is written and read recursively through CREATOR, so a whole subtree
 * travels in one Parcel.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SiteModel implements Parcelable {
    public String id;
    public String orgParentId;
    public String orgCodePath;
    public String orgName;
    public Integer deleted;
    public Integer orgSort;
    public String orgParentName;
    public String areaName;
    public String orgLogoUrl;
    public List<SiteModel> children;

    public String sortLetters;

    public boolean isFocus;

    protected SiteModel(Parcel in) {
        id = in.readString();
        orgParentId = in.readString();
        orgCodePath = in.readString();
        orgName = in.readString();
        // A presence byte of 0 means the value was null and no int follows. Any other byte means
        // an int follows. This matches the null check in writeToParcel, so a null deleted or
        // orgSort survives the round trip instead of turning into 0.
        if (in.readByte() == 0) {
            deleted = null;
        } else {
            deleted = in.readInt();
        }
        if (in.readByte() == 0) {
            orgSort = null;
        } else {
            orgSort = in.readInt();
        }
        orgParentName = in.readString();
        areaName = in.readString();
        orgLogoUrl = in.readString();
        // Each child is rebuilt through the same CREATOR, so nesting depth is limited only by the
        // data. A list written as null by writeTypedList reads back as null, not as an empty list.
        children = in.createTypedArrayList(CREATOR);
        sortLetters = in.readString();
        isFocus = in.readByte() != 0;
    }

    public static final Creator<SiteModel> CREATOR = new Creator<SiteModel>() {
        @Override
        public SiteModel createFromParcel(Parcel in) {
            return new SiteModel(in);
        }

        @Override
        public SiteModel[] newArray(int size) {
            return new SiteModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(orgParentId);
        dest.writeString(orgCodePath);
        dest.writeString(orgName);
        if (deleted == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(deleted);
        }
        if (orgSort == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(orgSort);
        }
        dest.writeString(orgParentName);
        dest.writeString(areaName);
        dest.writeString(orgLogoUrl);
        dest.writeTypedList(children);
        dest.writeString(sortLetters);
        dest.writeByte((byte) (isFocus ? 1 : 0));
    }
}
