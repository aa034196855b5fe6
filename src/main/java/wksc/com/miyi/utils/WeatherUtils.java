/*
 * Maps a weather code to a drawable resource through a chain of range checks.
 */
package wksc.com.miyi.utils;

import wksc.com.miyi.R;

/**
 * 天气现象代码转天气图标。代码：0-3 晴，4-8 多云，9 阴，10/13-19 雨，11-12 雷阵雨，
 * 20-25 雪，26-29 沙尘，30-31 雾霾，32-36 风，其余（37 冷、38 热、99 未知）为未知。
 */
public class WeatherUtils {

    /**
     * Not static, so an instance is needed to call it.
     */
    public int getPicture(int code) {
        if (code >= 0 && code <= 3) {
            return R.drawable.weather_sunny;
        } else if (code <= 8 && code >= 4) {
            return R.drawable.weather_cloudy;
        } else if (code == 9) {
            return R.drawable.weather_overcast;
        } else if (code == 11 || code == 12) {
            return R.drawable.weather_thunder;
        } else if (code >= 10 && code <= 19) {
            return R.drawable.weather_rain;
        } else if (code >= 20 && code <= 25) {
            return R.drawable.weather_snow;
        } else if (code >= 26 && code <= 29) {
            return R.drawable.weather_dust;
        } else if (code == 30 || code == 31) {
            return R.drawable.weather_fog;
        } else if (code >= 32 && code <= 36) {
            return R.drawable.weather_wind;
        }
        // Negative codes and any code not covered above end here.
        return R.drawable.weather_unknown;
    }
}
