/*
 * Declares JPush's common service under this app's package, adding no behaviour.
 */
package wksc.com.miyi.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {

}
