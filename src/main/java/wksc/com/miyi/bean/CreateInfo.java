/*
 * Holds eleven string fields of one record and implements Parcelable so the record can be passed
 * between Android components. writeToParcel and the protected Parcel constructor must agree on
 * field order. Here that order is alphabetical by field name, not declaration order. CREATOR
 * rebuilds instances through that constructor, and after that the setters can change any field.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CreateInfo implements Parcelable {
    /**
     * Every field is a String and no setter parses or checks its value, so callers get back
     * exactly the text that was set or parceled, including null.
     */
    private String scgm;
    private String ssqy;
    private String cjsj;
    private String zdjgwhp;
    private String tcrq;
    private String id;
    private String zdjgwxhggy;
    private String zdjgwxhggyName;
    private String zzmc;
    private String cyzclx;
    private String xgsj;


    /**
     * Reads cjsj, cyzclx, id, scgm, ssqy, tcrq, xgsj, zdjgwhp, zdjgwxhggy, zdjgwxhggyName and
     * zzmc, in that order. A new field must go into the same slot here and in writeToParcel, or
     * every later value lands in the wrong field.
     */
    protected CreateInfo(Parcel in) {
        cjsj = in.readString();
        cyzclx = in.readString();
        id = in.readString();
        scgm = in.readString();
        ssqy = in.readString();
        tcrq = in.readString();
        xgsj = in.readString();
        zdjgwhp = in.readString();
        zdjgwxhggy = in.readString();
        zdjgwxhggyName = in.readString();
        zzmc = in.readString();
    }

    public static final Creator<CreateInfo> CREATOR = new Creator<CreateInfo>() {
        @Override
        public CreateInfo createFromParcel(Parcel in) {
            return new CreateInfo(in);
        }

        @Override
        public CreateInfo[] newArray(int size) {
            return new CreateInfo[size];
        }
    };

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getCyzclx() {
        return cyzclx;
    }

    public void setCyzclx(String cyzclx) {
        this.cyzclx = cyzclx;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getScgm() {
        return scgm;
    }

    public void setScgm(String scgm) {
        this.scgm = scgm;
    }

    public String getSsqy() {
        return ssqy;
    }

    public void setSsqy(String ssqy) {
        this.ssqy = ssqy;
    }

    public String getTcrq() {
        return tcrq;
    }

    public void setTcrq(String tcrq) {
        this.tcrq = tcrq;
    }

    public String getXgsj() {
        return xgsj;
    }

    public void setXgsj(String xgsj) {
        this.xgsj = xgsj;
    }

    public String getZdjgwhp() {
        return zdjgwhp;
    }

    public void setZdjgwhp(String zdjgwhp) {
        this.zdjgwhp = zdjgwhp;
    }


    public String getZdjgwxhggy() {
        return zdjgwxhggy;
    }

    public void setZdjgwxhggy(String zdjgwxhggy) {
        this.zdjgwxhggy = zdjgwxhggy;
    }

    public String getZdjgwxhggyName() {
        return zdjgwxhggyName;
    }

    /**
     * This setter alone marks its parameter final, which changes nothing for callers.
     */
    public void setZdjgwxhggyName(final String zdjgwxhggyName) {
        this.zdjgwxhggyName = zdjgwxhggyName;
    }

    public String getZzmc() {
        return zzmc;
    }

    public void setZzmc(String zzmc) {
        this.zzmc = zzmc;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Eleven writes, one per field, mirror the constructor's reads one for one, so the two methods
     * must be edited together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cjsj);
        dest.writeString(cyzclx);
        dest.writeString(id);
        dest.writeString(scgm);
        dest.writeString(ssqy);
        dest.writeString(tcrq);
        dest.writeString(xgsj);
        dest.writeString(zdjgwhp);
        dest.writeString(zdjgwxhggy);
        dest.writeString(zdjgwxhggyName);
        dest.writeString(zzmc);
    }
}
