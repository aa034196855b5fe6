/*
 * Holds twenty-four values with a getter and setter for each: eighteen strings, two long times,
 * three ints and an Object. All but the Object move through an Android Parcel. The Parcel
 * constructor and writeToParcel list the same twenty-three values in the same order, so a value's
 * position in the parcel is what ties it to its field. toString prints every field, including the
 * one that is never parceled.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkUpdateInfo implements Parcelable {

    private String id;
    /**
     * workId is typed Object and is neither written nor read by the Parcel code, so an instance
     * rebuilt through CREATOR has workId null.
     */
    private Object workId;
    private String creatorId;
    /**
     * createTime and modifyTime travel as longs with writeLong and readLong. Reading an int in
     * their place would misalign every value after them.
     */
    private long createTime;
    private String modifierId;
    private long modifyTime;
    /**
     * deleted, newest and versionCode are ints kept exactly as given. The model applies no range
     * or meaning to them.
     */
    private int deleted;
    private String vcode;
    private String vname;
    private String apkCode;
    private String url;
    private String note;
    private String fileType;
    private String fileId;
    private int newest;
    private String deviceType;
    private String osType;
    private int versionCode;
    private String qrCodeId;
    /**
     * fileSize is kept as a String, so no number parsing happens here and the stored text is
     * returned unchanged.
     */
    private String fileSize;
    private String fileExt;
    private String creatorName;
    private String newestStr;
    private String qrCodeImgUrl;

    /**
     * Reads values in exactly the order writeToParcel writes them, because a Parcel has no field
     * names. Example: the third read is the long createTime, matching the third write,
     * writeLong(createTime).
     */
    protected ApkUpdateInfo(Parcel in) {
        this.id = in.readString();
        // The read goes from id straight to creatorId because workId is never written.
        this.creatorId = in.readString();
        this.createTime = in.readLong();
        this.modifierId = in.readString();
        this.modifyTime = in.readLong();
        this.deleted = in.readInt();
        this.vcode = in.readString();
        this.vname = in.readString();
        this.apkCode = in.readString();
        this.url = in.readString();
        this.note = in.readString();
        this.fileType = in.readString();
        this.fileId = in.readString();
        this.newest = in.readInt();
        this.deviceType = in.readString();
        this.osType = in.readString();
        this.versionCode = in.readInt();
        this.qrCodeId = in.readString();
        this.fileSize = in.readString();
        this.fileExt = in.readString();
        this.creatorName = in.readString();
        this.newestStr = in.readString();
        // qrCodeImgUrl is the last read and has to stay last to match the final write.
        this.qrCodeImgUrl = in.readString();
    }

    /**
     * Writes twenty-three values. Adding a field means adding a write here and a read at the same
     * position in the Parcel constructor, or every later value lands in the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.creatorId);
        dest.writeLong(this.createTime);
        dest.writeString(this.modifierId);
        dest.writeLong(this.modifyTime);
        dest.writeInt(this.deleted);
        dest.writeString(this.vcode);
        dest.writeString(this.vname);
        dest.writeString(this.apkCode);
        dest.writeString(this.url);
        dest.writeString(this.note);
        dest.writeString(this.fileType);
        dest.writeString(this.fileId);
        dest.writeInt(this.newest);
        dest.writeString(this.deviceType);
        dest.writeString(this.osType);
        dest.writeInt(this.versionCode);
        dest.writeString(this.qrCodeId);
        dest.writeString(this.fileSize);
        dest.writeString(this.fileExt);
        dest.writeString(this.creatorName);
        dest.writeString(this.newestStr);
        dest.writeString(this.qrCodeImgUrl);
    }

    /**
     * Getters and setters only read or replace the field; none copies or validates its argument.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns whatever was last set, which is null on any instance built from a Parcel.
     */
    public Object getWorkId() {
        return workId;
    }

    public void setWorkId(Object workId) {
        this.workId = workId;
    }

    public String getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getModifierId() {
        return modifierId;
    }

    public void setModifierId(String modifierId) {
        this.modifierId = modifierId;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(long modifyTime) {
        this.modifyTime = modifyTime;
    }

    public int getDeleted() {
        return deleted;
    }

    public void setDeleted(int deleted) {
        this.deleted = deleted;
    }

    public String getVcode() {
        return vcode;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getApkCode() {
        return apkCode;
    }

    public void setApkCode(String apkCode) {
        this.apkCode = apkCode;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileId() {
        return fileId;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public int getNewest() {
        return newest;
    }

    public void setNewest(int newest) {
        this.newest = newest;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getOsType() {
        return osType;
    }

    public void setOsType(String osType) {
        this.osType = osType;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFileExt() {
        return fileExt;
    }

    public void setFileExt(String fileExt) {
        this.fileExt = fileExt;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public void setCreatorName(String creatorName) {
        this.creatorName = creatorName;
    }

    public String getNewestStr() {
        return newestStr;
    }

    public void setNewestStr(String newestStr) {
        this.newestStr = newestStr;
    }

    public String getQrCodeImgUrl() {
        return qrCodeImgUrl;
    }

    public void setQrCodeImgUrl(String qrCodeImgUrl) {
        this.qrCodeImgUrl = qrCodeImgUrl;
    }

    /**
     * Builds a one-line dump of all twenty-four fields. String fields are wrapped in single
     * quotes, so a null one shows as 'null', while numbers and workId appear bare.
     */
    @Override
    public String toString() {
        return "ApkUpdateInfo{" +
                "id='" + id + '\'' +
                ", workId=" + workId +
                ", creatorId='" + creatorId + '\'' +
                ", createTime=" + createTime +
                ", modifierId='" + modifierId + '\'' +
                ", modifyTime=" + modifyTime +
                ", deleted=" + deleted +
                ", vcode='" + vcode + '\'' +
                ", vname='" + vname + '\'' +
                ", apkCode='" + apkCode + '\'' +
                ", url='" + url + '\'' +
                ", note='" + note + '\'' +
                ", fileType='" + fileType + '\'' +
                ", fileId='" + fileId + '\'' +
                ", newest=" + newest +
                ", deviceType='" + deviceType + '\'' +
                ", osType='" + osType + '\'' +
                ", versionCode=" + versionCode +
                ", qrCodeId='" + qrCodeId + '\'' +
                ", fileSize='" + fileSize + '\'' +
                ", fileExt='" + fileExt + '\'' +
                ", creatorName='" + creatorName + '\'' +
                ", newestStr='" + newestStr + '\'' +
                ", qrCodeImgUrl='" + qrCodeImgUrl + '\'' +
                '}';
    }

    /**
     * Returns 0 because the parcel carries only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to allocate a typed array whose slots start null.
     */
    public static final Creator<ApkUpdateInfo> CREATOR = new Creator<ApkUpdateInfo>() {
        @Override
        public ApkUpdateInfo createFromParcel(Parcel source) {
            return new ApkUpdateInfo(source);
        }

        @Override
        public ApkUpdateInfo[] newArray(int size) {
            return new ApkUpdateInfo[size];
        }
    };
}
