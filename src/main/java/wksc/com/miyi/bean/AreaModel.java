/*
 * Holds an area id and name as public strings and moves both through an Android Parcel, id first
 * and then areaName, in both directions.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class AreaModel implements Parcelable{

    public String id;
    public String areaName;

    /**
     * This is the only constructor and it reads from a Parcel, so instances of this class come
     * from CREATOR.
     */
    protected AreaModel(Parcel in) {
        id = in.readString();
        areaName = in.readString();
    }

    public static final Creator<AreaModel> CREATOR = new Creator<AreaModel>() {
        @Override
        public AreaModel createFromParcel(Parcel in) {
            return new AreaModel(in);
        }

        @Override
        public AreaModel[] newArray(int size) {
            return new AreaModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(areaName);
    }
}
