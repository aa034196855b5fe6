/*
 * A user found by phone number during password recovery, carrying only the logon name. It is
 * Parcelable so the result can be passed to the next screen.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 找回密码时按手机号查到的用户
 */
public class UserInfo implements Parcelable {
    private String logonName;

    public UserInfo() {
    }

    /**
     * Reads the single string written by writeToParcel.
     */
    protected UserInfo(Parcel in) {
        logonName = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(logonName);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserInfo> CREATOR = new Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    public String getLogonName() {
        return logonName;
    }
}
