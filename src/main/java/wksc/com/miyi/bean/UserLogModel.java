/*
 * Plain holder with only public String fields and no methods, constructors or Parcel support.
 * Callers set and read its values directly.
 */
package wksc.com.miyi.bean;

public class UserLogModel {

    public String platfromNo;
    public String platfromName;
    public String platformCode;
    public String macAddress;
    public String loginDevice;
    public String token;
    public String copyright;
    public String userId;
    public String browser;
}
