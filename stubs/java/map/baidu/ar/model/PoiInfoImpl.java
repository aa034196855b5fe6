// Stand-in for the Baidu AR SDK (map.baidu.ar.model): a POI and its distance from the current fix.
package map.baidu.ar.model;

import map.baidu.ar.exception.LocationGetFailException;
import map.baidu.ar.init.ArSdkManager;
import map.baidu.ar.utils.ArBDLocation;
import map.baidu.ar.utils.DistanceByMcUtils;
import map.baidu.ar.utils.Point;

/**
 * Wraps an ArPoiInfo; getDistance measures haversine metres from the listener's current fix on
 * every call.
 */
public class PoiInfoImpl {

    private ArPoiInfo poiInfo;

    public ArPoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(ArPoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    // 米；没有定位(或仍在定位中)时抛出
    public double getDistance() throws LocationGetFailException {
        ArBDLocation me = ArSdkManager.listener == null ? null : ArSdkManager.listener.onGetBDLocation();
        if (me == null || me.getLatitude() == Double.MIN_VALUE) {
            throw new LocationGetFailException();
        }
        return DistanceByMcUtils.getDistanceByLOrl(new Point(me.getLongitude(), me.getLatitude()),
                new Point(poiInfo.location.longitude, poiInfo.location.latitude));
    }
}
