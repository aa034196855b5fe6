/*
 * Callback contract the map screen implements so a presenter can push to it site lists, weather,
 * aggregated data, area choices, the current province and city, and an area's position and size.
 */
package wksc.com.miyi.activity.main;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.Polymerization;
import wksc.com.miyi.bean.WeatherInfo;

public interface MapFragmentInter {
    void setData(ArrayList<MyFocusInfo> arrayList);
    void setWeather(WeatherInfo weatherInfo);
    void setPolymerizationdata(Polymerization data);
    //改变当前城市
    void setArea(String locationProvice, String locationCity);
    void setChangeList(List<ChangeAreaInfo> arrayList);

    void setAreaPosition(int x, int y, int w, int h);
}
