// Stand-in for the Baidu AR SDK (map.baidu.ar.exception): no location fix yet.
package map.baidu.ar.exception;

public class LocationGetFailException extends Exception {

    public LocationGetFailException() {
        super("location not available");
    }
}
