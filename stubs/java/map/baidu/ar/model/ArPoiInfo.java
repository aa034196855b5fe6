// Stand-in for the Baidu AR SDK (map.baidu.ar.model): a POI shown in the AR view.
package map.baidu.ar.model;

public class ArPoiInfo {

    public String name;
    public String uid;
    public ArLatLng location;
}
