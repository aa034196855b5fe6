// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): gesture and control switches.
package com.baidu.mapapi.map;

public final class UiSettings {

    boolean compass = true;
    boolean overlooking = true;

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlooking = enabled;
    }
}
