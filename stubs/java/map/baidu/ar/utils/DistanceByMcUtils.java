// Stand-in for the Baidu AR SDK (map.baidu.ar.utils): great-circle distance in metres (haversine).
package map.baidu.ar.utils;

/**
 * Clamps sqrt(h) to 1 before asin, so rounding cannot yield NaN.
 */
public class DistanceByMcUtils {

    private static final double EARTH_RADIUS = 6371008.8;

    public static double getDistanceByLOrl(Point from, Point to) {
        double lat1 = Math.toRadians(from.y), lat2 = Math.toRadians(to.y);
        double dLat = lat2 - lat1, dLng = Math.toRadians(to.x - from.x);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }
}
