/*
 * Callback the data fragments use to ask the hosting activity for a toast.
 */
package wksc.com.miyi.activity.sensordata;

public interface SensorDataInter {
    void toShowToast(String msg);
}
