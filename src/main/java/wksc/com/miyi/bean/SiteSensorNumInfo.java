/*
 * One count pair: the number of sensors at a given alarm level.
 */
package wksc.com.miyi.bean;

/**
 * 某一报警等级（0-6，6 为险情）的传感器数量
 */
public class SiteSensorNumInfo {
    private int sensor;
    private int number;

    public int getSensor() {
        return sensor;
    }

    public void setSensor(int sensor) {
        this.sensor = sensor;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
