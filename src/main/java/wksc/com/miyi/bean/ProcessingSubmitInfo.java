/*
 * Holds four strings (sensorId, reason, signatureId, selfieId) and a list of string ids, and
 * writes them to a Parcel and reads them back in that same order.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @Description: 处理底单提交的信息
 */
public class ProcessingSubmitInfo implements Parcelable{

    private String sensorId;
    private String reason;
    private String signatureId;
    private String selfieId;
    private List<String> sceneIds;

    /**
     * Empty constructor for building the object before calling the setters; every field starts
     * null.
     */
    public ProcessingSubmitInfo() {
    }

    protected ProcessingSubmitInfo(Parcel in) {
        sensorId = in.readString();
        reason = in.readString();
        signatureId = in.readString();
        selfieId = in.readString();
        // createStringArrayList reads the count that writeStringList stored; a null list comes
        // back null, an empty one as an empty list, and null entries stay null.
        sceneIds = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sensorId);
        dest.writeString(reason);
        dest.writeString(signatureId);
        dest.writeString(selfieId);
        // Written last so that it matches the constructor's read order; changing one order without
        // the other shifts every read.
        dest.writeStringList(sceneIds);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProcessingSubmitInfo> CREATOR = new Creator<ProcessingSubmitInfo>() {
        @Override
        public ProcessingSubmitInfo createFromParcel(Parcel in) {
            return new ProcessingSubmitInfo(in);
        }

        @Override
        public ProcessingSubmitInfo[] newArray(int size) {
            return new ProcessingSubmitInfo[size];
        }
    };

    public String getSensorId() {
        return sensorId;
    }

    public void setSensorId(String sensorId) {
        this.sensorId = sensorId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getSignatureId() {
        return signatureId;
    }

    public void setSignatureId(String signatureId) {
        this.signatureId = signatureId;
    }

    public String getSelfieId() {
        return selfieId;
    }

    public void setSelfieId(String selfieId) {
        this.selfieId = selfieId;
    }

    public List<String> getSceneIds() {
        return sceneIds;
    }

    /**
     * Keeps the caller's list by reference, so later changes to it show up in what writeToParcel
     * writes.
     */
    public void setSceneIds(List<String> sceneIds) {
        this.sceneIds = sceneIds;
    }
}
