/*
 * Holds a response made of a string data value, a message, an int code, a level string and a
 * boolean flag, with a getter and setter for each. It moves through an Android Parcel: the
 * constructor reads data, message, code, level and then the flag, the order writeToParcel writes
 * them.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BaseCodeIntBean implements Parcelable {

    /**
     * data is a plain String, so parceling it involves no payload class name or class loader.
     */
    private String data;
    private String message;
    private int code;
    private String level;
    private boolean showHits;

    protected BaseCodeIntBean(Parcel in) {
        data = in.readString();
        message = in.readString();
        code = in.readInt();
        level = in.readString();
        // The boolean is stored as one byte, and any nonzero byte reads back as true.
        // writeToParcel writes 1 for true and 0 for false.
        showHits = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(data);
        dest.writeString(message);
        dest.writeInt(code);
        dest.writeString(level);
        dest.writeByte((byte) (showHits ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public boolean isShowHits() {
        return showHits;
    }

    public void setShowHits(boolean showHits) {
        this.showHits = showHits;
    }

    public static final Creator<BaseCodeIntBean> CREATOR = new Creator<BaseCodeIntBean>() {
        @Override
        public BaseCodeIntBean createFromParcel(Parcel in) {
            return new BaseCodeIntBean(in);
        }

        @Override
        public BaseCodeIntBean[] newArray(int size) {
            return new BaseCodeIntBean[size];
        }
    };
}
