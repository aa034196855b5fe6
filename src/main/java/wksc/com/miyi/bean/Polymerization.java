/*
 * Holds an aggregated response that Gson fills from JSON: a description string plus four lists.
 * Three of the lists use element types with the same eight fields each (an id and name, a
 * longitude/latitude pair, an alarm level, a boolean flag and two counts), while the fourth lists
 * individual sites with more fields and a nested set of per-level counts. Every type here
 * implements Parcelable, so the whole tree can be written to an Android Parcel and rebuilt from
 * it: the outer writeToParcel hands each list to writeTypedList, which calls each element's own
 * writeToParcel, and reading goes back through each nested CREATOR. Each class's Parcel
 * constructor must read fields in exactly the order its writeToParcel writes them. Getters return
 * the stored references, so a caller that edits a returned list edits this object's data.
 */
package wksc.com.miyi.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @Description: 扬尘聚合
 */
public class Polymerization implements Parcelable {

    /**
     * 接口描述 :
     */
    @SerializedName("接口描述:")
    private String _describe;

    /**
     * These four lists are filled from JSON. The Parcel constructor and writeToParcel carry them
     * after _describe, so a copy rebuilt from a Parcel has them null only where the original did.
     */
    private List<ProvinceListBean> provinceList;
    private List<CountyListBean> countyList;
    private List<MunicipalityListBean> municipalityList;
    /**
     * Elements here are SiteListBean, whose Parcel form carries only part of its fields (see its
     * writeToParcel), unlike the other three lists, whose elements carry every field through a
     * Parcel.
     */
    private List<SiteListBean> siteList;

    /**
     * No-argument constructor lets Gson and callers create an empty instance; all five fields
     * start null until set or filled from JSON.
     */
    public Polymerization() {
    }

    /**
     * Reads back the string and four lists writeToParcel writes, in the same order. A field added
     * to either method must be added to the other at the same position, or every later read is
     * shifted.
     */
    protected Polymerization(Parcel in) {
        // readString gives back null when null was written, so a missing description stays null
        // after a round trip.
        _describe = in.readString();
        // createTypedArrayList first reads the length that writeTypedList stored; a stored length
        // of -1 (a null list) gives null, otherwise each element is rebuilt through
        // ProvinceListBean.CREATOR in its original order.
        provinceList = in.createTypedArrayList(ProvinceListBean.CREATOR);
        countyList = in.createTypedArrayList(CountyListBean.CREATOR);
        municipalityList = in.createTypedArrayList(MunicipalityListBean.CREATOR);
        // Read last because siteList is written last; reading it earlier would feed province or
        // county bytes into SiteListBean's constructor.
        siteList = in.createTypedArrayList(SiteListBean.CREATOR);
    }

    /**
     * Writes the description, then the lists in province, county, municipality, site order; the
     * flags argument is not used here.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(_describe);
        // For a null list writeTypedList stores -1 and nothing more, for an empty list it stores
        // 0, so null and empty stay distinct when read back.
        dest.writeTypedList(provinceList);
        dest.writeTypedList(countyList);
        dest.writeTypedList(municipalityList);
        dest.writeTypedList(siteList);
    }

    /**
     * Returning 0 tells the framework that no parcelled value holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android's Parcel code looks this field up by its exact name CREATOR when it reads a
     * Polymerization, so the name and the static modifier must stay as they are.
     */
    public static final Creator<Polymerization> CREATOR = new Creator<Polymerization>() {
        @Override
        public Polymerization createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which reads the string and the four lists in
            // write order.
            return new Polymerization(in);
        }

        @Override
        public Polymerization[] newArray(int size) {
            // Returns an array of nulls of the requested length for the framework to fill when it
            // reads Polymerization arrays.
            return new Polymerization[size];
        }
    };

    public String get_describe() {
        return this._describe;
    }

    public void set_describe(String _describe) {
        this._describe = _describe;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller show up in this
     * object and in a later writeToParcel.
     */
    public List<ProvinceListBean> getProvinceList() {
        return provinceList;
    }

    /**
     * Stores the caller's list by reference; passing null makes writeToParcel write the null
     * marker for it.
     */
    public void setProvinceList(List<ProvinceListBean> provinceList) {
        this.provinceList = provinceList;
    }

    public List<CountyListBean> getCountyList() {
        return countyList;
    }

    public void setCountyList(List<CountyListBean> countyList) {
        this.countyList = countyList;
    }

    public List<MunicipalityListBean> getMunicipalityList() {
        return municipalityList;
    }

    public void setMunicipalityList(List<MunicipalityListBean> municipalityList) {
        this.municipalityList = municipalityList;
    }

    public List<SiteListBean> getSiteList() {
        return siteList;
    }

    public void setSiteList(List<SiteListBean> siteList) {
        this.siteList = siteList;
    }

    /**
     * Builds on each list's own toString; only CountyListBean overrides toString, so county
     * entries print their fields while province, municipality and site entries print as class name
     * and hash code, and a null list prints as null.
     */
    @Override
    public String toString() {
        return "Polymerization{" +
                "_describe='" + _describe + '\'' +
                ", provinceList=" + provinceList +
                ", countyList=" + countyList +
                ", municipalityList=" + municipalityList +
                ", siteList=" + siteList +
                '}';
    }

    /**
     * One entry of provinceList. Its fields and Parcel layout match CountyListBean and
     * MunicipalityListBean exactly, but the three are separate types, so a change to one does not
     * reach the others.
     */
    public static class ProvinceListBean implements Parcelable {

        private String aggregationId;
        private String aggregationName;
        private double longitude;
        private double latitude;
        private int alarmLevel;
        private boolean sureStatus;
        private int nextNumber;
        private int siteNumber;

        /**
         * Reads the eight fields in the order writeToParcel writes them. Swapping two reads of the
         * same type would not fail but would mix values: with longitude 120.5 and latitude 30.2
         * written, reading latitude first would give latitude 120.5 and longitude 30.2.
         */
        protected ProvinceListBean(Parcel in) {
            aggregationId = in.readString();
            aggregationName = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            alarmLevel = in.readInt();
            // One byte carries the flag: writeToParcel writes 1 for true and 0 for false, and any
            // nonzero byte reads back as true.
            sureStatus = in.readByte() != 0;
            nextNumber = in.readInt();
            siteNumber = in.readInt();
        }

        /**
         * Writes two strings, two doubles, one int, one byte and two ints, in that order; a null
         * id or name is written as a null string and comes back null.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(aggregationId);
            dest.writeString(aggregationName);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeInt(alarmLevel);
            dest.writeByte((byte) (sureStatus ? 1 : 0));
            dest.writeInt(nextNumber);
            dest.writeInt(siteNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Polymerization's Parcel constructor passes this to createTypedArrayList to rebuild each
         * province entry.
         */
        public static final Creator<ProvinceListBean> CREATOR = new Creator<ProvinceListBean>() {
            @Override
            public ProvinceListBean createFromParcel(Parcel in) {
                return new ProvinceListBean(in);
            }

            @Override
            public ProvinceListBean[] newArray(int size) {
                return new ProvinceListBean[size];
            }
        };

        /**
         * These accessors neither check nor convert values, so any id, coordinate, alarm level or
         * count, including a negative one, is stored and returned as given.
         */
        public String getAggregationId() {
            return aggregationId;
        }

        public void setAggregationId(String aggregationId) {
            this.aggregationId = aggregationId;
        }

        public String getAggregationName() {
            return aggregationName;
        }

        public void setAggregationName(String aggregationName) {
            this.aggregationName = aggregationName;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        /**
         * Gson reads and writes the field directly, not through this getter, so the JSON key stays
         * sureStatus despite the is prefix.
         */
        public boolean isSureStatus() {
            return sureStatus;
        }

        public void setSureStatus(boolean sureStatus) {
            this.sureStatus = sureStatus;
        }

        public int getNextNumber() {
            return nextNumber;
        }

        public void setNextNumber(int nextNumber) {
            this.nextNumber = nextNumber;
        }

        public int getSiteNumber() {
            return siteNumber;
        }

        public void setSiteNumber(int siteNumber) {
            this.siteNumber = siteNumber;
        }
    }

    /**
     * Element type of countyList, with the same eight fields and Parcel layout as
     * ProvinceListBean; it is the only one of the three area types that overrides toString.
     */
    public static class CountyListBean implements Parcelable {

        private String aggregationId;
        private String aggregationName;
        private double longitude;
        private double latitude;
        private int alarmLevel;
        private boolean sureStatus;
        private int nextNumber;
        private int siteNumber;

        /**
         * Read order mirrors writeToParcel below; a county entry is rebuilt only through this
         * constructor, reached via CREATOR.
         */
        protected CountyListBean(Parcel in) {
            aggregationId = in.readString();
            aggregationName = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            alarmLevel = in.readInt();
            sureStatus = in.readByte() != 0;
            nextNumber = in.readInt();
            siteNumber = in.readInt();
        }

        /**
         * Writes the same sequence ProvinceListBean writes, so the bytes of the two are laid out
         * alike, yet each list is read back only with its own CREATOR.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(aggregationId);
            dest.writeString(aggregationName);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeInt(alarmLevel);
            dest.writeByte((byte) (sureStatus ? 1 : 0));
            dest.writeInt(nextNumber);
            dest.writeInt(siteNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Polymerization's constructor passes this to createTypedArrayList for countyList entries.
         */
        public static final Creator<CountyListBean> CREATOR = new Creator<CountyListBean>() {
            @Override
            public CountyListBean createFromParcel(Parcel in) {
                return new CountyListBean(in);
            }

            @Override
            public CountyListBean[] newArray(int size) {
                return new CountyListBean[size];
            }
        };

        public String getAggregationId() {
            return aggregationId;
        }

        public void setAggregationId(String aggregationId) {
            this.aggregationId = aggregationId;
        }

        public String getAggregationName() {
            return aggregationName;
        }

        public void setAggregationName(String aggregationName) {
            this.aggregationName = aggregationName;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public boolean isSureStatus() {
            return sureStatus;
        }

        public void setSureStatus(boolean sureStatus) {
            this.sureStatus = sureStatus;
        }

        public int getNextNumber() {
            return nextNumber;
        }

        public void setNextNumber(int nextNumber) {
            this.nextNumber = nextNumber;
        }

        public int getSiteNumber() {
            return siteNumber;
        }

        public void setSiteNumber(int siteNumber) {
            this.siteNumber = siteNumber;
        }

        /**
         * Prints every field: a null name shows as 'null' inside the quotes, and doubles use
         * Java's default form, such as 120.5 or 1.0E-4 for 0.0001.
         */
        @Override
        public String toString() {
            return "CountyListBean{" +
                    "aggregationId='" + aggregationId + '\'' +
                    ", aggregationName='" + aggregationName + '\'' +
                    ", longitude=" + longitude +
                    ", latitude=" + latitude +
                    ", alarmLevel=" + alarmLevel +
                    ", sureStatus=" + sureStatus +
                    ", nextNumber=" + nextNumber +
                    ", siteNumber=" + siteNumber +
                    '}';
        }
    }

    /**
     * Element type of municipalityList with the same fields and Parcel layout as the other two
     * area types; it has no toString, so printing it shows only class name and hash code.
     */
    public static class MunicipalityListBean implements Parcelable {

        private String aggregationId;
        private String aggregationName;
        private double longitude;
        private double latitude;
        private int alarmLevel;
        private boolean sureStatus;
        private int nextNumber;
        private int siteNumber;

        /**
         * Mirrors writeToParcel: two strings, two doubles, then the alarm level int, the flag byte
         * and the two count ints.
         */
        protected MunicipalityListBean(Parcel in) {
            aggregationId = in.readString();
            aggregationName = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            alarmLevel = in.readInt();
            sureStatus = in.readByte() != 0;
            nextNumber = in.readInt();
            siteNumber = in.readInt();
        }

        /**
         * Byte order here must stay in step with the constructor above, or every later field of
         * this entry and of the entries after it is misread.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(aggregationId);
            dest.writeString(aggregationName);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeInt(alarmLevel);
            dest.writeByte((byte) (sureStatus ? 1 : 0));
            dest.writeInt(nextNumber);
            dest.writeInt(siteNumber);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Polymerization's constructor passes this to createTypedArrayList for municipalityList
         * entries.
         */
        public static final Creator<MunicipalityListBean> CREATOR = new Creator<MunicipalityListBean>() {
            @Override
            public MunicipalityListBean createFromParcel(Parcel in) {
                return new MunicipalityListBean(in);
            }

            @Override
            public MunicipalityListBean[] newArray(int size) {
                return new MunicipalityListBean[size];
            }
        };

        public String getAggregationId() {
            return aggregationId;
        }

        public void setAggregationId(String aggregationId) {
            this.aggregationId = aggregationId;
        }

        public String getAggregationName() {
            return aggregationName;
        }

        public void setAggregationName(String aggregationName) {
            this.aggregationName = aggregationName;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public boolean isSureStatus() {
            return sureStatus;
        }

        public void setSureStatus(boolean sureStatus) {
            this.sureStatus = sureStatus;
        }

        public int getNextNumber() {
            return nextNumber;
        }

        public void setNextNumber(int nextNumber) {
            this.nextNumber = nextNumber;
        }

        public int getSiteNumber() {
            return siteNumber;
        }

        public void setSiteNumber(int siteNumber) {
            this.siteNumber = siteNumber;
        }
    }

    /**
     * Element type of siteList. Gson can fill all twenty-one fields from JSON, but only the
     * fifteen String, double, int and boolean fields are written to a Parcel; the statistics
     * object, the four wind values and sensors are not.
     */
    public static class SiteListBean implements Parcelable {

        private String orgName;
        private String orgId;
        private String areaId;
        private double longitude;
        private double latitude;
        private int alarmLevel;
        private int status;
        private int online;
        private int offline;
        private String orgLogoUrl;
        private String panoramaAddress;
        /**
         * Nested counts filled by Gson from a JSON object; writeToParcel skips this field, so it
         * is null on a copy rebuilt from a Parcel.
         */
        private AlarmLevelStatisticBean alarmLevelStatistic;
        private boolean sure;
        private int number;
        private String orgManageType;
        private String orgManageTypeName;
        /**
         * Declared as Object, so Gson by default stores whatever JSON value arrives: a number
         * becomes Double, a string String, an object a Map, and JSON null stays null.
         */
        private Object windSpeed;
        private Object windDirection;
        private Object windLevel;
        private Object windDirectionNumber;
        /**
         * The element type is unknown here, so Gson builds the elements as it would for Object;
         * callers must check and cast each element themselves.
         */
        private List<?> sensors;

        /**
         * Reads the fifteen parcelled fields in write order; the six fields left out keep their
         * defaults, which for these reference types is null.
         */
        protected SiteListBean(Parcel in) {
            orgName = in.readString();
            orgId = in.readString();
            areaId = in.readString();
            longitude = in.readDouble();
            latitude = in.readDouble();
            alarmLevel = in.readInt();
            status = in.readInt();
            online = in.readInt();
            offline = in.readInt();
            orgLogoUrl = in.readString();
            panoramaAddress = in.readString();
            // The flag travels as one byte, 1 for true and 0 for false; any nonzero value reads
            // back as true.
            sure = in.readByte() != 0;
            number = in.readInt();
            orgManageType = in.readString();
            orgManageTypeName = in.readString();
        }

        /**
         * Writes three strings, two doubles, four ints, two strings, the flag byte, one int and
         * two strings, in that order; a newly parcelled field has to go in at the same position
         * here and in the constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(orgName);
            dest.writeString(orgId);
            dest.writeString(areaId);
            dest.writeDouble(longitude);
            dest.writeDouble(latitude);
            dest.writeInt(alarmLevel);
            dest.writeInt(status);
            dest.writeInt(online);
            dest.writeInt(offline);
            dest.writeString(orgLogoUrl);
            dest.writeString(panoramaAddress);
            dest.writeByte((byte) (sure ? 1 : 0));
            dest.writeInt(number);
            dest.writeString(orgManageType);
            dest.writeString(orgManageTypeName);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Polymerization's constructor passes this to createTypedArrayList for siteList entries;
         * newArray returns an array of nulls for the framework to fill.
         */
        public static final Creator<SiteListBean> CREATOR = new Creator<SiteListBean>() {
            @Override
            public SiteListBean createFromParcel(Parcel in) {
                return new SiteListBean(in);
            }

            @Override
            public SiteListBean[] newArray(int size) {
                return new SiteListBean[size];
            }
        };

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getOnline() {
            return online;
        }

        public void setOnline(int online) {
            this.online = online;
        }

        public int getOffline() {
            return offline;
        }

        public void setOffline(int offline) {
            this.offline = offline;
        }

        public String getOrgLogoUrl() {
            return orgLogoUrl;
        }

        public void setOrgLogoUrl(String orgLogoUrl) {
            this.orgLogoUrl = orgLogoUrl;
        }

        public String getPanoramaAddress() {
            return panoramaAddress;
        }

        public void setPanoramaAddress(String panoramaAddress) {
            this.panoramaAddress = panoramaAddress;
        }

        /**
         * Returns the Gson-filled statistics object, or null when the JSON had none or this
         * instance was rebuilt from a Parcel.
         */
        public AlarmLevelStatisticBean getAlarmLevelStatistic() {
            return alarmLevelStatistic;
        }

        public void setAlarmLevelStatistic(AlarmLevelStatisticBean alarmLevelStatistic) {
            this.alarmLevelStatistic = alarmLevelStatistic;
        }

        public boolean isSure() {
            return sure;
        }

        public void setSure(boolean sure) {
            this.sure = sure;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public String getOrgManageType() {
            return orgManageType;
        }

        public void setOrgManageType(String orgManageType) {
            this.orgManageType = orgManageType;
        }

        public String getOrgManageTypeName() {
            return orgManageTypeName;
        }

        public void setOrgManageTypeName(String orgManageTypeName) {
            this.orgManageTypeName = orgManageTypeName;
        }

        /**
         * Null after a Parcel round trip because the wind fields are not written, so check for
         * null before casting the value.
         */
        public Object getWindSpeed() {
            return windSpeed;
        }

        public void setWindSpeed(Object windSpeed) {
            this.windSpeed = windSpeed;
        }

        public Object getWindDirection() {
            return windDirection;
        }

        public void setWindDirection(Object windDirection) {
            this.windDirection = windDirection;
        }

        public Object getWindLevel() {
            return windLevel;
        }

        public void setWindLevel(Object windLevel) {
            this.windLevel = windLevel;
        }

        public Object getWindDirectionNumber() {
            return windDirectionNumber;
        }

        public void setWindDirectionNumber(Object windDirectionNumber) {
            this.windDirectionNumber = windDirectionNumber;
        }

        /**
         * Returns the stored list itself; it is null when the JSON omitted it or when this
         * instance was rebuilt from a Parcel.
         */
        public List<?> getSensors() {
            return sensors;
        }

        public void setSensors(List<?> sensors) {
            this.sensors = sensors;
        }

        /**
         * Integer counts keyed by the JSON object keys "0" to "4" and "6". A key "5" has no field,
         * so Gson skips it if it is present, and any missing key leaves that count at 0.
         */
        public static class AlarmLevelStatisticBean implements Parcelable {

            @SerializedName("0")
            private int _$0;
            @SerializedName("1")
            private int _$1;
            @SerializedName("2")
            private int _$2;
            @SerializedName("3")
            private int _$3;
            @SerializedName("4")
            private int _$4;
            @SerializedName("6")
            private int _$6;

            /**
             * Reads six ints in the order of keys 0, 1, 2, 3, 4, 6, matching writeToParcel.
             */
            protected AlarmLevelStatisticBean(Parcel in) {
                _$0 = in.readInt();
                _$1 = in.readInt();
                _$2 = in.readInt();
                _$3 = in.readInt();
                _$4 = in.readInt();
                _$6 = in.readInt();
            }

            /**
             * Six ints at four bytes each, 24 bytes of payload in all; the order must match the
             * constructor.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(_$0);
                dest.writeInt(_$1);
                dest.writeInt(_$2);
                dest.writeInt(_$3);
                dest.writeInt(_$4);
                dest.writeInt(_$6);
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Rebuilds an instance through the Parcel constructor above when this type is read
             * from a Parcel on its own.
             */
            public static final Creator<AlarmLevelStatisticBean> CREATOR = new Creator<AlarmLevelStatisticBean>() {
                @Override
                public AlarmLevelStatisticBean createFromParcel(Parcel in) {
                    return new AlarmLevelStatisticBean(in);
                }

                @Override
                public AlarmLevelStatisticBean[] newArray(int size) {
                    return new AlarmLevelStatisticBean[size];
                }
            };

            public int get_$0() {
                return _$0;
            }

            public void set_$0(int _$0) {
                this._$0 = _$0;
            }

            public int get_$1() {
                return _$1;
            }

            public void set_$1(int _$1) {
                this._$1 = _$1;
            }

            public int get_$2() {
                return _$2;
            }

            public void set_$2(int _$2) {
                this._$2 = _$2;
            }

            public int get_$3() {
                return _$3;
            }

            public void set_$3(int _$3) {
                this._$3 = _$3;
            }

            public int get_$4() {
                return _$4;
            }

            public void set_$4(int _$4) {
                this._$4 = _$4;
            }

            /**
             * Getter for the count under key "6"; there is no get_$5 because no field maps key
             * "5".
             */
            public int get_$6() {
                return _$6;
            }

            public void set_$6(int _$6) {
                this._$6 = _$6;
            }
        }
    }
}
