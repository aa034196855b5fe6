// Stand-in for the Baidu Map SDK (com.baidu.mapapi.map): a marker; shown by MapView as a tappable child view.
package com.baidu.mapapi.map;

import android.os.Bundle;

public final class Marker extends Overlay {

    Marker(MarkerOptions options) {
        super(options);
    }

    public Bundle getExtraInfo() {
        return ((MarkerOptions) options).extraInfo;
    }
}
