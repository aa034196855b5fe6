/*
 * Holds nineteen string fields, with a getter and setter for each, and moves them through an
 * Android Parcel. The Parcel constructor and writeToParcel walk the fields in declaration order,
 * so each value's position in the parcel is the only thing tying it to its field. No value is
 * parsed, checked or derived, and every accessor hands back exactly what was stored, null
 * included.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigdagerInfo implements Parcelable {

    /**
     * All nineteen fields are Strings with no default, so each stays null until a setter or the
     * Parcel constructor fills it.
     */
    private String cjsj;
    private String dlfxpgdw;
    private String dlfxpgsj;
    private String id;
    private String qymc;
    private String rz;
    private String sfwczdwxydzdhkzxtgz;
    private String ssqy;
    private String wxylx;
    private String wxymc;
    private String xgsj;
    private String zb500mrsgsz;
    private String zdwxybah;
    private String zdwxybayxq;
    private String zdwxyjb;
    private String zdwxytysj;
    private String zdwxyzrjg;
    private String zdwxyzrr;
    private String zdwxyzrrlxdh;

    /**
     * Reads nineteen strings in declaration order. Example: the fourth readString fills id,
     * because writeToParcel writes cjsj, dlfxpgdw and dlfxpgsj before id. Swapping two lines on
     * either side shifts values into the wrong fields without raising any error.
     */
    protected BigdagerInfo(Parcel in) {
        cjsj = in.readString();
        dlfxpgdw = in.readString();
        dlfxpgsj = in.readString();
        id = in.readString();
        qymc = in.readString();
        rz = in.readString();
        sfwczdwxydzdhkzxtgz = in.readString();
        ssqy = in.readString();
        wxylx = in.readString();
        wxymc = in.readString();
        xgsj = in.readString();
        zb500mrsgsz = in.readString();
        zdwxybah = in.readString();
        zdwxybayxq = in.readString();
        zdwxyjb = in.readString();
        zdwxytysj = in.readString();
        zdwxyzrjg = in.readString();
        zdwxyzrr = in.readString();
        zdwxyzrrlxdh = in.readString();
    }

    /**
     * Writes the same nineteen strings in the same order, so a new field needs a write here and a
     * read at the same position in the constructor. writeString accepts null, so unset fields come
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cjsj);
        dest.writeString(dlfxpgdw);
        dest.writeString(dlfxpgsj);
        dest.writeString(id);
        dest.writeString(qymc);
        dest.writeString(rz);
        // sfwczdwxydzdhkzxtgz takes the seventh slot, between rz and ssqy, on both the write and
        // the read side.
        dest.writeString(sfwczdwxydzdhkzxtgz);
        dest.writeString(ssqy);
        dest.writeString(wxylx);
        dest.writeString(wxymc);
        dest.writeString(xgsj);
        dest.writeString(zb500mrsgsz);
        dest.writeString(zdwxybah);
        dest.writeString(zdwxybayxq);
        dest.writeString(zdwxyjb);
        dest.writeString(zdwxytysj);
        dest.writeString(zdwxyzrjg);
        dest.writeString(zdwxyzrr);
        dest.writeString(zdwxyzrrlxdh);
    }

    /**
     * The getters and setters below only read or replace the stored reference; none copies, trims
     * or validates it.
     */
    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getDlfxpgdw() {
        return dlfxpgdw;
    }

    public void setDlfxpgdw(String dlfxpgdw) {
        this.dlfxpgdw = dlfxpgdw;
    }

    public String getDlfxpgsj() {
        return dlfxpgsj;
    }

    public void setDlfxpgsj(String dlfxpgsj) {
        this.dlfxpgsj = dlfxpgsj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public String getRz() {
        return rz;
    }

    public void setRz(String rz) {
        this.rz = rz;
    }

    public String getSfwczdwxydzdhkzxtgz() {
        return sfwczdwxydzdhkzxtgz;
    }

    public void setSfwczdwxydzdhkzxtgz(String sfwczdwxydzdhkzxtgz) {
        this.sfwczdwxydzdhkzxtgz = sfwczdwxydzdhkzxtgz;
    }

    public String getSsqy() {
        return ssqy;
    }

    public void setSsqy(String ssqy) {
        this.ssqy = ssqy;
    }

    public String getWxylx() {
        return wxylx;
    }

    public void setWxylx(String wxylx) {
        this.wxylx = wxylx;
    }

    public String getWxymc() {
        return wxymc;
    }

    public void setWxymc(String wxymc) {
        this.wxymc = wxymc;
    }

    public String getXgsj() {
        return xgsj;
    }

    public void setXgsj(String xgsj) {
        this.xgsj = xgsj;
    }

    public String getZb500mrsgsz() {
        return zb500mrsgsz;
    }

    public void setZb500mrsgsz(String zb500mrsgsz) {
        this.zb500mrsgsz = zb500mrsgsz;
    }

    public String getZdwxybah() {
        return zdwxybah;
    }

    public void setZdwxybah(String zdwxybah) {
        this.zdwxybah = zdwxybah;
    }

    public String getZdwxybayxq() {
        return zdwxybayxq;
    }

    public void setZdwxybayxq(String zdwxybayxq) {
        this.zdwxybayxq = zdwxybayxq;
    }

    public String getZdwxyjb() {
        return zdwxyjb;
    }

    public void setZdwxyjb(String zdwxyjb) {
        this.zdwxyjb = zdwxyjb;
    }

    public String getZdwxytysj() {
        return zdwxytysj;
    }

    public void setZdwxytysj(String zdwxytysj) {
        this.zdwxytysj = zdwxytysj;
    }

    public String getZdwxyzrjg() {
        return zdwxyzrjg;
    }

    public void setZdwxyzrjg(String zdwxyzrjg) {
        this.zdwxyzrjg = zdwxyzrjg;
    }

    public String getZdwxyzrr() {
        return zdwxyzrr;
    }

    public void setZdwxyzrr(String zdwxyzrr) {
        this.zdwxyzrr = zdwxyzrr;
    }

    public String getZdwxyzrrlxdh() {
        return zdwxyzrrlxdh;
    }

    public void setZdwxyzrrlxdh(String zdwxyzrrlxdh) {
        this.zdwxyzrrlxdh = zdwxyzrrlxdh;
    }

    /**
     * Returns 0 because only strings are written, so the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to allocate a typed array whose slots start null.
     */
    public static final Creator<BigdagerInfo> CREATOR = new Creator<BigdagerInfo>() {
        @Override
        public BigdagerInfo createFromParcel(Parcel in) {
            return new BigdagerInfo(in);
        }

        @Override
        public BigdagerInfo[] newArray(int size) {
            return new BigdagerInfo[size];
        }
    };
}
