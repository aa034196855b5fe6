/*
 * Request body for a password change, holding the user id, the old password and the new one; its
 * fields can be set but not read through this class.
 */
package wksc.com.miyi.bean;

/**
 * 修改密码的请求体
 */
public class ChangePasswordInfo {
    private String userId;
    private String originalPass;//原密码
    private String newPass;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOriginalPass(String originalPass) {
        this.originalPass = originalPass;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }
}
