/*
 * Holds fifteen string fields, with a plain getter and setter for each, and moves them through an
 * Android Parcel. The Parcel constructor and writeToParcel follow declaration order, cjsj first
 * and ywzksfczsc last, so a value's position in the parcel is what binds it to its field.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CKwhpInfo implements Parcelable {

    /**
     * Each field is a String with no default, so it stays null until a setter or the Parcel
     * constructor fills it.
     */
    private String cjsj;
    private String ckmc;
    private String ckmj;
    private String ckqzmj;
    private String cksjzdcl;
    private String cksjzdcldw;
    private String hgyclsfczfmbzhscxx;
    private String hgylksfaqxnfjflcfqk;
    private String id;
    private String kfcs;
    private String knsfyyyfywjsclqk;
    private String ssqy;
    private String tcrq;
    private String xgsj;
    /**
     * ywzksfczsc is the last value in both directions, so a field appended after it needs only one
     * new line at the end of each Parcel method.
     */
    private String ywzksfczsc;


    /**
     * Reads the fifteen strings in the order they are written. Example: id is the ninth read
     * because eight strings, cjsj through hgylksfaqxnfjflcfqk, come before it. An extra or missing
     * read shifts every later field.
     */
    protected CKwhpInfo(Parcel in) {
        cjsj = in.readString();
        ckmc = in.readString();
        ckmj = in.readString();
        ckqzmj = in.readString();
        cksjzdcl = in.readString();
        cksjzdcldw = in.readString();
        hgyclsfczfmbzhscxx = in.readString();
        hgylksfaqxnfjflcfqk = in.readString();
        id = in.readString();
        kfcs = in.readString();
        knsfyyyfywjsclqk = in.readString();
        ssqy = in.readString();
        tcrq = in.readString();
        xgsj = in.readString();
        ywzksfczsc = in.readString();
    }

    /**
     * Writes the same fifteen strings in the same order. writeString takes null, so unset fields
     * come back as null rather than failing.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cjsj);
        dest.writeString(ckmc);
        dest.writeString(ckmj);
        dest.writeString(ckqzmj);
        dest.writeString(cksjzdcl);
        dest.writeString(cksjzdcldw);
        dest.writeString(hgyclsfczfmbzhscxx);
        dest.writeString(hgylksfaqxnfjflcfqk);
        dest.writeString(id);
        dest.writeString(kfcs);
        dest.writeString(knsfyyyfywjsclqk);
        dest.writeString(ssqy);
        dest.writeString(tcrq);
        dest.writeString(xgsj);
        dest.writeString(ywzksfczsc);
    }

    /**
     * Accessors only read or replace the stored reference; no trimming, parsing or validation
     * happens here.
     */
    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getCkmc() {
        return ckmc;
    }

    public void setCkmc(String ckmc) {
        this.ckmc = ckmc;
    }

    public String getCkmj() {
        return ckmj;
    }

    public void setCkmj(String ckmj) {
        this.ckmj = ckmj;
    }

    public String getCkqzmj() {
        return ckqzmj;
    }

    public void setCkqzmj(String ckqzmj) {
        this.ckqzmj = ckqzmj;
    }

    public String getCksjzdcl() {
        return cksjzdcl;
    }

    public void setCksjzdcl(String cksjzdcl) {
        this.cksjzdcl = cksjzdcl;
    }

    public String getCksjzdcldw() {
        return cksjzdcldw;
    }

    public void setCksjzdcldw(String cksjzdcldw) {
        this.cksjzdcldw = cksjzdcldw;
    }

    public String getHgyclsfczfmbzhscxx() {
        return hgyclsfczfmbzhscxx;
    }

    public void setHgyclsfczfmbzhscxx(String hgyclsfczfmbzhscxx) {
        this.hgyclsfczfmbzhscxx = hgyclsfczfmbzhscxx;
    }

    public String getHgylksfaqxnfjflcfqk() {
        return hgylksfaqxnfjflcfqk;
    }

    public void setHgylksfaqxnfjflcfqk(String hgylksfaqxnfjflcfqk) {
        this.hgylksfaqxnfjflcfqk = hgylksfaqxnfjflcfqk;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKfcs() {
        return kfcs;
    }

    public void setKfcs(String kfcs) {
        this.kfcs = kfcs;
    }

    public String getKnsfyyyfywjsclqk() {
        return knsfyyyfywjsclqk;
    }

    public void setKnsfyyyfywjsclqk(String knsfyyyfywjsclqk) {
        this.knsfyyyfywjsclqk = knsfyyyfywjsclqk;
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

    public String getYwzksfczsc() {
        return ywzksfczsc;
    }

    public void setYwzksfczsc(String ywzksfczsc) {
        this.ywzksfczsc = ywzksfczsc;
    }

    /**
     * Returns 0 since the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses createFromParcel to rebuild an instance through the protected constructor, and
     * newArray to allocate a typed array whose slots start null.
     */
    public static final Creator<CKwhpInfo> CREATOR = new Creator<CKwhpInfo>() {
        @Override
        public CKwhpInfo createFromParcel(Parcel in) {
            return new CKwhpInfo(in);
        }

        @Override
        public CKwhpInfo[] newArray(int size) {
            return new CKwhpInfo[size];
        }
    };
}
