/*
 * Read-only profile of the logged-in user: id, account, full name, avatar, organisation, user
 * type, sex code, phone, a post code and a government flag. It has only getters, so its fields can
 * only be read through this class.
 */
package wksc.com.miyi.bean;

/**
 * 当前登录用户的信息
 */
public class Info {
    private String id;
    private String account;
    private String fullName;
    private String avatar;//头像
    private String orgId;
    private String userType;
    private String sexCode;
    private String phone;
    private String shortCode;//职务标识
    /**
     * Read through isGovernment instead of a get-prefixed getter.
     */
    private boolean government;

    public String getId() {
        return id;
    }

    public String getAccount() {
        return account;
    }

    public String getFullName() {
        return fullName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserType() {
        return userType;
    }

    public String getSexCode() {
        return sexCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getShortCode() {
        return shortCode;
    }

    public boolean isGovernment() {
        return government;
    }
}
