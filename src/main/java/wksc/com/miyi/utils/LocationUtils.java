/*
 * Finds the device position and resolves it into a shared LocationInfo, reporting each update
 * through an optional LocationToChangeUi callback. Each constructor calls getLocation at once.
 * That method picks GPS, otherwise the network provider; it reads the last known fix, or registers
 * network updates when there is none. Fixes go through showLocation to getAddress, which uses the
 * platform Geocoder and, when that throws IOException, falls back to the Baidu GeoCoder. Two
 * static slots keep one instance without a callback and one with a callback.
 * removeLocationUpdatesListener unregisters the listener and clears one of those slots.
 */
package wksc.com.miyi.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.widget.Toast;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.CoordinateConverter;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import wksc.com.miyi.bean.LocationInfo;
import wksc.com.miyi.interfaces.LocationToChangeUi;

/**
 *
 * 获取位置  经纬度以及街道信息
 */
public class LocationUtils {

    private Context mContext;
    private LocationManager lm;
    private LocationToChangeUi locationToChangeUi;
    private LocationInfo locationInfo;
    /**
     * Slot for the instance created without a callback, filled by getInstance.
     */
    private static volatile LocationUtils uniqueInstance = null;
    /**
     * Slot for the instance created with a callback, filled by getInstances;
     * removeLocationUpdatesListener clears this slot first.
     */
    private static volatile LocationUtils uniqueInstances = null;
    /**
     * One static GeoCoder shared by all instances; each reverseGeoParse call replaces its result
     * listener, so only the latest request's listener is attached.
     */
    static GeoCoder geoCoder = GeoCoder.newInstance();

    /**
     * 不注册位置变化监听
     *
     * @param context
     */
    public LocationUtils(Context context) {
        // Because locationToChangeUi stays null, getLocation registers no 5-second updates, and
        // getAddress fills locationInfo without notifying anyone.
        this.mContext = context;
        locationInfo = new LocationInfo();
        getLocation();//获取位置
    }

    /**
     * 注册位置变化监听，可通过 removeLocationUpdatesListener 取消
     *
     * @param context
     */
    public LocationUtils(Context context, LocationToChangeUi locationToChangeUi) {
        this.mContext = context;
        this.locationToChangeUi = locationToChangeUi;
        locationInfo = new LocationInfo();
        getLocation();//获取位置
    }

    /**
     * 单例模式拿到这个工具类的对象
     *
     * @param context
     * @return
     */
    public static LocationUtils getInstance(Context context) {

        // Double-checked locking on the volatile field; the Context from the first call is kept,
        // and later calls ignore theirs.
        if (uniqueInstance == null) {
            synchronized (LocationUtils.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new LocationUtils(context);
                }
            }
        }
        return uniqueInstance;
    }

    public static LocationUtils getInstances(Context context, LocationToChangeUi locationInfoUi) {

        // Once this slot is filled, later callbacks passed here are ignored until
        // removeLocationUpdatesListener clears it.
        if (uniqueInstances == null) {
            synchronized (LocationUtils.class) {
                if (uniqueInstances == null) {
                    uniqueInstances = new LocationUtils(context, locationInfoUi);
                }
            }
        }
        return uniqueInstances;
    }

    /**
     * 获取当前的位置信息
     */
    public void getLocation() {

        lm = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        String provider;

        // Only enabled providers are listed, so GPS is chosen only when it is turned on.
        List<String> matchingProviders = lm.getProviders(true);

        if (matchingProviders.contains(LocationManager.GPS_PROVIDER)) {
            System.out.println("=====GPS_PROVIDER=====");
            provider = LocationManager.GPS_PROVIDER;

        } else if (matchingProviders.contains(LocationManager.NETWORK_PROVIDER)) {
            System.out.println("=====NETWORK_PROVIDER=====");
            provider = LocationManager.NETWORK_PROVIDER;// 网络定位

        } else {
            // With neither provider enabled, the user is sent to the system location settings and
            // no location is read.
            System.out.println("=====NO_PROVIDER=====");
            Toast.makeText(mContext, "No location provider to use", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
            return;
        }
        // 没有定位权限时直接返回
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // 获得当前的位置信息  并显示 经纬度等信息
        Location location = lm.getLastKnownLocation(provider);// 通过指定的位置提供器获取最后一次已知位置
        // A missing last-known fix falls back to getLngAndLatWithNetwork, which registers network
        // updates even when there is no callback.
        if (location != null) {
            System.out.println("==显示当前设备的位置信息==");
            showLocation(location);
        } else {
            System.out.println("==Google服务被墙的解决办法==");
            getLngAndLatWithNetwork();//通过网络的方式获取经纬度
        }
        // Updates are requested at most every 5 seconds and after at least 1000 metres of
        // movement, and only when a callback was given.
        if (locationToChangeUi != null)
            lm.requestLocationUpdates(provider, 5 * 1000, 1000, locationListener);//设置如果位置有变化时过多少刷新位置 locationListener,监听已变的位置信息
    }

    /**
     * 显示位置信息
     *
     * @param location
     */
    public void showLocation(Location location) {
        // The null branch only sends the user to settings; a non-null fix is geocoded.
        if (location == null) {
            Toast.makeText(mContext, "系统检测到未开启GPS定位服务,请开启", Toast.LENGTH_SHORT)
                    .show();
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
        }
        if (location != null) {
            getAddress(location.getLatitude(), location.getLongitude());
        }
    }

    /**
     * 通过经纬度  -- 地址 需要格式化进行获取
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    public void getAddress(final double latitude, final double longitude) {
        Geocoder geocoder = new Geocoder(mContext, Locale.getDefault());
        try {
            // Asks for at most one address; an empty or null list leaves locationInfo unchanged
            // and sends no callback.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {

                Address address = addresses.get(0);

                locationInfo.setLatitude(latitude);
                locationInfo.setLongitude(longitude);
                locationInfo.setCountryName(address.getCountryName());//国家
                locationInfo.setCountryCode(address.getCountryCode());
                locationInfo.setAdminArea(address.getAdminArea());//省份
                locationInfo.setLocality(address.getLocality());//城市
                locationInfo.setSubAdminArea(address.getSubAdminArea());//区县
                locationInfo.setFeatureName(address.getFeatureName());
                System.out.println("==Google服务被墙的解决办=纬度" + address.getLocality() + latitude);
                int i = 0;
                // setAddressLine is called once for each line index from 0 until getAddressLine
                // returns null; what LocationInfo keeps depends on its setter.
                while (address.getAddressLine(i) != null) {

                    locationInfo.setAddressLine(address.getAddressLine(i));//详细地址  --省 市 区县  --街道名称  门牌号
                    i++;
                }
                // The callback gets the same LocationInfo object each time, filled in place.
                if (locationToChangeUi != null)
                    locationToChangeUi.toChangeUi(locationInfo, true);
            }
        } catch (IOException e) {
            // The arguments are passed as longitude then latitude, matching reverseGeoParse's
            // parameter order.
            reverseGeoParse(longitude, latitude, new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult result) {

                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                    // This path fills city, province, district, street and country, but not
                    // country code or address lines.
                    if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                        System.out.println("抱歉，未能找到结果!");
                    } else {
                        locationInfo.setLocality(result.getAddressDetail().city);
                        locationInfo.setLatitude(latitude);
                        locationInfo.setLongitude(longitude);
                        locationInfo.setCountryName(result.getAddressDetail().countryName);//国家
                        locationInfo.setFeatureName(result.getAddressDetail().street);

                        locationInfo.setAdminArea(result.getAddressDetail().province);//省份
                        locationInfo.setSubAdminArea(result.getAddressDetail().district);//区县
                        if (locationToChangeUi != null)
                            locationToChangeUi.toChangeUi(locationInfo, true);
                    }
                }
            });
        }
    }

    // 移除位置监听
    public void removeLocationUpdatesListener() {
        // Which static slot is cleared depends on whether uniqueInstances is set, not on which
        // instance this is; the listener removed is always this instance's own.
        if (lm != null) {
            if (uniqueInstances != null) {
                uniqueInstances = null;
                lm.removeUpdates(locationListener);
            } else {
                uniqueInstance = null;
                lm.removeUpdates(locationListener);
            }
        }
    }

    // 当GPS位置发生变化时调用该回调函数showLocation
    private LocationListener locationListener = new LocationListener() {

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) { //当前状态

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        // Each new fix is geocoded again and passed on to the callback.
        @Override
        public void onLocationChanged(Location location) {
            // 当GPS位置发生变化时调用该回调函数showLocation
            showLocation(location);
        }
    };

    //通过网络获取经纬度
    public void getLngAndLatWithNetwork() {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);

        // Without either location permission, nothing is registered and no fix is read.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        //间隔多少时间记录一次
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 50000, 1000, locationListener);

        //获取Location
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        //调用方法
        if (location != null)
            showLocation(location);
    }

    public LocationInfo getLocationInfo() {
        return locationInfo;
    }

    public void setLocationInfo(LocationInfo locationInfo) {
        this.locationInfo = locationInfo;
    }

    //将GPS设备采集的原始GPS坐标转换成百度坐标
    public static LatLng GPStoBD09LL(LatLng latLng) {
        // Uses Baidu's CoordinateConverter to convert a raw GPS (WGS-84) point into Baidu map
        // coordinates.
        CoordinateConverter converter = new CoordinateConverter();
        converter.from(CoordinateConverter.CoordType.GPS);
        // latLng待转换坐标
        converter.coord(latLng);
        LatLng desLatLng = converter.convert();
        return desLatLng;
    }

    /**
     * 逆地理编码（经纬度->地址)
     *
     * @param lng      经度
     * @param lat      纬度
     * @param listener 回调监听
     */
    public void reverseGeoParse(double lng, double lat, final OnGetGeoCoderResultListener listener) {
        // 设置反地理编码位置坐标
        geoCoder.setOnGetGeoCodeResultListener(listener);
        // LatLng takes latitude first, so the lng and lat parameters are swapped back here.
        LatLng latLng = new LatLng(lat, lng);
        ReverseGeoCodeOption reverseGeoCodeOption = new ReverseGeoCodeOption().location(latLng);
        geoCoder.reverseGeoCode(reverseGeoCodeOption);
    }
}
