/*
 * Carries two phone numbers, a user id and randomNumber as strings, and is Parcelable so the group
 * can be put into an Intent or Bundle. A sender builds one with the empty constructor and the
 * setters. The receiver gets a copy through CREATOR, which calls the Parcel constructor.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ChangePhoneInfo implements Parcelable {
    private String phoneNumber;
    private String userId;
    private String randomNumber;
    private String newPhoneNum;

    public ChangePhoneInfo() {
    }

    /**
     * Parcel values carry no names, so the reads here must follow writeToParcel exactly:
     * phoneNumber, userId, randomNumber, newPhoneNum.
     */
    public ChangePhoneInfo(Parcel in) {
        phoneNumber = in.readString();
        userId = in.readString();
        randomNumber = in.readString();
        newPhoneNum = in.readString();
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public String getNewPhoneNum() {
        return newPhoneNum;
    }

    public void setNewPhoneNum(String newPhoneNum) {
        this.newPhoneNum = newPhoneNum;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(userId);
        dest.writeString(randomNumber);
        dest.writeString(newPhoneNum);
    }

    public static final Creator<ChangePhoneInfo> CREATOR = new Creator<ChangePhoneInfo>() {
        @Override
        public ChangePhoneInfo createFromParcel(Parcel in) {
            return new ChangePhoneInfo(in);
        }

        @Override
        public ChangePhoneInfo[] newArray(int size) {
            return new ChangePhoneInfo[size];
        }
    };
}
