/*
 * Holds one unit's record as forty-one fields and implements Parcelable so the whole record can be
 * handed between Android components. Most fields are strings; personCount, manageNum and
 * technologyNum are ints. A caller either builds an empty instance and fills it through setters,
 * or receives one from CREATOR, which calls the Parcel constructor. writeToParcel and that
 * constructor move every field in declaration order, so the two lists must change together
 * whenever a field is added, removed or moved.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class DinggingBaseInfo implements Parcelable{
    private String baseEntId;//基础单位id
    private String orgCode;//统一社会信用代码
    private String entType;//单位类型
    private String industryName;//所属行业
    private String ecoType;//经济类型
    private String mineTypes;//涉矿单位类型
    private String entName;//单位名称
    private String checkInfo;//检查情况
    private String sysAddress;//单位地址
    private String postCode;//邮政编码
    private String legalRepre;//单位法人
    private String lrLinkTel;//电话号码
    private String certification;//证件号
    private String securityHead;//安全负责人
    private String securityHeadTel;//电话号码
    private String contactPerson;//联系人
    private String contactPersonTel;//电话号码
    /**
     * orgCode and unifiedCredit are separate fields with no link between them, so setting one
     * leaves the other unchanged.
     */
    private String unifiedCredit;//单位统一信用代码
    private String identification;//单位证件照片
    /**
     * These three counts are primitive ints. A record built with the empty constructor reports 0
     * for them, not null, and 0 cannot be told apart from a count that was never set.
     */
    private int personCount;//从业人数
    private int manageNum;
    private int technologyNum;
    private String serAgencyName;//外部服务机构名称
    /**
     * Kept as free text rather than a boolean, and nothing here limits which values mean yes or
     * no.
     */
    private String obtainLicense;//是否获得外部服务机构安全生产许可证
    private String licenseNum;//安全生产许可证编号
    private String lssuAuthority;//颁发机关
    private String validityPeriod;//有效期限
    private String firstForDate;//首次建矿日期
    private String securityLevel;//采空区管控等级
    private String appLevel;//审批等级
    private String approvalFileNum;//分管领导批文号
    private String issueUnit;//采(废)坑口签发单位
    private String projectValidity;//采（废）坑口有效开起时间
    private String affiliation;//项目所属矿井
    private String auditObject;//待审对象
    private String entBlacklist;//黑名单
    /**
     * Coordinates are stored as strings. Converting them to numbers, and handling null or
     * non-numeric text, is left to the caller.
     */
    private String latitude;//纬度
    private String longitude;//经度
    private String comments;//备注
    private String createdOn;//创建时间
    private String createdBy;//创建人

    /**
     * Leaves every string null and every int 0, for a record that will be filled through setters
     * instead of read from a Parcel.
     */
    public DinggingBaseInfo() {
    }

    /**
     * Reads the forty-one values in declaration order, with the three readInt calls between
     * identification and serAgencyName. Reading a string where an int was written, or the reverse,
     * misaligns the fields after it instead of failing at that field.
     */
    protected DinggingBaseInfo(Parcel in) {
        baseEntId = in.readString();
        orgCode = in.readString();
        entType = in.readString();
        industryName = in.readString();
        ecoType = in.readString();
        mineTypes = in.readString();
        entName = in.readString();
        checkInfo = in.readString();
        sysAddress = in.readString();
        postCode = in.readString();
        legalRepre = in.readString();
        lrLinkTel = in.readString();
        certification = in.readString();
        securityHead = in.readString();
        securityHeadTel = in.readString();
        contactPerson = in.readString();
        contactPersonTel = in.readString();
        unifiedCredit = in.readString();
        identification = in.readString();
        personCount = in.readInt();
        manageNum = in.readInt();
        technologyNum = in.readInt();
        serAgencyName = in.readString();
        obtainLicense = in.readString();
        licenseNum = in.readString();
        lssuAuthority = in.readString();
        validityPeriod = in.readString();
        firstForDate = in.readString();
        securityLevel = in.readString();
        appLevel = in.readString();
        approvalFileNum = in.readString();
        issueUnit = in.readString();
        projectValidity = in.readString();
        affiliation = in.readString();
        auditObject = in.readString();
        entBlacklist = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        comments = in.readString();
        createdOn = in.readString();
        createdBy = in.readString();
    }

    /**
     * The platform calls createFromParcel to rebuild one record and newArray to size an array of
     * records; the array that newArray returns holds only nulls.
     */
    public static final Creator<DinggingBaseInfo> CREATOR = new Creator<DinggingBaseInfo>() {
        @Override
        public DinggingBaseInfo createFromParcel(Parcel in) {
            return new DinggingBaseInfo(in);
        }

        @Override
        public DinggingBaseInfo[] newArray(int size) {
            return new DinggingBaseInfo[size];
        }
    };

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in declaration order, and the three writeInt calls must stay where the
     * constructor calls readInt. Null strings pass through as null. The ints cannot be null, so an
     * unset count is written and read back as 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(baseEntId);
        dest.writeString(orgCode);
        dest.writeString(entType);
        dest.writeString(industryName);
        dest.writeString(ecoType);
        dest.writeString(mineTypes);
        dest.writeString(entName);
        dest.writeString(checkInfo);
        dest.writeString(sysAddress);
        dest.writeString(postCode);
        dest.writeString(legalRepre);
        dest.writeString(lrLinkTel);
        dest.writeString(certification);
        dest.writeString(securityHead);
        dest.writeString(securityHeadTel);
        dest.writeString(contactPerson);
        dest.writeString(contactPersonTel);
        dest.writeString(unifiedCredit);
        dest.writeString(identification);
        dest.writeInt(personCount);
        dest.writeInt(manageNum);
        dest.writeInt(technologyNum);
        dest.writeString(serAgencyName);
        dest.writeString(obtainLicense);
        dest.writeString(licenseNum);
        dest.writeString(lssuAuthority);
        dest.writeString(validityPeriod);
        dest.writeString(firstForDate);
        dest.writeString(securityLevel);
        dest.writeString(appLevel);
        dest.writeString(approvalFileNum);
        dest.writeString(issueUnit);
        dest.writeString(projectValidity);
        dest.writeString(affiliation);
        dest.writeString(auditObject);
        dest.writeString(entBlacklist);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(comments);
        dest.writeString(createdOn);
        dest.writeString(createdBy);
    }

    /**
     * The accessors copy nothing and check nothing. Each getter returns the stored value, and each
     * setter overwrites it, with null too.
     */
    public String getBaseEntId() {
        return baseEntId;
    }

    public void setBaseEntId(String baseEntId) {
        this.baseEntId = baseEntId;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getEntType() {
        return entType;
    }

    public void setEntType(String entType) {
        this.entType = entType;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getEcoType() {
        return ecoType;
    }

    public void setEcoType(String ecoType) {
        this.ecoType = ecoType;
    }

    public String getMineTypes() {
        return mineTypes;
    }

    public void setMineTypes(String mineTypes) {
        this.mineTypes = mineTypes;
    }

    public String getEntName() {
        return entName;
    }

    public void setEntName(String entName) {
        this.entName = entName;
    }

    public String getCheckInfo() {
        return checkInfo;
    }

    public void setCheckInfo(String checkInfo) {
        this.checkInfo = checkInfo;
    }

    public String getSysAddress() {
        return sysAddress;
    }

    public void setSysAddress(String sysAddress) {
        this.sysAddress = sysAddress;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    public String getLegalRepre() {
        return legalRepre;
    }

    public void setLegalRepre(String legalRepre) {
        this.legalRepre = legalRepre;
    }

    public String getLrLinkTel() {
        return lrLinkTel;
    }

    public void setLrLinkTel(String lrLinkTel) {
        this.lrLinkTel = lrLinkTel;
    }

    public String getCertification() {
        return certification;
    }

    public void setCertification(String certification) {
        this.certification = certification;
    }

    public String getSecurityHead() {
        return securityHead;
    }

    public void setSecurityHead(String securityHead) {
        this.securityHead = securityHead;
    }

    /**
     * The three phone numbers sit in separate fields, lrLinkTel, securityHeadTel and
     * contactPersonTel, each declared right after its person field. Setting one never touches the
     * others.
     */
    public String getSecurityHeadTel() {
        return securityHeadTel;
    }

    public void setSecurityHeadTel(String securityHeadTel) {
        this.securityHeadTel = securityHeadTel;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public String getContactPersonTel() {
        return contactPersonTel;
    }

    public void setContactPersonTel(String contactPersonTel) {
        this.contactPersonTel = contactPersonTel;
    }

    public String getUnifiedCredit() {
        return unifiedCredit;
    }

    public void setUnifiedCredit(String unifiedCredit) {
        this.unifiedCredit = unifiedCredit;
    }

    public String getIdentification() {
        return identification;
    }

    public void setIdentification(String identification) {
        this.identification = identification;
    }

    public int getPersonCount() {
        return personCount;
    }

    /**
     * There is no range check, so a negative count is stored and parceled unchanged, and so are
     * manageNum and technologyNum.
     */
    public void setPersonCount(int personCount) {
        this.personCount = personCount;
    }

    public int getManageNum() {
        return manageNum;
    }

    public void setManageNum(int manageNum) {
        this.manageNum = manageNum;
    }

    public int getTechnologyNum() {
        return technologyNum;
    }

    public void setTechnologyNum(int technologyNum) {
        this.technologyNum = technologyNum;
    }

    public String getSerAgencyName() {
        return serAgencyName;
    }

    public void setSerAgencyName(String serAgencyName) {
        this.serAgencyName = serAgencyName;
    }

    public String getObtainLicense() {
        return obtainLicense;
    }

    public void setObtainLicense(String obtainLicense) {
        this.obtainLicense = obtainLicense;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getLssuAuthority() {
        return lssuAuthority;
    }

    public void setLssuAuthority(String lssuAuthority) {
        this.lssuAuthority = lssuAuthority;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    /**
     * Kept as text with no date format enforced, like firstForDate and projectValidity. Comparing
     * or sorting these values needs parsing by the caller.
     */
    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getFirstForDate() {
        return firstForDate;
    }

    public void setFirstForDate(String firstForDate) {
        this.firstForDate = firstForDate;
    }

    public String getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(String securityLevel) {
        this.securityLevel = securityLevel;
    }

    public String getAppLevel() {
        return appLevel;
    }

    public void setAppLevel(String appLevel) {
        this.appLevel = appLevel;
    }

    public String getApprovalFileNum() {
        return approvalFileNum;
    }

    public void setApprovalFileNum(String approvalFileNum) {
        this.approvalFileNum = approvalFileNum;
    }

    public String getIssueUnit() {
        return issueUnit;
    }

    public void setIssueUnit(String issueUnit) {
        this.issueUnit = issueUnit;
    }

    public String getProjectValidity() {
        return projectValidity;
    }

    public void setProjectValidity(String projectValidity) {
        this.projectValidity = projectValidity;
    }

    public String getAffiliation() {
        return affiliation;
    }

    public void setAffiliation(String affiliation) {
        this.affiliation = affiliation;
    }

    public String getAuditObject() {
        return auditObject;
    }

    public void setAuditObject(String auditObject) {
        this.auditObject = auditObject;
    }

    public String getEntBlacklist() {
        return entBlacklist;
    }

    /**
     * Stored as text like obtainLicense, and nothing in this class reads a value as meaning on or
     * off the blacklist.
     */
    public void setEntBlacklist(String entBlacklist) {
        this.entBlacklist = entBlacklist;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getComments() {
        return comments;
    }

    public void setComments(String comments) {
        this.comments = comments;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Nothing fills createdOn or createdBy automatically; both stay null until a setter or a
     * Parcel supplies them.
     */
    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    /**
     * createdBy is the last field written and read. A field appended after it must be added at the
     * end of both writeToParcel and the Parcel constructor.
     */
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

}
