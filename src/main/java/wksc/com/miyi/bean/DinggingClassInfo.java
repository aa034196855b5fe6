/*
 * Holds one record of thirty-seven text attributes, covering identifiers, design and current dam
 * figures, discharge-system details, the enterprise name and address, and monitoring and run
 * status. Each attribute has a getter and setter, and the record can be passed between Android
 * components as a Parcelable. Values are stored exactly as given, with no parsing, validation or
 * defaults, so numeric-looking figures such as capacities and heights stay text and a field that
 * is never set stays null. writeToParcel emits the fields in one fixed sequence, and the Parcel
 * constructor reads them back in that same sequence. CREATOR is the entry point the platform uses
 * to rebuild an instance from a Parcel.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A mutable bean in which every field starts null, so a caller fills it through the setters before
 * parceling it or reading it back.
 */
public class DinggingClassInfo implements Parcelable {

	/**
	 * 尾矿库基础编码
	 */
	private String baseTailingPondId;
	/**
	 * 尾矿库名称
	 */
	private String wkkmc;
	/**
	 * 尾矿库地址
	 */
	private String wkkdz;
	/**
	 * 委托设计工程名称
	 */
	private String engineerName;
	/**
	 * 尾库库类型
	 */
	private String tpType;
	/**
	 * 尾矿堆放方式
	 */
	private String tpStorageWay;
	/**
	 * 筑坝方式
	 */
	private String dammWay;
	/**
	 * 尾库库等别
	 */
	private String wkkdb;
	/**
	 * 尾矿库安全级别
	 * */
	private String tpSecurity;
	/**
	 * 设计总库容
	 * */
	private String sjzkr;
	/**
	 * 设计使用年限
	 * */
	private String lengthOfService;
	/**
	 * 设计总占地面积
	 * */
	private String sjzbg;
	/**
	 * 初期坝占地面积
	 * */
	private String cqbbg;
	/**
	 * 现状初期坝面积
	 * */
	private String xzcqbg;
	/**
	 * 堆积坝占地面积
	 * */
	private String cqdjbg;
	/**
	 * 现状堆积坝占地面积
	 * */
	private String xzdjbg;

	/**
	 * 总坝（最终形成）长度
	 * */
	private String zzxgtcd;
	/**
	 * 排洪系统初期型式
	 * */
	private String initialType;
	/**
	 * 排洪系统设施型式
	 * */
	private String phssxs;
	/**
	 * 是否同期建设
	 * */
	private String sftj;
	/**
	 * 排洪系统设施建成时间
	 * */
	private String sysSetupTime;
	/**
	 * 排洪系统功能
	 * */
	private String systemFunction;
	/**
	 * 影响范围
	 * */
	private String influenceScope;
	/**
	 * 尾矿库运行状况
	 * */
	private String yxzk;
	/**
	 * 企业名称
	 * */
	private String entName;
	/**
	 * 企业所在地
	 * */
	private String entAddress;
	/**
	 * 设计级别
	 * */
	private String designLevel;
	/**
	 * 设计库容
	 * */
	private String designCapacity;
	/**
	 * 设计坝高
	 * */
	private String designHeight;
	/**
	 * 初期坝顶标高或基建开始标高
	 * */
	private String startHeight;
	/**
	 * 目前堆积标高
	 * */
	private String nowHeight;
	/**
	 * 设计堆积坝顶标高或总坝标高
	 * */
	private String designHeapUp;
	/**
	 * 目前堆积
	 * */
	private String nowHeapUp;
	/**
	 * 最小干滩长度
	 * */
	private String minimumBeachWidth;
	/**
	 * 是否安装在线监测系统及系统型号
	 * */
	private String havingType;
	/**
	 * 是否安装视频监控系统
	 * */
	private String haveMonitoring;
	/**
	 * 目前运行状况
	 * */
	private String runStatus;

	/**
	 * Getters return the stored reference unchanged, null included; nothing here trims or
	 * converts, so a caller that needs a number must parse the string itself and handle null or
	 * non-numeric text.
	 */
	public String getBaseTailingPondId() {
		return baseTailingPondId;
	}

	/**
	 * Setters overwrite without any check; passing null clears the field, and writeToParcel then
	 * writes that null, which the Parcel constructor reads back as null.
	 */
	public void setBaseTailingPondId(String baseTailingPondId) {
		this.baseTailingPondId = baseTailingPondId;
	}

	public String getWkkmc() {
		return wkkmc;
	}

	public void setWkkmc(String wkkmc) {
		this.wkkmc = wkkmc;
	}

	public String getWkkdz() {
		return wkkdz;
	}

	public void setWkkdz(String wkkdz) {
		this.wkkdz = wkkdz;
	}

	public String getEngineerName() {
		return engineerName;
	}

	public void setEngineerName(String engineerName) {
		this.engineerName = engineerName;
	}

	public String getTpType() {
		return tpType;
	}

	public void setTpType(String tpType) {
		this.tpType = tpType;
	}

	public String getTpStorageWay() {
		return tpStorageWay;
	}

	public void setTpStorageWay(String tpStorageWay) {
		this.tpStorageWay = tpStorageWay;
	}

	public String getDammWay() {
		return dammWay;
	}

	public void setDammWay(String dammWay) {
		this.dammWay = dammWay;
	}

	public String getWkkdb() {
		return wkkdb;
	}

	public void setWkkdb(String wkkdb) {
		this.wkkdb = wkkdb;
	}

	public String getTpSecurity() {
		return tpSecurity;
	}

	public void setTpSecurity(String tpSecurity) {
		this.tpSecurity = tpSecurity;
	}

	public String getSjzkr() {
		return sjzkr;
	}

	public void setSjzkr(String sjzkr) {
		this.sjzkr = sjzkr;
	}

	public String getLengthOfService() {
		return lengthOfService;
	}

	public void setLengthOfService(String lengthOfService) {
		this.lengthOfService = lengthOfService;
	}

	public String getSjzbg() {
		return sjzbg;
	}

	public void setSjzbg(String sjzbg) {
		this.sjzbg = sjzbg;
	}

	public String getCqbbg() {
		return cqbbg;
	}

	public void setCqbbg(String cqbbg) {
		this.cqbbg = cqbbg;
	}

	public String getXzcqbg() {
		return xzcqbg;
	}

	public void setXzcqbg(String xzcqbg) {
		this.xzcqbg = xzcqbg;
	}

	public String getCqdjbg() {
		return cqdjbg;
	}

	public void setCqdjbg(String cqdjbg) {
		this.cqdjbg = cqdjbg;
	}

	public String getXzdjbg() {
		return xzdjbg;
	}

	public void setXzdjbg(String xzdjbg) {
		this.xzdjbg = xzdjbg;
	}

	public String getZzxgtcd() {
		return zzxgtcd;
	}

	public void setZzxgtcd(String zzxgtcd) {
		this.zzxgtcd = zzxgtcd;
	}

	public String getInitialType() {
		return initialType;
	}

	public void setInitialType(String initialType) {
		this.initialType = initialType;
	}

	public String getPhssxs() {
		return phssxs;
	}

	public void setPhssxs(String phssxs) {
		this.phssxs = phssxs;
	}

	public String getSftj() {
		return sftj;
	}

	public void setSftj(String sftj) {
		this.sftj = sftj;
	}

	public String getSysSetupTime() {
		return sysSetupTime;
	}

	public void setSysSetupTime(String sysSetupTime) {
		this.sysSetupTime = sysSetupTime;
	}

	public String getSystemFunction() {
		return systemFunction;
	}

	public void setSystemFunction(String systemFunction) {
		this.systemFunction = systemFunction;
	}

	public String getInfluenceScope() {
		return influenceScope;
	}

	public void setInfluenceScope(String influenceScope) {
		this.influenceScope = influenceScope;
	}

	public String getYxzk() {
		return yxzk;
	}

	public void setYxzk(String yxzk) {
		this.yxzk = yxzk;
	}

	public String getEntName() {
		return entName;
	}

	public void setEntName(String entName) {
		this.entName = entName;
	}

	public String getEntAddress() {
		return entAddress;
	}

	public void setEntAddress(String entAddress) {
		this.entAddress = entAddress;
	}

	public String getDesignLevel() {
		return designLevel;
	}

	public void setDesignLevel(String designLevel) {
		this.designLevel = designLevel;
	}

	public String getDesignCapacity() {
		return designCapacity;
	}

	public void setDesignCapacity(String designCapacity) {
		this.designCapacity = designCapacity;
	}

	public String getDesignHeight() {
		return designHeight;
	}

	public void setDesignHeight(String designHeight) {
		this.designHeight = designHeight;
	}

	public String getStartHeight() {
		return startHeight;
	}

	public void setStartHeight(String startHeight) {
		this.startHeight = startHeight;
	}

	public String getNowHeight() {
		return nowHeight;
	}

	public void setNowHeight(String nowHeight) {
		this.nowHeight = nowHeight;
	}

	public String getDesignHeapUp() {
		return designHeapUp;
	}

	public void setDesignHeapUp(String designHeapUp) {
		this.designHeapUp = designHeapUp;
	}

	public String getNowHeapUp() {
		return nowHeapUp;
	}

	public void setNowHeapUp(String nowHeapUp) {
		this.nowHeapUp = nowHeapUp;
	}

	public String getMinimumBeachWidth() {
		return minimumBeachWidth;
	}

	public void setMinimumBeachWidth(String minimumBeachWidth) {
		this.minimumBeachWidth = minimumBeachWidth;
	}

	public String getHavingType() {
		return havingType;
	}

	public void setHavingType(String havingType) {
		this.havingType = havingType;
	}

	public String getHaveMonitoring() {
		return haveMonitoring;
	}

	public void setHaveMonitoring(String haveMonitoring) {
		this.haveMonitoring = haveMonitoring;
	}

	public String getRunStatus() {
		return runStatus;
	}

	public void setRunStatus(String runStatus) {
		this.runStatus = runStatus;
	}

	/**
	 * Leaves all thirty-seven fields null, for building a record step by step through the setters.
	 */
	public DinggingClassInfo() {
		super();
	}

	/**
	 * Rebuilds a record from a Parcel positioned at data produced by writeToParcel; each
	 * readString consumes the next string slot, so which field receives which value is decided
	 * only by position, never by name.
	 */
	protected DinggingClassInfo(Parcel in) {
		// The read order must mirror writeToParcel exactly. For example, if a string were written
		// after wkkmc but not read here, wkkdz would receive that new value, engineerName would
		// receive the address, and every later field would shift by one until runStatus held the
		// value meant for haveMonitoring.
		baseTailingPondId = in.readString();
		wkkmc = in.readString();
		wkkdz = in.readString();
		engineerName = in.readString();
		tpType = in.readString();
		tpStorageWay = in.readString();
		dammWay = in.readString();
		wkkdb = in.readString();
		tpSecurity = in.readString();
		sjzkr = in.readString();
		lengthOfService = in.readString();
		sjzbg = in.readString();
		cqbbg = in.readString();
		xzcqbg = in.readString();
		cqdjbg = in.readString();
		xzdjbg = in.readString();
		zzxgtcd = in.readString();
		initialType = in.readString();
		phssxs = in.readString();
		sftj = in.readString();
		sysSetupTime = in.readString();
		systemFunction = in.readString();
		influenceScope = in.readString();
		yxzk = in.readString();
		entName = in.readString();
		entAddress = in.readString();
		designLevel = in.readString();
		designCapacity = in.readString();
		designHeight = in.readString();
		startHeight = in.readString();
		nowHeight = in.readString();
		designHeapUp = in.readString();
		nowHeapUp = in.readString();
		minimumBeachWidth = in.readString();
		havingType = in.readString();
		haveMonitoring = in.readString();
		runStatus = in.readString();
	}

	/**
	 * Writes every field as a string in the fixed order the Parcel constructor expects, and the
	 * flags argument is not used. Null fields are written as null markers and come back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Adding a field means inserting a writeString at some position here and a readString at
		// the same position in the constructor; the count, currently thirty-seven, must stay equal
		// on both sides.
		dest.writeString(baseTailingPondId);
		dest.writeString(wkkmc);
		dest.writeString(wkkdz);
		dest.writeString(engineerName);
		dest.writeString(tpType);
		dest.writeString(tpStorageWay);
		dest.writeString(dammWay);
		dest.writeString(wkkdb);
		dest.writeString(tpSecurity);
		dest.writeString(sjzkr);
		dest.writeString(lengthOfService);
		dest.writeString(sjzbg);
		dest.writeString(cqbbg);
		dest.writeString(xzcqbg);
		dest.writeString(cqdjbg);
		dest.writeString(xzdjbg);
		dest.writeString(zzxgtcd);
		dest.writeString(initialType);
		dest.writeString(phssxs);
		dest.writeString(sftj);
		dest.writeString(sysSetupTime);
		dest.writeString(systemFunction);
		dest.writeString(influenceScope);
		dest.writeString(yxzk);
		dest.writeString(entName);
		dest.writeString(entAddress);
		dest.writeString(designLevel);
		dest.writeString(designCapacity);
		dest.writeString(designHeight);
		dest.writeString(startHeight);
		dest.writeString(nowHeight);
		dest.writeString(designHeapUp);
		dest.writeString(nowHeapUp);
		dest.writeString(minimumBeachWidth);
		dest.writeString(havingType);
		dest.writeString(haveMonitoring);
		dest.writeString(runStatus);
	}

	/**
	 * Returns 0 because no field holds a file descriptor, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android looks up this public static field by name when it unparcels the type, for example
	 * from an Intent or Bundle, so it must keep this name and stay static.
	 */
	public static final Creator<DinggingClassInfo> CREATOR = new Creator<DinggingClassInfo>() {
		@Override
		public DinggingClassInfo createFromParcel(Parcel in) {
			// Delegates to the Parcel constructor, which is the only place that knows the read
			// order.
			return new DinggingClassInfo(in);
		}

		@Override
		public DinggingClassInfo[] newArray(int size) {
			// Returns an array of nulls of the requested size, used when a typed array of these
			// records is unparceled.
			return new DinggingClassInfo[size];
		}
	};


}
