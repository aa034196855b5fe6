// Stand-in for the Baidu Map SDK (com.baidu.mapapi): keeps the context and settings the app gives it.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    static Context sContext;
    private static CoordType sCoordType = CoordType.BD09LL;
    private static boolean sHttps;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void setCoordType(CoordType type) {
        sCoordType = type;
    }

    public static void setHttpsEnable(boolean enable) {
        sHttps = enable;
    }
}
