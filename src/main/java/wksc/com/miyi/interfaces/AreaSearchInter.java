package wksc.com.miyi.interfaces;

/**
 * Callback for when a city is picked in the area search, so the top label can be updated.
 */
public interface AreaSearchInter {
    /**
     * 当某一城市被选中时，顶部标签修改选中城市
     *
     * @param cityName 城市名称
     * @param level    城市层级
     */
    void onCitySearch(String cityName, int level);

}
