// Stand-in for the Baidu AR SDK (map.baidu.ar): callbacks from the AR camera view to its page.
package map.baidu.ar;

public interface ArPageListener {
    void noPoiInScreen(boolean isNoPoi);

    void selectItem(Object poi);
}
