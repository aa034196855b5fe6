// Stand-in for the Baidu Search SDK's district data: the small table in res/raw/baidu_districts.txt
// (stubs/res), one district a line: name|parent|centre lat,lng|outline lat,lng;lat,lng;...
package com.baidu.mapapi;

import com.baidu.mapapi.model.LatLng;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Answers at once from a local table; the Baidu SDK's DistrictSearch sends a city and district
 * query online and passes its result, with centre and boundary polylines, to a listener.
 */
public final class Districts {

    public static final class District {
        public final String name;
        public final District parent;
        public final LatLng centre;
        public final List<LatLng> outline = new ArrayList<>();

        District(String name, District parent, LatLng centre) {
            this.name = name;
            this.parent = parent;
            this.centre = centre;
        }

        boolean contains(LatLng p) {
            boolean in = false;
            for (int i = 0, j = outline.size() - 1; i < outline.size(); j = i++) {
                LatLng a = outline.get(i), b = outline.get(j);
                if ((a.latitude > p.latitude) != (b.latitude > p.latitude)
                        && p.longitude < (b.longitude - a.longitude) * (p.latitude - a.latitude)
                        / (b.latitude - a.latitude) + a.longitude) {
                    in = !in;
                }
            }
            return in;
        }
    }

    private static List<District> sAll;

    // districtName 非空时在 cityName 之下找它，否则按 cityName 找(省、市、区县均可)
    public static District find(String cityName, String districtName) {
        boolean inCity = districtName != null && districtName.length() > 0;
        for (District d : all()) {
            if (inCity ? d.name.equals(districtName) && under(d, cityName) : d.name.equals(cityName)) {
                return d;
            }
        }
        return null;
    }

    // 包含该点的最下一级行政区
    public static District locate(LatLng p) {
        District best = null;
        for (District d : all()) {
            if (d.contains(p) && (best == null || under(d, best.name))) {
                best = d;
            }
        }
        return best;
    }

    private static boolean under(District d, String ancestor) {
        for (District p = d.parent; p != null; p = p.parent) {
            if (p.name.equals(ancestor)) return true;
        }
        return false;
    }

    private static synchronized List<District> all() {
        if (sAll != null) {
            return sAll;
        }
        List<District> list = new ArrayList<>();
        if (SDKInitializer.sContext == null) {
            return list; // SDK 未初始化：查不到任何区域
        }
        int id = SDKInitializer.sContext.getResources().getIdentifier("baidu_districts", "raw",
                SDKInitializer.sContext.getPackageName());
        try (InputStream in = SDKInitializer.sContext.getResources().openRawResource(id)) {
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split("\\|");
                District parent = null;
                for (District d : list) {
                    if (d.name.equals(f[1])) parent = d;
                }
                District d = new District(f[0], parent, point(f[2]));
                for (String p : f[3].split(";")) {
                    d.outline.add(point(p));
                }
                list.add(d);
            }
        } catch (Exception e) {
            throw new IllegalStateException("district data unreadable", e);
        }
        sAll = list;
        return list;
    }

    private static LatLng point(String s) {
        String[] ll = s.split(",");
        return new LatLng(Double.parseDouble(ll[0].trim()), Double.parseDouble(ll[1].trim()));
    }
}
