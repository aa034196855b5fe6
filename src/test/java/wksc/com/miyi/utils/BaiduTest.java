package wksc.com.miyi.utils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Baidu Mercator converts back to Baidu lat/lng: Tian'anmen, BD09MC (12958175, 4825923.77). */
public class BaiduTest {

    @Test
    public void convertsMercatorToLatLng() {
        double[] ll = Baidu.convertMC2LL(12958175.0, 4825923.77);
        assertEquals(116.404, ll[0], 1e-5);
        assertEquals(39.915, ll[1], 1e-5);
    }
}
