// Stand-in for the Baidu AR SDK (map.baidu.ar.utils): x = longitude, y = latitude.
package map.baidu.ar.utils;

public class Point {

    final double x;
    final double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
