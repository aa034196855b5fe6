/*
 * Node of an area tree that can travel between components as a Parcelable, where each node writes
 * its children recursively as a typed list. The parcel holds the name, the code path, the two
 * flags as bytes, then the children, and the reading constructor must follow exactly that order.
 * Only check can change after construction.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 切换区域的区域树节点（省/市/县），children 用同一个类递归。
 * expanded 由服务端给出，表示用户默认所在的区域；check 是界面上的选中状态。
 */
public class ChangeAreaInfo implements Parcelable {
    private String areaName;
    private String codePath;
    private boolean expanded;
    private boolean check;
    private List<ChangeAreaInfo> children = new ArrayList<>();

    public ChangeAreaInfo() {
    }

    protected ChangeAreaInfo(Parcel in) {
        areaName = in.readString();
        codePath = in.readString();
        // Each boolean takes one byte: 1 for true, 0 for false.
        expanded = in.readByte() != 0;
        check = in.readByte() != 0;
        // Rebuilds each child through CREATOR, so the whole subtree is restored recursively.
        children = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(areaName);
        dest.writeString(codePath);
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeByte((byte) (check ? 1 : 0));
        dest.writeTypedList(children);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags apply.
        return 0;
    }

    /**
     * Used for child nodes by the reading constructor and by callers that unparcel a root node.
     */
    public static final Creator<ChangeAreaInfo> CREATOR = new Creator<ChangeAreaInfo>() {
        @Override
        public ChangeAreaInfo createFromParcel(Parcel in) {
            return new ChangeAreaInfo(in);
        }

        @Override
        public ChangeAreaInfo[] newArray(int size) {
            return new ChangeAreaInfo[size];
        }
    };

    public String getAreaName() {
        return areaName;
    }

    public String getCodePath() {
        return codePath;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public List<ChangeAreaInfo> getChildren() {
        // Returns the live list, so changes made through it alter this node.
        return children;
    }
}
