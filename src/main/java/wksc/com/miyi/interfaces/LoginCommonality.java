package wksc.com.miyi.interfaces;

/**
 * 登录共有
 */
public interface LoginCommonality {
}
