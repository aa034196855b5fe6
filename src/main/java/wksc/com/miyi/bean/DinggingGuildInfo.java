/*
 * Holds one enterprise profile as mutable fields with getters and setters, covering registration
 * data, contacts, staffing counts, licensing, blacklist flag, coordinates and record metadata, and
 * makes it a Parcelable so it can pass between Android components. Thirty-eight fields are
 * Strings, including dates, coordinates and yes/no flags, all kept as unparsed text; only the
 * three staff counts are ints. writeToParcel and the Parcel constructor share one fixed sequence
 * of forty-one values, with strings and ints interleaved. CREATOR connects the platform to that
 * constructor.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * String fields start null and the three counts start at 0, so an unset count cannot be told apart
 * from a real zero, either before or after parceling.
 */
public class DinggingGuildInfo implements Parcelable {

	/**
	 * 基础数据ID
	 */
	private String baseEntId;
	/**
	 * 组织机构代码
	 */
	private String orgCode;
	/**
	 * 企业类型
	 */
	private String entType;
	/**
	 * 所属行业
	 */
	private String industryName;
	/**
	 * 经济类型
	 */
	private String ecoType;
	/**
	 * 矿种
	 */
	private String mineTypes;
	/**
	 * 企业名称
	 */
	private String entName;
	/**
	 * 核准信息
	 */
	private String checkInfo;
	/**
	 * 地址
	 */
	private String sysAddress;
	/**
	 * 邮编
	 */
	private String postCode;
	/**
	 * 法定代表人
	 */
	private String legalRepre;
	/**
	 * 法人联系电话
	 */
	private String lrLinkTel;
	/**
	 * 是否安全标准化
	 */
	private String certification;
	/**
	 * 安全负责人
	 */
	private String securityHead;
	/**
	 * 安负责人电话
	 */
	private String securityHeadTel;
	/**
	 * 联系人
	 */
	private String contactPerson;
	/**
	 * 联系人电话
	 */
	private String contactPersonTel;
	/**
	 * 信用代码(统一社会信用代码)
	 */
	private String unifiedCredit;
	/**
	 * 建档单位
	 */
	private String identification;
	/**
	 * 从业人数
	 */
	private int personCount;
	/**
	 * 管理人数
	 */
	private int manageNum;
	/**
	 * 技术人数
	 */
	private int technologyNum;
	/**
	 * 安全检测机机构名称
	 */
	private String serAgencyName;
	/**
	 * 是否需要取得安全许可
	 */
	private String obtainLicense;
	/**
	 * 许可证号
	 */
	private String licenseNum;
	/**
	 * 许可证颁发机构
	 */
	private String lssuAuthority;
	/**
	 * 有效期
	 */
	private String validityPeriod;
	/**
	 * 首次发证日期
	 */
	private String firstForDate;
	/**
	 * 安全许可等级
	 */
	private String securityLevel;
	/**
	 * 安全设施等级
	 */
	private String appLevel;
	/**
	 * 审批文号
	 */
	private String approvalFileNum;
	/**
	 * 发放单位
	 */
	private String issueUnit;
	/**
	 * 项目有效期
	 */
	private String projectValidity;
	/**
	 * 隶属关系
	 */
	private String affiliation;
	/**
	 * 供水对象
	 */
	private String auditObject;
	/**
	 * 企业黑名单:0-否,1-是
	 */
	private String entBlacklist;
	/**
	 * 纬度
	 */
	private String latitude;
	/**
	 * 经度
	 */
	private String longitude;
	/**
	 * 备注
	 */
	private String comments;
	/**
	 * 建档时间
	 */
	private String createdOn;
	/**
	 * 建档人
	 */
	private String createdBy;
	/**
	 * Accessors store and return values unchanged, with no validation of codes, phone numbers or
	 * flags, so any string, null included, round-trips through a Parcel as is.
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
	/**
	 * Counts are plain ints with no range check, so negative values are accepted and parceled as
	 * they are. Nothing in the code ties personCount to manageNum plus technologyNum, so one is
	 * not guaranteed to be the sum of the others.
	 */
	public int getPersonCount() {
		return personCount;
	}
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
	public void setEntBlacklist(String entBlacklist) {
		this.entBlacklist = entBlacklist;
	}
	/**
	 * Latitude and longitude are stored as text; code that needs numbers must parse each one and
	 * handle null or non-numeric strings itself.
	 */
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
	public void setCreatedOn(String createdOn) {
		this.createdOn = createdOn;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	/**
	 * Leaves strings null and counts at 0, for building a profile through the setters.
	 */
	public DinggingGuildInfo(){
		super();
	}
	/**
	 * Reads values in exactly the order writeToParcel wrote them; position alone decides which
	 * field gets which value, and the type of each read must match the type written at that slot.
	 */
	protected DinggingGuildInfo(Parcel in) {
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
		// The three ints sit between identification and serAgencyName on both the read and write
		// sides. Moving them on one side only, or reading one of them with readString, would no
		// longer match the write side, and every field after it would receive the wrong data.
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
	 * Writes the forty-one values in fixed order, and the flags argument is not used. Null strings
	 * are written as null markers and read back as null, while the ints always carry a value.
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
		// These three writes mirror the three readInt calls in the constructor; adding a field
		// means inserting the write and the read at the same index.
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
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this public static field by name to rebuild instances, so its name and
	 * static modifier must stay as they are.
	 */
	public static final Creator<DinggingGuildInfo> CREATOR = new Creator<DinggingGuildInfo>() {
		@Override
		public DinggingGuildInfo createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which holds the read order.
			return new DinggingGuildInfo(in);
		}

		@Override
		public DinggingGuildInfo[] newArray(int size) {
			// Returns an array of nulls of the requested size for unparceling typed arrays.
			return new DinggingGuildInfo[size];
		}
	};


}
