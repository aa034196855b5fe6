/*
 * Callback that passes a list of strings on to its receiver.
 */
package wksc.com.miyi.interfaces;

import java.util.List;

/**
 * 首页警报导航接口
 */
public interface SiteLevelInter {
    void toSendLevel(List<String> mdatas);
}
