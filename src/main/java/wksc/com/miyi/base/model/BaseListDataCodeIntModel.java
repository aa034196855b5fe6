/*
 * Carries an int code, two message strings and a list of Parcelable items through an Android
 * Parcel. The only constructor takes a Parcel and is reached through CREATOR. It reads msg before
 * message, the order writeToParcel writes them, and then reads the class name and the list.
 */
package wksc.com.miyi.base.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class BaseListDataCodeIntModel<T extends Parcelable> implements Parcelable {
    public int code;
    public String msg;
    public String message;
    public ArrayList<T> data;

    protected BaseListDataCodeIntModel(Parcel in) {
        this.code = in.readInt();
        this.msg = in.readString();
        this.message = in.readString();
        // the data's class name comes first so its class loader can be used
        String className = in.readString();
        try {
            this.data = (ArrayList<T>) in.readArrayList(Class.forName(className).getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.msg);
        dest.writeString(this.message);
        // The first element's class name stands in for the whole list when picking a class loader.
        // A null or empty list writes this model's own name so that Class.forName still resolves.
        dest.writeString(data == null || data.isEmpty() ? getClass().getName() : data.get(0).getClass().getName());
        dest.writeList(data);
    }

    public static final Creator<BaseListDataCodeIntModel> CREATOR = new Creator<BaseListDataCodeIntModel>() {
        @Override
        public BaseListDataCodeIntModel createFromParcel(Parcel source) {
            return new BaseListDataCodeIntModel(source);
        }

        @Override
        public BaseListDataCodeIntModel[] newArray(int size) {
            return new BaseListDataCodeIntModel[size];
        }
    };
}
