/*
 * Callbacks for reporting the token, profile, errors and completion back to the login screen.
 */
package wksc.com.miyi.activity.login;

import wksc.com.miyi.bean.Info;
import wksc.com.miyi.bean.Token;

public interface LoginInter {
	void tochange(Token token);
	void getUserInfos(Info info);
	void loginError();
	void errormsg();
	void toMain();
}
