/*
 * Pairs a number with a level and carries both through a Parcel as two ints. The public
 * no-argument constructor leaves both fields at 0. The Parcel constructor reads number first and
 * then level, the same order writeToParcel writes them, so swapping either side swaps the two
 * values.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class WarningInfo implements Parcelable {
    private int number;
    private int level;

    public WarningInfo() {
    }

    protected WarningInfo(Parcel in) {
        number = in.readInt();
        level = in.readInt();
    }

    public static final Creator<WarningInfo> CREATOR = new Creator<WarningInfo>() {
        @Override
        public WarningInfo createFromParcel(Parcel in) {
            return new WarningInfo(in);
        }

        @Override
        public WarningInfo[] newArray(int size) {
            return new WarningInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeInt(level);
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
