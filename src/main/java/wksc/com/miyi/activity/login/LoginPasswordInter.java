package wksc.com.miyi.activity.login;

import wksc.com.miyi.bean.UserInfo;

/**
 * @describe 忘记密码接口P
 */
public interface LoginPasswordInter {
    /**
     * 跳转
     */
    void toSure();

    /**
     * 提示
     * @param str
     */
    void toshow(String str);

    /**
     * 获取到用户信息后回调
     */
    void getUserInfo(UserInfo userInfo);

}
