/*
 * Holds the token pair from the login response.
 */
package wksc.com.miyi.bean;

/**
 * OAuth 登录返回的令牌，字段名与服务端一致。
 */
public class Token {
    public String access_token;
    private String refresh_token;

    public String getRefresh_token() {
        return refresh_token;
    }
}
