// Stand-in for the Baidu AR SDK (map.baidu.ar.init): the app's permission and location provider.
package map.baidu.ar.init;

import map.baidu.ar.utils.ArBDLocation;

public interface MKGeneralListener {
    void onGetPermissionState(int state);

    ArBDLocation onGetBDLocation();
}
