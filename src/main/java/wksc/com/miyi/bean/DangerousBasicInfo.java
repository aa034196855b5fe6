/*
 * Holds one record of text fields with public getters and setters, and lets the record travel
 * inside an Android Parcel. It works as a Parcelable. writeToParcel writes each String field in a
 * fixed sequence, and the protected Parcel constructor reads them back in that same sequence.
 * CREATOR is the entry point the platform uses to call that constructor. The two fields typed as
 * Object get getters, setters and a place in toString, but no place in the parcel. After a round
 * trip they are null on the rebuilt copy. The object has no other shared state, and no call order
 * is needed beyond setting fields before writing or reading them after creation.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 危险源基本信息
 */

public class DangerousBasicInfo implements Parcelable {

    /**
     * Written first and read first in the parcel, so it anchors the whole sequence. Moving it in
     * one of the two methods but not the other would shift every following value by one slot.
     */
    private String id;

    private String ajjmc;
    private String aqglbmzyfzr;
    private String aqglbmzyfzrdh;
    private String aqglrs;
    private String aqscbzhdj;
    private String aqscbzhdqsj;
    private String aqscbzhfzsj;
    private String aqscbzhkpdw;
    private String aqscbzhkpdwName;
    private String aqscfxdjgxsj;
    private String aqscgljg;
    private String aqsczgjg;
    private String awhHyName;
    private String awhQyName;
    /**
     * Typed as Object rather than String. writeToParcel never writes it and the Parcel constructor
     * never reads it, so a copy rebuilt from a parcel always has it null. It only keeps a value on
     * the instance where the setter was called.
     */
    private Object awhSysUsers;
    private String awhUsers;
    private String awhhylb;
    private String awhqylb;
    private String bzhzsbh;
    private String cjsj;
    private String ckbgrs;
    private String ckshrs;
    private String clrq;
    private String cyrysl;
    private String fddbr;
    private String fwjyxkzyxjssj;
    private String fwjyxkzyxkssj;
    private String grfxkjscd;
    private String hylb;
    private String hylbName;
    private String jdhxpsl;
    private String jydSheng;
    private String jydShengName;
    private String jydShi;
    private String jydShiName;
    private String jydXian;
    private String jydXianName;
    private String jydxxdz;
    private String jyfw;
    private String lscsfpbbydxfqc;
    private String lscsfztmxdaqjsbz;
    private String priority;
    private String pszzdwmc;
    private String qyaqglzOldFiles;
    private String qyaqglzl;
    /**
     * Like awhSysUsers, this Object field is outside the parcel sequence. It sits between qyaqglzl
     * and qyaqglzlsjzt in declaration order, but neither parcel method touches it.
     */
    private Object qyaqglzlFiles;
    private String qyaqglzlsjzt;
    private String qyaqscfxdj;
    private String qygm;
    private String qygmName;
    private String qyjd;
    private String qylb;
    private String qylbCode;
    private String qylbName;
    private String qymc;
    private String qywd;
    private String qyxzlsgx;
    private String qyzt;
    private String scqywxgxzyrs;
    private String sfcgqxx;
    private String sfckxx;
    private String sfjdhxpscqy;
    private String sfwhgj;
    private String shfxkjscd;
    private String sjqymc;
    private String sndaqtrzjqk;
    private String sndxse;
    private String sqlx;
    private String ssyq;
    private String ssyqName;
    private String tzsbzyrs;
    private String tzzyrs;
    private String whpdjyxq;
    private String whpdjzsbh;
    private String whpzyrs;
    private String wxfwjyxkz;
    private String wxfwjyxkzxkfw;
    private String wxhwysjyxkz;
    private String xgsj;
    private String xkzdqsj;
    private String xkzfzdw;
    private String xkzfzdwName;
    private String xkzfzsj;
    private String xkzh;
    private String xkzxkfw;
    private String ysclsl;
    private String ysjyxkzxkfw;
    private String ysjyxkzyxjssj;
    private String ysjyxkzyxkssj;
    private String yykssj;
    private String yyzzsj;
    private String yyzzsjyj;
    private String yzbm;
    private String zcaqgcsrs;
    private String zcddz;
    private String zdjggy;
    private String zdwxyjb;
    private String zdwxysl;
    private String zszt;
    private String zyfzr;
    private String zyfzrdh;
    private String zzjgdm;

    /**
     * Leaves every field null, so a caller must use the setters to fill the fields. Writing such
     * an instance to a parcel writes a null string for each field, and the platform's readString
     * gives those back as null.
     */
    public DangerousBasicInfo() { }

    /**
     * Called only through CREATOR.createFromParcel. It must consume strings in exactly the order
     * writeToParcel produced them, because Parcel entries carry no names. For example, if
     * writeToParcel wrote ajjmc before id while this method still read id first, id would silently
     * receive ajjmc's value and ajjmc would receive id's, with no error raised.
     */
    protected DangerousBasicInfo(Parcel in) {
        // The read position starts wherever the parcel currently is, so the caller must hand over
        // a parcel positioned at the start of this object's data. Otherwise the reads pick up
        // unrelated values.
        id = in.readString();
        ajjmc = in.readString();
        aqglbmzyfzr = in.readString();
        aqglbmzyfzrdh = in.readString();
        aqglrs = in.readString();
        aqscbzhdj = in.readString();
        aqscbzhdqsj = in.readString();
        aqscbzhfzsj = in.readString();
        aqscbzhkpdw = in.readString();
        aqscbzhkpdwName = in.readString();
        aqscfxdjgxsj = in.readString();
        aqscgljg = in.readString();
        aqsczgjg = in.readString();
        awhHyName = in.readString();
        awhQyName = in.readString();
        // Follows awhQyName directly because awhSysUsers was never written. Inserting a read for
        // it here would consume awhUsers' string and misalign everything after it.
        awhUsers = in.readString();
        awhhylb = in.readString();
        awhqylb = in.readString();
        bzhzsbh = in.readString();
        cjsj = in.readString();
        ckbgrs = in.readString();
        ckshrs = in.readString();
        clrq = in.readString();
        cyrysl = in.readString();
        fddbr = in.readString();
        fwjyxkzyxjssj = in.readString();
        fwjyxkzyxkssj = in.readString();
        grfxkjscd = in.readString();
        hylb = in.readString();
        hylbName = in.readString();
        jdhxpsl = in.readString();
        jydSheng = in.readString();
        jydShengName = in.readString();
        jydShi = in.readString();
        jydShiName = in.readString();
        jydXian = in.readString();
        jydXianName = in.readString();
        jydxxdz = in.readString();
        jyfw = in.readString();
        lscsfpbbydxfqc = in.readString();
        lscsfztmxdaqjsbz = in.readString();
        priority = in.readString();
        pszzdwmc = in.readString();
        qyaqglzOldFiles = in.readString();
        // qyaqglzlFiles is skipped between this read and the next, matching the write side. Keep
        // the two sides in step when adding or removing a field.
        qyaqglzl = in.readString();
        qyaqglzlsjzt = in.readString();
        qyaqscfxdj = in.readString();
        qygm = in.readString();
        qygmName = in.readString();
        qyjd = in.readString();
        qylb = in.readString();
        qylbCode = in.readString();
        qylbName = in.readString();
        qymc = in.readString();
        qywd = in.readString();
        qyxzlsgx = in.readString();
        qyzt = in.readString();
        scqywxgxzyrs = in.readString();
        sfcgqxx = in.readString();
        sfckxx = in.readString();
        sfjdhxpscqy = in.readString();
        sfwhgj = in.readString();
        shfxkjscd = in.readString();
        sjqymc = in.readString();
        sndaqtrzjqk = in.readString();
        sndxse = in.readString();
        sqlx = in.readString();
        ssyq = in.readString();
        ssyqName = in.readString();
        tzsbzyrs = in.readString();
        tzzyrs = in.readString();
        whpdjyxq = in.readString();
        whpdjzsbh = in.readString();
        whpzyrs = in.readString();
        wxfwjyxkz = in.readString();
        wxfwjyxkzxkfw = in.readString();
        wxhwysjyxkz = in.readString();
        xgsj = in.readString();
        xkzdqsj = in.readString();
        xkzfzdw = in.readString();
        xkzfzdwName = in.readString();
        xkzfzsj = in.readString();
        xkzh = in.readString();
        xkzxkfw = in.readString();
        ysclsl = in.readString();
        ysjyxkzxkfw = in.readString();
        ysjyxkzyxjssj = in.readString();
        ysjyxkzyxkssj = in.readString();
        yykssj = in.readString();
        yyzzsj = in.readString();
        yyzzsjyj = in.readString();
        yzbm = in.readString();
        zcaqgcsrs = in.readString();
        zcddz = in.readString();
        zdjggy = in.readString();
        zdwxyjb = in.readString();
        zdwxysl = in.readString();
        zszt = in.readString();
        zyfzr = in.readString();
        zyfzrdh = in.readString();
        // Last value in the sequence. Any new String field must be added at matching positions in
        // both this constructor and writeToParcel, for example both appended after zzjgdm.
        zzjgdm = in.readString();
    }

    /**
     * Writes only String fields, one writeString per field, in the order the Parcel constructor
     * reads them. The flags argument is not consulted, so every call emits the same sequence
     * whatever flags the caller passes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null field is written as a null string, and the matching readString on the other side
        // returns null. Unset fields therefore round-trip as null rather than as empty text.
        dest.writeString(id);
        dest.writeString(ajjmc);
        dest.writeString(aqglbmzyfzr);
        dest.writeString(aqglbmzyfzrdh);
        dest.writeString(aqglrs);
        dest.writeString(aqscbzhdj);
        dest.writeString(aqscbzhdqsj);
        dest.writeString(aqscbzhfzsj);
        dest.writeString(aqscbzhkpdw);
        dest.writeString(aqscbzhkpdwName);
        dest.writeString(aqscfxdjgxsj);
        dest.writeString(aqscgljg);
        dest.writeString(aqsczgjg);
        dest.writeString(awhHyName);
        dest.writeString(awhQyName);
        // awhSysUsers is absent between awhQyName and this line, the same gap the constructor
        // keeps on its read side.
        dest.writeString(awhUsers);
        dest.writeString(awhhylb);
        dest.writeString(awhqylb);
        dest.writeString(bzhzsbh);
        dest.writeString(cjsj);
        dest.writeString(ckbgrs);
        dest.writeString(ckshrs);
        dest.writeString(clrq);
        dest.writeString(cyrysl);
        dest.writeString(fddbr);
        dest.writeString(fwjyxkzyxjssj);
        dest.writeString(fwjyxkzyxkssj);
        dest.writeString(grfxkjscd);
        dest.writeString(hylb);
        dest.writeString(hylbName);
        dest.writeString(jdhxpsl);
        dest.writeString(jydSheng);
        dest.writeString(jydShengName);
        dest.writeString(jydShi);
        dest.writeString(jydShiName);
        dest.writeString(jydXian);
        dest.writeString(jydXianName);
        dest.writeString(jydxxdz);
        dest.writeString(jyfw);
        dest.writeString(lscsfpbbydxfqc);
        dest.writeString(lscsfztmxdaqjsbz);
        dest.writeString(priority);
        dest.writeString(pszzdwmc);
        dest.writeString(qyaqglzOldFiles);
        // The next write is qyaqglzlsjzt. qyaqglzlFiles is not written, mirroring the read order
        // in the constructor.
        dest.writeString(qyaqglzl);
        dest.writeString(qyaqglzlsjzt);
        dest.writeString(qyaqscfxdj);
        dest.writeString(qygm);
        dest.writeString(qygmName);
        dest.writeString(qyjd);
        dest.writeString(qylb);
        dest.writeString(qylbCode);
        dest.writeString(qylbName);
        dest.writeString(qymc);
        dest.writeString(qywd);
        dest.writeString(qyxzlsgx);
        dest.writeString(qyzt);
        dest.writeString(scqywxgxzyrs);
        dest.writeString(sfcgqxx);
        dest.writeString(sfckxx);
        dest.writeString(sfjdhxpscqy);
        dest.writeString(sfwhgj);
        dest.writeString(shfxkjscd);
        dest.writeString(sjqymc);
        dest.writeString(sndaqtrzjqk);
        dest.writeString(sndxse);
        dest.writeString(sqlx);
        dest.writeString(ssyq);
        dest.writeString(ssyqName);
        dest.writeString(tzsbzyrs);
        dest.writeString(tzzyrs);
        dest.writeString(whpdjyxq);
        dest.writeString(whpdjzsbh);
        dest.writeString(whpzyrs);
        dest.writeString(wxfwjyxkz);
        dest.writeString(wxfwjyxkzxkfw);
        dest.writeString(wxhwysjyxkz);
        dest.writeString(xgsj);
        dest.writeString(xkzdqsj);
        dest.writeString(xkzfzdw);
        dest.writeString(xkzfzdwName);
        dest.writeString(xkzfzsj);
        dest.writeString(xkzh);
        dest.writeString(xkzxkfw);
        dest.writeString(ysclsl);
        dest.writeString(ysjyxkzxkfw);
        dest.writeString(ysjyxkzyxjssj);
        dest.writeString(ysjyxkzyxkssj);
        dest.writeString(yykssj);
        dest.writeString(yyzzsj);
        dest.writeString(yyzzsjyj);
        dest.writeString(yzbm);
        dest.writeString(zcaqgcsrs);
        dest.writeString(zcddz);
        dest.writeString(zdjggy);
        dest.writeString(zdwxyjb);
        dest.writeString(zdwxysl);
        dest.writeString(zszt);
        dest.writeString(zyfzr);
        dest.writeString(zyfzrdh);
        // Closing entry of the write order. Its position must equal the final readString in the
        // constructor.
        dest.writeString(zzjgdm);
    }

    /**
     * The platform finds this through its exact name and type, so the field must stay public,
     * static, final and named CREATOR for unparcelling to work.
     */
    public static final Creator<DangerousBasicInfo> CREATOR = new Creator<DangerousBasicInfo>() {
        @Override
        public DangerousBasicInfo createFromParcel(Parcel in) {
            // Delegates all reading to the protected constructor, so the field order is defined in
            // only two places: that constructor and writeToParcel.
            return new DangerousBasicInfo(in);
        }

        @Override
        public DangerousBasicInfo[] newArray(int size) {
            // Returns an array of the requested length with every slot null. The platform fills
            // the slots afterwards, and a size of zero gives an empty array.
            return new DangerousBasicInfo[size];
        }
    };

    /**
     * The accessors from here down each read or replace one field directly, with no validation,
     * conversion or null check. Any string, including null or empty, is stored exactly as given.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAjjmc() {
        return ajjmc;
    }

    public void setAjjmc(String ajjmc) {
        this.ajjmc = ajjmc;
    }

    public String getAqglbmzyfzr() {
        return aqglbmzyfzr;
    }

    public void setAqglbmzyfzr(String aqglbmzyfzr) {
        this.aqglbmzyfzr = aqglbmzyfzr;
    }

    public String getAqglbmzyfzrdh() {
        return aqglbmzyfzrdh;
    }

    public void setAqglbmzyfzrdh(String aqglbmzyfzrdh) {
        this.aqglbmzyfzrdh = aqglbmzyfzrdh;
    }

    public String getAqglrs() {
        return aqglrs;
    }

    public void setAqglrs(String aqglrs) {
        this.aqglrs = aqglrs;
    }

    public String getAqscbzhdj() {
        return aqscbzhdj;
    }

    public void setAqscbzhdj(String aqscbzhdj) {
        this.aqscbzhdj = aqscbzhdj;
    }

    public String getAqscbzhdqsj() {
        return aqscbzhdqsj;
    }

    public void setAqscbzhdqsj(String aqscbzhdqsj) {
        this.aqscbzhdqsj = aqscbzhdqsj;
    }

    public String getAqscbzhfzsj() {
        return aqscbzhfzsj;
    }

    public void setAqscbzhfzsj(String aqscbzhfzsj) {
        this.aqscbzhfzsj = aqscbzhfzsj;
    }

    public String getAqscbzhkpdw() {
        return aqscbzhkpdw;
    }

    public void setAqscbzhkpdw(String aqscbzhkpdw) {
        this.aqscbzhkpdw = aqscbzhkpdw;
    }

    public String getAqscbzhkpdwName() {
        return aqscbzhkpdwName;
    }

    public void setAqscbzhkpdwName(String aqscbzhkpdwName) {
        this.aqscbzhkpdwName = aqscbzhkpdwName;
    }

    public String getAqscfxdjgxsj() {
        return aqscfxdjgxsj;
    }

    public void setAqscfxdjgxsj(String aqscfxdjgxsj) {
        this.aqscfxdjgxsj = aqscfxdjgxsj;
    }

    public String getAqscgljg() {
        return aqscgljg;
    }

    public void setAqscgljg(String aqscgljg) {
        this.aqscgljg = aqscgljg;
    }

    public String getAqsczgjg() {
        return aqsczgjg;
    }

    public void setAqsczgjg(String aqsczgjg) {
        this.aqsczgjg = aqsczgjg;
    }

    public String getAwhHyName() {
        return awhHyName;
    }

    public void setAwhHyName(String awhHyName) {
        this.awhHyName = awhHyName;
    }

    public String getAwhQyName() {
        return awhQyName;
    }

    public void setAwhQyName(String awhQyName) {
        this.awhQyName = awhQyName;
    }

    /**
     * Returns the stored reference itself, so a caller that changes a mutable object obtained here
     * also changes what this record holds.
     */
    public Object getAwhSysUsers() {
        return awhSysUsers;
    }

    /**
     * Keeps the caller's reference without copying it. The value lives only on this instance,
     * since the parcel methods skip this field.
     */
    public void setAwhSysUsers(Object awhSysUsers) {
        this.awhSysUsers = awhSysUsers;
    }

    /**
     * A separate field from awhSysUsers. Only this String version is carried through the parcel.
     */
    public String getAwhUsers() {
        return awhUsers;
    }

    public void setAwhUsers(String awhUsers) {
        this.awhUsers = awhUsers;
    }

    public String getAwhhylb() {
        return awhhylb;
    }

    public void setAwhhylb(String awhhylb) {
        this.awhhylb = awhhylb;
    }

    public String getAwhqylb() {
        return awhqylb;
    }

    public void setAwhqylb(String awhqylb) {
        this.awhqylb = awhqylb;
    }

    public String getBzhzsbh() {
        return bzhzsbh;
    }

    public void setBzhzsbh(String bzhzsbh) {
        this.bzhzsbh = bzhzsbh;
    }

    public String getCjsj() {
        return cjsj;
    }

    public void setCjsj(String cjsj) {
        this.cjsj = cjsj;
    }

    public String getCkbgrs() {
        return ckbgrs;
    }

    public void setCkbgrs(String ckbgrs) {
        this.ckbgrs = ckbgrs;
    }

    public String getCkshrs() {
        return ckshrs;
    }

    public void setCkshrs(String ckshrs) {
        this.ckshrs = ckshrs;
    }

    public String getClrq() {
        return clrq;
    }

    public void setClrq(String clrq) {
        this.clrq = clrq;
    }

    public String getCyrysl() {
        return cyrysl;
    }

    public void setCyrysl(String cyrysl) {
        this.cyrysl = cyrysl;
    }

    public String getFddbr() {
        return fddbr;
    }

    public void setFddbr(String fddbr) {
        this.fddbr = fddbr;
    }

    public String getFwjyxkzyxjssj() {
        return fwjyxkzyxjssj;
    }

    public void setFwjyxkzyxjssj(String fwjyxkzyxjssj) {
        this.fwjyxkzyxjssj = fwjyxkzyxjssj;
    }

    public String getFwjyxkzyxkssj() {
        return fwjyxkzyxkssj;
    }

    public void setFwjyxkzyxkssj(String fwjyxkzyxkssj) {
        this.fwjyxkzyxkssj = fwjyxkzyxkssj;
    }

    public String getGrfxkjscd() {
        return grfxkjscd;
    }

    public void setGrfxkjscd(String grfxkjscd) {
        this.grfxkjscd = grfxkjscd;
    }

    public String getHylb() {
        return hylb;
    }

    public void setHylb(String hylb) {
        this.hylb = hylb;
    }

    public String getHylbName() {
        return hylbName;
    }

    public void setHylbName(String hylbName) {
        this.hylbName = hylbName;
    }

    public String getJdhxpsl() {
        return jdhxpsl;
    }

    public void setJdhxpsl(String jdhxpsl) {
        this.jdhxpsl = jdhxpsl;
    }

    public String getJydSheng() {
        return jydSheng;
    }

    public void setJydSheng(String jydSheng) {
        this.jydSheng = jydSheng;
    }

    public String getJydShengName() {
        return jydShengName;
    }

    public void setJydShengName(String jydShengName) {
        this.jydShengName = jydShengName;
    }

    public String getJydShi() {
        return jydShi;
    }

    public void setJydShi(String jydShi) {
        this.jydShi = jydShi;
    }

    public String getJydShiName() {
        return jydShiName;
    }

    public void setJydShiName(String jydShiName) {
        this.jydShiName = jydShiName;
    }

    public String getJydXian() {
        return jydXian;
    }

    public void setJydXian(String jydXian) {
        this.jydXian = jydXian;
    }

    public String getJydXianName() {
        return jydXianName;
    }

    public void setJydXianName(String jydXianName) {
        this.jydXianName = jydXianName;
    }

    public String getJydxxdz() {
        return jydxxdz;
    }

    public void setJydxxdz(String jydxxdz) {
        this.jydxxdz = jydxxdz;
    }

    public String getJyfw() {
        return jyfw;
    }

    public void setJyfw(String jyfw) {
        this.jyfw = jyfw;
    }

    public String getLscsfpbbydxfqc() {
        return lscsfpbbydxfqc;
    }

    public void setLscsfpbbydxfqc(String lscsfpbbydxfqc) {
        this.lscsfpbbydxfqc = lscsfpbbydxfqc;
    }

    public String getLscsfztmxdaqjsbz() {
        return lscsfztmxdaqjsbz;
    }

    public void setLscsfztmxdaqjsbz(String lscsfztmxdaqjsbz) {
        this.lscsfztmxdaqjsbz = lscsfztmxdaqjsbz;
    }

    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public String getPszzdwmc() {
        return pszzdwmc;
    }

    public void setPszzdwmc(String pszzdwmc) {
        this.pszzdwmc = pszzdwmc;
    }

    public String getQyaqglzOldFiles() {
        return qyaqglzOldFiles;
    }

    public void setQyaqglzOldFiles(String qyaqglzOldFiles) {
        this.qyaqglzOldFiles = qyaqglzOldFiles;
    }

    public String getQyaqglzl() {
        return qyaqglzl;
    }

    public void setQyaqglzl(String qyaqglzl) {
        this.qyaqglzl = qyaqglzl;
    }

    /**
     * Returns the same reference that was set. After unparcelling it is null, because this field
     * is not in the parcel sequence.
     */
    public Object getQyaqglzlFiles() {
        return qyaqglzlFiles;
    }

    /**
     * Stores the argument reference as is. Use qyaqglzl or qyaqglzlsjzt if the value must survive
     * a parcel round trip.
     */
    public void setQyaqglzlFiles(Object qyaqglzlFiles) {
        this.qyaqglzlFiles = qyaqglzlFiles;
    }

    public String getQyaqglzlsjzt() {
        return qyaqglzlsjzt;
    }

    public void setQyaqglzlsjzt(String qyaqglzlsjzt) {
        this.qyaqglzlsjzt = qyaqglzlsjzt;
    }

    public String getQyaqscfxdj() {
        return qyaqscfxdj;
    }

    public void setQyaqscfxdj(String qyaqscfxdj) {
        this.qyaqscfxdj = qyaqscfxdj;
    }

    public String getQygm() {
        return qygm;
    }

    public void setQygm(String qygm) {
        this.qygm = qygm;
    }

    public String getQygmName() {
        return qygmName;
    }

    public void setQygmName(String qygmName) {
        this.qygmName = qygmName;
    }

    public String getQyjd() {
        return qyjd;
    }

    public void setQyjd(String qyjd) {
        this.qyjd = qyjd;
    }

    public String getQylb() {
        return qylb;
    }

    public void setQylb(String qylb) {
        this.qylb = qylb;
    }

    public String getQylbCode() {
        return qylbCode;
    }

    public void setQylbCode(String qylbCode) {
        this.qylbCode = qylbCode;
    }

    public String getQylbName() {
        return qylbName;
    }

    public void setQylbName(String qylbName) {
        this.qylbName = qylbName;
    }

    public String getQymc() {
        return qymc;
    }

    public void setQymc(String qymc) {
        this.qymc = qymc;
    }

    public String getQywd() {
        return qywd;
    }

    public void setQywd(String qywd) {
        this.qywd = qywd;
    }

    public String getQyxzlsgx() {
        return qyxzlsgx;
    }

    public void setQyxzlsgx(String qyxzlsgx) {
        this.qyxzlsgx = qyxzlsgx;
    }

    public String getQyzt() {
        return qyzt;
    }

    public void setQyzt(String qyzt) {
        this.qyzt = qyzt;
    }

    public String getScqywxgxzyrs() {
        return scqywxgxzyrs;
    }

    public void setScqywxgxzyrs(String scqywxgxzyrs) {
        this.scqywxgxzyrs = scqywxgxzyrs;
    }

    public String getSfcgqxx() {
        return sfcgqxx;
    }

    public void setSfcgqxx(String sfcgqxx) {
        this.sfcgqxx = sfcgqxx;
    }

    public String getSfckxx() {
        return sfckxx;
    }

    public void setSfckxx(String sfckxx) {
        this.sfckxx = sfckxx;
    }

    public String getSfjdhxpscqy() {
        return sfjdhxpscqy;
    }

    public void setSfjdhxpscqy(String sfjdhxpscqy) {
        this.sfjdhxpscqy = sfjdhxpscqy;
    }

    public String getSfwhgj() {
        return sfwhgj;
    }

    public void setSfwhgj(String sfwhgj) {
        this.sfwhgj = sfwhgj;
    }

    public String getShfxkjscd() {
        return shfxkjscd;
    }

    public void setShfxkjscd(String shfxkjscd) {
        this.shfxkjscd = shfxkjscd;
    }

    public String getSjqymc() {
        return sjqymc;
    }

    public void setSjqymc(String sjqymc) {
        this.sjqymc = sjqymc;
    }

    public String getSndaqtrzjqk() {
        return sndaqtrzjqk;
    }

    public void setSndaqtrzjqk(String sndaqtrzjqk) {
        this.sndaqtrzjqk = sndaqtrzjqk;
    }

    public String getSndxse() {
        return sndxse;
    }

    public void setSndxse(String sndxse) {
        this.sndxse = sndxse;
    }

    public String getSqlx() {
        return sqlx;
    }

    public void setSqlx(String sqlx) {
        this.sqlx = sqlx;
    }

    public String getSsyq() {
        return ssyq;
    }

    public void setSsyq(String ssyq) {
        this.ssyq = ssyq;
    }

    public String getSsyqName() {
        return ssyqName;
    }

    public void setSsyqName(String ssyqName) {
        this.ssyqName = ssyqName;
    }

    public String getTzsbzyrs() {
        return tzsbzyrs;
    }

    public void setTzsbzyrs(String tzsbzyrs) {
        this.tzsbzyrs = tzsbzyrs;
    }

    public String getTzzyrs() {
        return tzzyrs;
    }

    public void setTzzyrs(String tzzyrs) {
        this.tzzyrs = tzzyrs;
    }

    public String getWhpdjyxq() {
        return whpdjyxq;
    }

    public void setWhpdjyxq(String whpdjyxq) {
        this.whpdjyxq = whpdjyxq;
    }

    public String getWhpdjzsbh() {
        return whpdjzsbh;
    }

    public void setWhpdjzsbh(String whpdjzsbh) {
        this.whpdjzsbh = whpdjzsbh;
    }

    public String getWhpzyrs() {
        return whpzyrs;
    }

    public void setWhpzyrs(String whpzyrs) {
        this.whpzyrs = whpzyrs;
    }

    public String getWxfwjyxkz() {
        return wxfwjyxkz;
    }

    public void setWxfwjyxkz(String wxfwjyxkz) {
        this.wxfwjyxkz = wxfwjyxkz;
    }

    public String getWxfwjyxkzxkfw() {
        return wxfwjyxkzxkfw;
    }

    public void setWxfwjyxkzxkfw(String wxfwjyxkzxkfw) {
        this.wxfwjyxkzxkfw = wxfwjyxkzxkfw;
    }

    public String getWxhwysjyxkz() {
        return wxhwysjyxkz;
    }

    public void setWxhwysjyxkz(String wxhwysjyxkz) {
        this.wxhwysjyxkz = wxhwysjyxkz;
    }

    public String getXgsj() {
        return xgsj;
    }

    public void setXgsj(String xgsj) {
        this.xgsj = xgsj;
    }

    public String getXkzdqsj() {
        return xkzdqsj;
    }

    public void setXkzdqsj(String xkzdqsj) {
        this.xkzdqsj = xkzdqsj;
    }

    public String getXkzfzdw() {
        return xkzfzdw;
    }

    public void setXkzfzdw(String xkzfzdw) {
        this.xkzfzdw = xkzfzdw;
    }

    public String getXkzfzdwName() {
        return xkzfzdwName;
    }

    public void setXkzfzdwName(String xkzfzdwName) {
        this.xkzfzdwName = xkzfzdwName;
    }

    public String getXkzfzsj() {
        return xkzfzsj;
    }

    public void setXkzfzsj(String xkzfzsj) {
        this.xkzfzsj = xkzfzsj;
    }

    public String getXkzh() {
        return xkzh;
    }

    public void setXkzh(String xkzh) {
        this.xkzh = xkzh;
    }

    public String getXkzxkfw() {
        return xkzxkfw;
    }

    public void setXkzxkfw(String xkzxkfw) {
        this.xkzxkfw = xkzxkfw;
    }

    public String getYsclsl() {
        return ysclsl;
    }

    public void setYsclsl(String ysclsl) {
        this.ysclsl = ysclsl;
    }

    public String getYsjyxkzxkfw() {
        return ysjyxkzxkfw;
    }

    public void setYsjyxkzxkfw(String ysjyxkzxkfw) {
        this.ysjyxkzxkfw = ysjyxkzxkfw;
    }

    public String getYsjyxkzyxjssj() {
        return ysjyxkzyxjssj;
    }

    public void setYsjyxkzyxjssj(String ysjyxkzyxjssj) {
        this.ysjyxkzyxjssj = ysjyxkzyxjssj;
    }

    public String getYsjyxkzyxkssj() {
        return ysjyxkzyxkssj;
    }

    public void setYsjyxkzyxkssj(String ysjyxkzyxkssj) {
        this.ysjyxkzyxkssj = ysjyxkzyxkssj;
    }

    public String getYykssj() {
        return yykssj;
    }

    public void setYykssj(String yykssj) {
        this.yykssj = yykssj;
    }

    public String getYyzzsj() {
        return yyzzsj;
    }

    public void setYyzzsj(String yyzzsj) {
        this.yyzzsj = yyzzsj;
    }

    public String getYyzzsjyj() {
        return yyzzsjyj;
    }

    public void setYyzzsjyj(String yyzzsjyj) {
        this.yyzzsjyj = yyzzsjyj;
    }

    public String getYzbm() {
        return yzbm;
    }

    public void setYzbm(String yzbm) {
        this.yzbm = yzbm;
    }

    public String getZcaqgcsrs() {
        return zcaqgcsrs;
    }

    public void setZcaqgcsrs(String zcaqgcsrs) {
        this.zcaqgcsrs = zcaqgcsrs;
    }

    public String getZcddz() {
        return zcddz;
    }

    public void setZcddz(String zcddz) {
        this.zcddz = zcddz;
    }

    public String getZdjggy() {
        return zdjggy;
    }

    public void setZdjggy(String zdjggy) {
        this.zdjggy = zdjggy;
    }

    public String getZdwxyjb() {
        return zdwxyjb;
    }

    public void setZdwxyjb(String zdwxyjb) {
        this.zdwxyjb = zdwxyjb;
    }

    public String getZdwxysl() {
        return zdwxysl;
    }

    public void setZdwxysl(String zdwxysl) {
        this.zdwxysl = zdwxysl;
    }

    public String getZszt() {
        return zszt;
    }

    public void setZszt(String zszt) {
        this.zszt = zszt;
    }

    public String getZyfzr() {
        return zyfzr;
    }

    public void setZyfzr(String zyfzr) {
        this.zyfzr = zyfzr;
    }

    public String getZyfzrdh() {
        return zyfzrdh;
    }

    public void setZyfzrdh(String zyfzrdh) {
        this.zyfzrdh = zyfzrdh;
    }

    /**
     * Getter for the field the parcel methods handle last. Both sides must change together if this
     * field is renamed or removed.
     */
    public String getZzjgdm() {
        return zzjgdm;
    }

    public void setZzjgdm(String zzjgdm) {
        this.zzjgdm = zzjgdm;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors, which is the only
     * special content this flag signals.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a one-line dump of every field, including the two Object fields that the parcel
     * skips. It does not change any state.
     */
    @Override
    public String toString() {
        // String fields are wrapped in single quotes, while the two Object fields are concatenated
        // without quotes through their own toString. A null String prints as 'null' inside the
        // quotes. For example, with id "7" and every other field unset, the text begins
        // DangerousBasicInfo{id='7', ajjmc='null' and later shows awhSysUsers=null with no quotes.
        return "DangerousBasicInfo{" +
                "id='" + id + '\'' +
                ", ajjmc='" + ajjmc + '\'' +
                ", aqglbmzyfzr='" + aqglbmzyfzr + '\'' +
                ", aqglbmzyfzrdh='" + aqglbmzyfzrdh + '\'' +
                ", aqglrs='" + aqglrs + '\'' +
                ", aqscbzhdj='" + aqscbzhdj + '\'' +
                ", aqscbzhdqsj='" + aqscbzhdqsj + '\'' +
                ", aqscbzhfzsj='" + aqscbzhfzsj + '\'' +
                ", aqscbzhkpdw='" + aqscbzhkpdw + '\'' +
                ", aqscbzhkpdwName='" + aqscbzhkpdwName + '\'' +
                ", aqscfxdjgxsj='" + aqscfxdjgxsj + '\'' +
                ", aqscgljg='" + aqscgljg + '\'' +
                ", aqsczgjg='" + aqsczgjg + '\'' +
                ", awhHyName='" + awhHyName + '\'' +
                ", awhQyName='" + awhQyName + '\'' +
                ", awhSysUsers=" + awhSysUsers +
                ", awhUsers='" + awhUsers + '\'' +
                ", awhhylb='" + awhhylb + '\'' +
                ", awhqylb='" + awhqylb + '\'' +
                ", bzhzsbh='" + bzhzsbh + '\'' +
                ", cjsj='" + cjsj + '\'' +
                ", ckbgrs='" + ckbgrs + '\'' +
                ", ckshrs='" + ckshrs + '\'' +
                ", clrq='" + clrq + '\'' +
                ", cyrysl='" + cyrysl + '\'' +
                ", fddbr='" + fddbr + '\'' +
                ", fwjyxkzyxjssj='" + fwjyxkzyxjssj + '\'' +
                ", fwjyxkzyxkssj='" + fwjyxkzyxkssj + '\'' +
                ", grfxkjscd='" + grfxkjscd + '\'' +
                ", hylb='" + hylb + '\'' +
                ", hylbName='" + hylbName + '\'' +
                ", jdhxpsl='" + jdhxpsl + '\'' +
                ", jydSheng='" + jydSheng + '\'' +
                ", jydShengName='" + jydShengName + '\'' +
                ", jydShi='" + jydShi + '\'' +
                ", jydShiName='" + jydShiName + '\'' +
                ", jydXian='" + jydXian + '\'' +
                ", jydXianName='" + jydXianName + '\'' +
                ", jydxxdz='" + jydxxdz + '\'' +
                ", jyfw='" + jyfw + '\'' +
                ", lscsfpbbydxfqc='" + lscsfpbbydxfqc + '\'' +
                ", lscsfztmxdaqjsbz='" + lscsfztmxdaqjsbz + '\'' +
                ", priority='" + priority + '\'' +
                ", pszzdwmc='" + pszzdwmc + '\'' +
                ", qyaqglzOldFiles='" + qyaqglzOldFiles + '\'' +
                ", qyaqglzl='" + qyaqglzl + '\'' +
                ", qyaqglzlFiles=" + qyaqglzlFiles +
                ", qyaqglzlsjzt='" + qyaqglzlsjzt + '\'' +
                ", qyaqscfxdj='" + qyaqscfxdj + '\'' +
                ", qygm='" + qygm + '\'' +
                ", qygmName='" + qygmName + '\'' +
                ", qyjd='" + qyjd + '\'' +
                ", qylb='" + qylb + '\'' +
                ", qylbCode='" + qylbCode + '\'' +
                ", qylbName='" + qylbName + '\'' +
                ", qymc='" + qymc + '\'' +
                ", qywd='" + qywd + '\'' +
                ", qyxzlsgx='" + qyxzlsgx + '\'' +
                ", qyzt='" + qyzt + '\'' +
                ", scqywxgxzyrs='" + scqywxgxzyrs + '\'' +
                ", sfcgqxx='" + sfcgqxx + '\'' +
                ", sfckxx='" + sfckxx + '\'' +
                ", sfjdhxpscqy='" + sfjdhxpscqy + '\'' +
                ", sfwhgj='" + sfwhgj + '\'' +
                ", shfxkjscd='" + shfxkjscd + '\'' +
                ", sjqymc='" + sjqymc + '\'' +
                ", sndaqtrzjqk='" + sndaqtrzjqk + '\'' +
                ", sndxse='" + sndxse + '\'' +
                ", sqlx='" + sqlx + '\'' +
                ", ssyq='" + ssyq + '\'' +
                ", ssyqName='" + ssyqName + '\'' +
                ", tzsbzyrs='" + tzsbzyrs + '\'' +
                ", tzzyrs='" + tzzyrs + '\'' +
                ", whpdjyxq='" + whpdjyxq + '\'' +
                ", whpdjzsbh='" + whpdjzsbh + '\'' +
                ", whpzyrs='" + whpzyrs + '\'' +
                ", wxfwjyxkz='" + wxfwjyxkz + '\'' +
                ", wxfwjyxkzxkfw='" + wxfwjyxkzxkfw + '\'' +
                ", wxhwysjyxkz='" + wxhwysjyxkz + '\'' +
                ", xgsj='" + xgsj + '\'' +
                ", xkzdqsj='" + xkzdqsj + '\'' +
                ", xkzfzdw='" + xkzfzdw + '\'' +
                ", xkzfzdwName='" + xkzfzdwName + '\'' +
                ", xkzfzsj='" + xkzfzsj + '\'' +
                ", xkzh='" + xkzh + '\'' +
                ", xkzxkfw='" + xkzxkfw + '\'' +
                ", ysclsl='" + ysclsl + '\'' +
                ", ysjyxkzxkfw='" + ysjyxkzxkfw + '\'' +
                ", ysjyxkzyxjssj='" + ysjyxkzyxjssj + '\'' +
                ", ysjyxkzyxkssj='" + ysjyxkzyxkssj + '\'' +
                ", yykssj='" + yykssj + '\'' +
                ", yyzzsj='" + yyzzsj + '\'' +
                ", yyzzsjyj='" + yyzzsjyj + '\'' +
                ", yzbm='" + yzbm + '\'' +
                ", zcaqgcsrs='" + zcaqgcsrs + '\'' +
                ", zcddz='" + zcddz + '\'' +
                ", zdjggy='" + zdjggy + '\'' +
                ", zdwxyjb='" + zdwxyjb + '\'' +
                ", zdwxysl='" + zdwxysl + '\'' +
                ", zszt='" + zszt + '\'' +
                ", zyfzr='" + zyfzr + '\'' +
                ", zyfzrdh='" + zyfzrdh + '\'' +
                ", zzjgdm='" + zzjgdm + '\'' +
                '}';
    }
}
