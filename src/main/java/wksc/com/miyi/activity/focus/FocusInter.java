/*
 * Callbacks that FocusPresenter uses to hand site lists and follow results back to a screen.
 */
package wksc.com.miyi.activity.focus;

import java.util.ArrayList;

import wksc.com.miyi.bean.SiteModel;

@Deprecated
public interface FocusInter {
	void toChangList(ArrayList<SiteModel> siteModels);
	void toChangFocus(int pos);
}
