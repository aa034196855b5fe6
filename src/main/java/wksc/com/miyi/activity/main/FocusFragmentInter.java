/*
 * Callbacks FocusFragmentPresenter uses to refill, shrink or empty the followed list.
 */
package wksc.com.miyi.activity.main;

import java.util.List;

import wksc.com.miyi.bean.MyFocusInfo;

public interface FocusFragmentInter {

    void setData(List<MyFocusInfo> list);//我的关注

    void cancleFocus(int position);

    void toShowEmty();
}
