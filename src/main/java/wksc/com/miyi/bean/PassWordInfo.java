/*
 * A write-only request body. It has four setters and no getters, so its fields are read only
 * through reflective serialization, such as the Gson converter that the Retrofit client registers.
 */
package wksc.com.miyi.bean;

/**
 * 短信验证后覆盖密码的请求体
 */
public class PassWordInfo {
    private String phoneNumber;
    private String newCheckPass;//新密码
    private String randomNumber;//验证码
    private String loginName;

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setNewCheckPass(String newCheckPass) {
        this.newCheckPass = newCheckPass;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
}
