/*
 * Carries a count, a level and a list of names through a Parcel, and can join the names into one
 * comma-separated string.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 预警工程
 * */
@Deprecated
public class EarlyWarningInfo implements Parcelable {

	/** 预警数量 */
	private int number;
	/** 预警级别 */
	private int level;
	/** 预警企业 */
	private List<String> names;

	/**
	 * This constructor is the only one, so instances come from CREATOR; a null list written by
	 * writeStringList comes back as null.
	 */
	protected EarlyWarningInfo(Parcel in) {
		number = in.readInt();
		level = in.readInt();
		names = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(number);
		dest.writeInt(level);
		dest.writeStringList(names);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<EarlyWarningInfo> CREATOR = new Creator<EarlyWarningInfo>() {
		@Override
		public EarlyWarningInfo createFromParcel(Parcel in) {
			return new EarlyWarningInfo(in);
		}

		@Override
		public EarlyWarningInfo[] newArray(int size) {
			return new EarlyWarningInfo[size];
		}
	};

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

	public List<String> getNames() {
		return names;
	}

	public void setNames(List<String> names) {
		this.names = names;
	}

	/**
	 * 转换成String 通过","区别
	 * */
	public String toNames() {
		// For example, [A, B, C] becomes A,B,C and an empty list gives an empty result; names must
		// be non-null, or size() throws.
		String name = "";
		for (int i = 0; i < getNames().size(); i++) {
			if (i == 0) {
				name += names.get(i).toString();
			} else {
				name += "," + names.get(i).toString();
			}
		}
		return name;
	}

	@Override
	public String toString() {
		// Renders names in List.toString form, for example [A, B], unlike toNames.
		return "EarlyWarningInfo{" + "number=" + number + ", level=" + level
				+ ", names=" + names + '}';
	}
}
