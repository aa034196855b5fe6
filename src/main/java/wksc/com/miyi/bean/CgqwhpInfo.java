/*
 * Holds eight string fields of one record and makes them Parcelable, so a record can be passed
 * between Android components. writeToParcel and the Parcel constructor form a pair. writeToParcel
 * writes the fields in a fixed order, and the constructor reads them back in that same order,
 * which is not the order the fields are declared in. CREATOR is the hook the platform calls to
 * rebuild an instance, and it goes through the Parcel constructor.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CgqwhpInfo implements Parcelable {
    private String ccsscq;//地
    private String cgqzrj;//负责人
    private String cgqmc;//名
    private String ccdz;//地址
    private String cjsj;//创建时间
    private String id;
    private String ssqy;//所属区域
    private String xgsj;//修改时间


    /**
     * Reads ccdz first, then ccsscq, cgqmc, cgqzrj, cjsj, id, ssqy and xgsj. Adding or moving a
     * field here without the same change in writeToParcel would shift every later value into the
     * wrong field.
     */
    protected CgqwhpInfo(Parcel in) {
        ccdz = in.readString();
        ccsscq = in.readString();
        cgqmc = in.readString();
        cgqzrj = in.readString();
        cjsj = in.readString();
        id = in.readString();
        ssqy = in.readString();
        xgsj = in.readString();
    }

    public static final Creator<CgqwhpInfo> CREATOR = new Creator<CgqwhpInfo>() {
        @Override
        public CgqwhpInfo createFromParcel(Parcel in) {
            return new CgqwhpInfo(in);
        }

        @Override
        public CgqwhpInfo[] newArray(int size) {
            return new CgqwhpInfo[size];
        }
    };

    public String getCcdz() {
        return ccdz;
    }

    public void setCcdz(String ccdz) {
        this.ccdz = ccdz;
    }

    public String getCcsscq() {
        return ccsscq;
    }

    public void setCcsscq(String ccsscq) {
        this.ccsscq = ccsscq;
    }

    public String getCgqmc() {
        return cgqmc;
    }

    public void setCgqmc(String cgqmc) {
        this.cgqmc = cgqmc;
    }

    public String getCgqzrj() {
        return cgqzrj;
    }

    public void setCgqzrj(String cgqzrj) {
        this.cgqzrj = cgqzrj;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSsqy() {
        return ssqy;
    }

    public void setSsqy(String ssqy) {
        this.ssqy = ssqy;
    }

    public String getXgsj() {
        return xgsj;
    }

    public void setXgsj(String xgsj) {
        this.xgsj = xgsj;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and read back as null, so a partly filled record
     * survives the round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ccdz);
        dest.writeString(ccsscq);
        dest.writeString(cgqmc);
        dest.writeString(cgqzrj);
        dest.writeString(cjsj);
        dest.writeString(id);
        dest.writeString(ssqy);
        dest.writeString(xgsj);

    }
}
