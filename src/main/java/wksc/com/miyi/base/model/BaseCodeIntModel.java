/*
 * Wraps a response made of an int code, two message strings and a payload of type T, and carries
 * it through an Android Parcel. writeToParcel writes code, message, msg, the payload's class name
 * and then the payload. The Parcel constructor reads them back in that same order and uses the
 * named class's loader to read the payload.
 */
package wksc.com.miyi.base.model;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseCodeIntModel<T> implements Parcelable {
    public int code;
    public String message;
    public String msg;
    public T data;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.code);
        dest.writeString(this.message);
        dest.writeString(this.msg);
        // With null data, the wrapper's own class name is written so that Class.forName still
        // resolves on the reading side.
        dest.writeString(this.data != null ? this.data.getClass().getName() : BaseCodeIntModel.class.getName());
        // data must be null or Parcelable, or this cast throws ClassCastException.
        dest.writeParcelable((Parcelable) this.data, flags);
    }

    @Override
    public String toString() {
        return "BaseModel{" +
                "code='" + code + '\'' +
                ", msg='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public BaseCodeIntModel() {
    }

    protected BaseCodeIntModel(Parcel in) {
        this.code = in.readInt();
        this.message = in.readString();
        this.msg = in.readString();
        // the data's class name comes first so its class loader can be used
        String className = in.readString();
        try {
            // If Class.forName fails, the exception is only printed and data stays null.
            this.data = (T) in.readParcelable(Class.forName(className).getClassLoader());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static final Creator<BaseCodeIntModel> CREATOR = new Creator<BaseCodeIntModel>() {
        @Override
        public BaseCodeIntModel createFromParcel(Parcel source) {
            return new BaseCodeIntModel(source);
        }

        @Override
        public BaseCodeIntModel[] newArray(int size) {
            return new BaseCodeIntModel[size];
        }
    };
}
