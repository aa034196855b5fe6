/*
 * Carries one mine record made of text fields, four int counts and four loosely typed Object
 * fields, and lets it cross Android component boundaries as a Parcelable. The parcel constructor
 * and writeToParcel form a pair: they read and write the same 45 values in the same order, with
 * strings and ints interleaved. CREATOR routes unparceling through that constructor. The four
 * Object fields take no part in that pair, so any value in them is lost on a parcel round trip and
 * comes back null.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Jingsu implements Parcelable {

    /**
     * First value in the parcel; writeToParcel and the parcel constructor both begin with it.
     */
    private String baseRiskNCMId;
    /**
     * Typed as Object, so it accepts any value. It is neither written to nor read from the parcel,
     * so it is null after unparceling.
     */
    private Object mineAddress;
    private String mineLicence;
    private String mineLlicAgency;
    private String validityPeriod;
    private String mineralType;
    private String mineralSpecies;
    private String minWay;
    private String minDepth;
    private String minScaleTons;
    private String minScaleRice;
    private String designSizeTons;
    private String designSizeRice;
    /**
     * Like the other sizes and depths, this is kept as text, so no unit or number check happens
     * here.
     */
    private String mineScale;
    private String industry;
    private String mineSpecies;
    private String runState;
    private String stopTerm;
    /**
     * Production figures are strings, so they parcel with writeString, unlike the int counts that
     * follow.
     */
    private String actualProductionTons;
    private String actualProductionRice;
    /**
     * This and the next three counts are plain ints, 0 until set, and they sit in the parcel
     * between actualProductionRice and minMethods.
     */
    private int accidentNum;
    private int deathToll;
    private int seriousInjuryToll;
    private int minorWoundToll;
    private String minMethods;
    private String maxMinDepth;
    private String currentMinDepth;
    private String coalMine;
    /**
     * Object-typed like overAllScale and openAirScale. None of the three is parceled, so their
     * values survive only while the same instance is in use.
     */
    private Object mMinerals;                //金属非金属
    private Object overAllScale;
    private String coalScale;
    /**
     * Gas values are stored as text; comparing them numerically needs parsing by the caller.
     */
    private String relativeGas;
    private String absoluteGas;
    private String exploitationMine;
    private String tripleMinType;
    private Object openAirScale;
    private String designHeight;
    private String designSlopeHeight;
    private String nowSlopeHeight;
    private String refuseDump;
    private String refuseDumpName;
    private String designSoilVolume;
    private String nowSoilVolume;
    private String designStackHeight;
    private String nowStackHeight;
    private String securityHight;
    /**
     * Kept as an unparsed string; no date handling happens in this class.
     */
    private String createdOn;
    private String createdBy;
    /**
     * Last value in the parcel; a field added after it must be appended in both the parcel
     * constructor and writeToParcel.
     */
    private String refuseDumpNum;

    /**
     * Creates a record with every String and Object field null and every count 0, to be filled in
     * through the setters.
     */
    public Jingsu() {
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them. Parcel
     * keeps no field names, so inserting, dropping or reordering a read here without the same
     * change there shifts every later value into the wrong field.
     */
    protected Jingsu(Parcel in) {
        baseRiskNCMId = in.readString();
        // mineAddress is skipped here because writeToParcel never writes it.
        mineLicence = in.readString();
        mineLlicAgency = in.readString();
        validityPeriod = in.readString();
        mineralType = in.readString();
        mineralSpecies = in.readString();
        minWay = in.readString();
        minDepth = in.readString();
        minScaleTons = in.readString();
        minScaleRice = in.readString();
        designSizeTons = in.readString();
        designSizeRice = in.readString();
        mineScale = in.readString();
        industry = in.readString();
        mineSpecies = in.readString();
        runState = in.readString();
        stopTerm = in.readString();
        actualProductionTons = in.readString();
        actualProductionRice = in.readString();
        // Counts are read with readInt at this point because writeToParcel writes them with
        // writeInt in the same slot; reading them as strings would misalign everything after.
        accidentNum = in.readInt();
        deathToll = in.readInt();
        seriousInjuryToll = in.readInt();
        minorWoundToll = in.readInt();
        minMethods = in.readString();
        maxMinDepth = in.readString();
        currentMinDepth = in.readString();
        coalMine = in.readString();
        // mMinerals and overAllScale are skipped between coalMine and coalScale, matching
        // writeToParcel.
        coalScale = in.readString();
        relativeGas = in.readString();
        absoluteGas = in.readString();
        exploitationMine = in.readString();
        tripleMinType = in.readString();
        // openAirScale is skipped before designHeight, again matching writeToParcel.
        designHeight = in.readString();
        designSlopeHeight = in.readString();
        nowSlopeHeight = in.readString();
        refuseDump = in.readString();
        refuseDumpName = in.readString();
        designSoilVolume = in.readString();
        nowSoilVolume = in.readString();
        designStackHeight = in.readString();
        nowStackHeight = in.readString();
        securityHight = in.readString();
        createdOn = in.readString();
        createdBy = in.readString();
        // Pairs with the last write in writeToParcel; any field added at the end must also be read
        // here.
        refuseDumpNum = in.readString();
    }

    /**
     * Android finds this public static field by the name CREATOR when unparceling, so its name and
     * modifiers must stay as they are.
     */
    public static final Creator<Jingsu> CREATOR = new Creator<Jingsu>() {
        @Override
        public Jingsu createFromParcel(Parcel in) {
            // Delegates to the parcel constructor, which owns the read order.
            return new Jingsu(in);
        }

        @Override
        public Jingsu[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new Jingsu[size];
        }
    };

    public String getBaseRiskNCMId() {
        return baseRiskNCMId;
    }

    public void setBaseRiskNCMId(String baseRiskNCMId) {
        this.baseRiskNCMId = baseRiskNCMId;
    }

    /**
     * Returns whatever object was set, or null; callers must check the runtime type before
     * casting.
     */
    public Object getMineAddress() {
        return mineAddress;
    }

    /**
     * Stores the reference as given; on an unparceled copy it has to be set again.
     */
    public void setMineAddress(Object mineAddress) {
        this.mineAddress = mineAddress;
    }

    public String getMineLicence() {
        return mineLicence;
    }

    public void setMineLicence(String mineLicence) {
        this.mineLicence = mineLicence;
    }

    public String getMineLlicAgency() {
        return mineLlicAgency;
    }

    public void setMineLlicAgency(String mineLlicAgency) {
        this.mineLlicAgency = mineLlicAgency;
    }

    public String getValidityPeriod() {
        return validityPeriod;
    }

    public void setValidityPeriod(String validityPeriod) {
        this.validityPeriod = validityPeriod;
    }

    public String getMineralType() {
        return mineralType;
    }

    public void setMineralType(String mineralType) {
        this.mineralType = mineralType;
    }

    public String getMineralSpecies() {
        return mineralSpecies;
    }

    public void setMineralSpecies(String mineralSpecies) {
        this.mineralSpecies = mineralSpecies;
    }

    public String getMinWay() {
        return minWay;
    }

    public void setMinWay(String minWay) {
        this.minWay = minWay;
    }

    public String getMinDepth() {
        return minDepth;
    }

    public void setMinDepth(String minDepth) {
        this.minDepth = minDepth;
    }

    public String getMinScaleTons() {
        return minScaleTons;
    }

    public void setMinScaleTons(String minScaleTons) {
        this.minScaleTons = minScaleTons;
    }

    public String getMinScaleRice() {
        return minScaleRice;
    }

    public void setMinScaleRice(String minScaleRice) {
        this.minScaleRice = minScaleRice;
    }

    public String getDesignSizeTons() {
        return designSizeTons;
    }

    public void setDesignSizeTons(String designSizeTons) {
        this.designSizeTons = designSizeTons;
    }

    public String getDesignSizeRice() {
        return designSizeRice;
    }

    public void setDesignSizeRice(String designSizeRice) {
        this.designSizeRice = designSizeRice;
    }

    public String getMineScale() {
        return mineScale;
    }

    public void setMineScale(String mineScale) {
        this.mineScale = mineScale;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getMineSpecies() {
        return mineSpecies;
    }

    public void setMineSpecies(String mineSpecies) {
        this.mineSpecies = mineSpecies;
    }

    public String getRunState() {
        return runState;
    }

    public void setRunState(String runState) {
        this.runState = runState;
    }

    public String getStopTerm() {
        return stopTerm;
    }

    public void setStopTerm(String stopTerm) {
        this.stopTerm = stopTerm;
    }

    public String getActualProductionTons() {
        return actualProductionTons;
    }

    public void setActualProductionTons(String actualProductionTons) {
        this.actualProductionTons = actualProductionTons;
    }

    public String getActualProductionRice() {
        return actualProductionRice;
    }

    public void setActualProductionRice(String actualProductionRice) {
        this.actualProductionRice = actualProductionRice;
    }

    public int getAccidentNum() {
        return accidentNum;
    }

    /**
     * Accepts any int, negatives included; no range check is applied to the counts.
     */
    public void setAccidentNum(int accidentNum) {
        this.accidentNum = accidentNum;
    }

    public int getDeathToll() {
        return deathToll;
    }

    public void setDeathToll(int deathToll) {
        this.deathToll = deathToll;
    }

    public int getSeriousInjuryToll() {
        return seriousInjuryToll;
    }

    public void setSeriousInjuryToll(int seriousInjuryToll) {
        this.seriousInjuryToll = seriousInjuryToll;
    }

    public int getMinorWoundToll() {
        return minorWoundToll;
    }

    public void setMinorWoundToll(int minorWoundToll) {
        this.minorWoundToll = minorWoundToll;
    }

    public String getMinMethods() {
        return minMethods;
    }

    public void setMinMethods(String minMethods) {
        this.minMethods = minMethods;
    }

    public String getMaxMinDepth() {
        return maxMinDepth;
    }

    public void setMaxMinDepth(String maxMinDepth) {
        this.maxMinDepth = maxMinDepth;
    }

    public String getCurrentMinDepth() {
        return currentMinDepth;
    }

    public void setCurrentMinDepth(String currentMinDepth) {
        this.currentMinDepth = currentMinDepth;
    }

    public String getCoalMine() {
        return coalMine;
    }

    public void setCoalMine(String coalMine) {
        this.coalMine = coalMine;
    }

    /**
     * The accessor names use MMinerals for the mMinerals field; the value is an Object and is not
     * carried through parcels.
     */
    public Object getMMinerals() {
        return mMinerals;
    }

    public void setMMinerals(Object mMinerals) {
        this.mMinerals = mMinerals;
    }

    /**
     * Object-typed like mineAddress, so a value set here is not parceled.
     */
    public Object getOverAllScale() {
        return overAllScale;
    }

    public void setOverAllScale(Object overAllScale) {
        this.overAllScale = overAllScale;
    }

    public String getCoalScale() {
        return coalScale;
    }

    public void setCoalScale(String coalScale) {
        this.coalScale = coalScale;
    }

    public String getRelativeGas() {
        return relativeGas;
    }

    public void setRelativeGas(String relativeGas) {
        this.relativeGas = relativeGas;
    }

    public String getAbsoluteGas() {
        return absoluteGas;
    }

    public void setAbsoluteGas(String absoluteGas) {
        this.absoluteGas = absoluteGas;
    }

    public String getExploitationMine() {
        return exploitationMine;
    }

    public void setExploitationMine(String exploitationMine) {
        this.exploitationMine = exploitationMine;
    }

    public String getTripleMinType() {
        return tripleMinType;
    }

    public void setTripleMinType(String tripleMinType) {
        this.tripleMinType = tripleMinType;
    }

    /**
     * Returns null on an instance rebuilt from a parcel, whatever was set before writing.
     */
    public Object getOpenAirScale() {
        return openAirScale;
    }

    public void setOpenAirScale(Object openAirScale) {
        this.openAirScale = openAirScale;
    }

    public String getDesignHeight() {
        return designHeight;
    }

    public void setDesignHeight(String designHeight) {
        this.designHeight = designHeight;
    }

    public String getDesignSlopeHeight() {
        return designSlopeHeight;
    }

    public void setDesignSlopeHeight(String designSlopeHeight) {
        this.designSlopeHeight = designSlopeHeight;
    }

    public String getNowSlopeHeight() {
        return nowSlopeHeight;
    }

    public void setNowSlopeHeight(String nowSlopeHeight) {
        this.nowSlopeHeight = nowSlopeHeight;
    }

    public String getRefuseDump() {
        return refuseDump;
    }

    public void setRefuseDump(String refuseDump) {
        this.refuseDump = refuseDump;
    }

    public String getRefuseDumpName() {
        return refuseDumpName;
    }

    public void setRefuseDumpName(String refuseDumpName) {
        this.refuseDumpName = refuseDumpName;
    }

    public String getDesignSoilVolume() {
        return designSoilVolume;
    }

    public void setDesignSoilVolume(String designSoilVolume) {
        this.designSoilVolume = designSoilVolume;
    }

    public String getNowSoilVolume() {
        return nowSoilVolume;
    }

    public void setNowSoilVolume(String nowSoilVolume) {
        this.nowSoilVolume = nowSoilVolume;
    }

    public String getDesignStackHeight() {
        return designStackHeight;
    }

    public void setDesignStackHeight(String designStackHeight) {
        this.designStackHeight = designStackHeight;
    }

    public String getNowStackHeight() {
        return nowStackHeight;
    }

    public void setNowStackHeight(String nowStackHeight) {
        this.nowStackHeight = nowStackHeight;
    }

    public String getSecurityHight() {
        return securityHight;
    }

    public void setSecurityHight(String securityHight) {
        this.securityHight = securityHight;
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

    public String getRefuseDumpNum() {
        return refuseDumpNum;
    }

    public void setRefuseDumpNum(String refuseDumpNum) {
        this.refuseDumpNum = refuseDumpNum;
    }

     /**
      * Writes 45 values in the order the parcel constructor reads them: strings with writeString
      * and the four counts with writeInt. flags is unused because no nested Parcelable is written.
      */
     @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four Object fields are not written anywhere in this method.
        dest.writeString(baseRiskNCMId);
        dest.writeString(mineLicence);
        dest.writeString(mineLlicAgency);
        dest.writeString(validityPeriod);
        dest.writeString(mineralType);
        dest.writeString(mineralSpecies);
        dest.writeString(minWay);
        dest.writeString(minDepth);
        dest.writeString(minScaleTons);
        dest.writeString(minScaleRice);
        dest.writeString(designSizeTons);
        dest.writeString(designSizeRice);
        dest.writeString(mineScale);
        dest.writeString(industry);
        dest.writeString(mineSpecies);
        dest.writeString(runState);
        dest.writeString(stopTerm);
        dest.writeString(actualProductionTons);
        dest.writeString(actualProductionRice);
        // These four writeInt calls must stay between actualProductionRice and minMethods to line
        // up with the readInt calls in the parcel constructor.
        dest.writeInt(accidentNum);
        dest.writeInt(deathToll);
        dest.writeInt(seriousInjuryToll);
        dest.writeInt(minorWoundToll);
        dest.writeString(minMethods);
        dest.writeString(maxMinDepth);
        dest.writeString(currentMinDepth);
        dest.writeString(coalMine);
        // coalScale follows coalMine directly here; writing mMinerals or overAllScale later would
        // also need a matching read at the same slot.
        dest.writeString(coalScale);
        dest.writeString(relativeGas);
        dest.writeString(absoluteGas);
        dest.writeString(exploitationMine);
        dest.writeString(tripleMinType);
        dest.writeString(designHeight);
        dest.writeString(designSlopeHeight);
        dest.writeString(nowSlopeHeight);
        // The refuseDump group is written as strings in the same order it is read.
        dest.writeString(refuseDump);
        dest.writeString(refuseDumpName);
        dest.writeString(designSoilVolume);
        dest.writeString(nowSoilVolume);
        dest.writeString(designStackHeight);
        dest.writeString(nowStackHeight);
        dest.writeString(securityHight);
        dest.writeString(createdOn);
        dest.writeString(createdBy);
        // Last write; it pairs with the last read in the parcel constructor.
        dest.writeString(refuseDumpNum);
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
