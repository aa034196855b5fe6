/*
 * The current weather. All three values are kept as strings, including the temperature, so callers
 * parse them if they need numbers.
 */
package wksc.com.miyi.bean;

/**
 * 实时天气：天气现象代码、文字和温度
 */
public class WeatherInfo {
    private String code;
    private String weather;
    private String temperature;

    public String getCode() {
        return code;
    }

    public String getWeather() {
        return weather;
    }

    public String getTemperature() {
        return temperature;
    }
}
