/*
 * Sets up process-wide services when the app starts: JPush push notifications with a custom
 * notification style, activity lifecycle tracking, the image loader, a crash reporter, the Baidu
 * map and AR SDKs, location, and the X5 web kernel. onCreate also stores the instance and its
 * application context in static fields. The static getters read those fields, so they return null
 * until onCreate has run. Configuration is reached through getConfig, which picks a
 * preference-backed or properties-backed IConfig, loads it once and remembers it as the current
 * one. A single JavaScript-enabled WebView is shared through creatWeb.
 */
package wksc.com.miyi;

import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.webkit.WebView;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiscCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.orhanobut.logger.Logger;
import com.tencent.smtt.sdk.QbSdk;

import commonlib.config.IConfig;
import commonlib.config.PreferenceConfig;
import commonlib.config.PropertiesConfig;
import commonlib.utils.AppManager;
import commonlib.widget.activitymanager.RegisterActivityListener;

import java.io.File;

import map.baidu.ar.init.ArSdkManager;
import map.baidu.ar.init.MKGeneralListener;
import map.baidu.ar.utils.ArBDLocation;

import wksc.com.miyi.crash.AbstractCrashHandler;
import wksc.com.miyi.crash.AndroidCrash;
import wksc.com.miyi.utils.LocSdkClient;

public class CustomApplication extends Application {

    public static boolean isToLoginActivity; // 是否跳转至登录页面
    /**
     * Holds whichever config getConfig returned last. It stays null until getConfig or
     * getCurrentConfig is first called.
     */
    public IConfig mCurrentConfig;
    /**
     * Selector values for getConfig. Any value other than PREFERENCECONFIG falls back to the
     * properties config.
     */
    public static final int PREFERENCECONFIG = 0;
    public static final int PROPERTIESCONFIG = 1;
    private static Context sContext;
    /**
     * Static and created lazily by creatWeb, so every caller gets the same WebView instance.
     */
    protected static WebView mWebview;

    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.setDebugMode(true);// 设置开启日志,发布时请关闭日志;
        JPushInterface.init(this);           // 初始化 JPush
        // 设置通知栏Notification样式
        BasicPushNotificationBuilder builder =
                new BasicPushNotificationBuilder(this);
        builder.statusBarDrawable = R.mipmap.icon_lunch;
        builder.notificationFlags = Notification.FLAG_AUTO_CANCEL;  //设置为自动消失
        builder.notificationDefaults = Notification.DEFAULT_SOUND;  // 设置为铃声
        // Registers the builder under builder id 1.
        JPushInterface.setPushNotificationBuilder(1, builder);
        // registerActivityLifecycleCallbacks exists only from API 14, so the guard keeps older
        // devices from calling a method they lack.
        if (Build.VERSION.SDK_INT >= 14) {
            registerActivityLifecycleCallbacks(new RegisterActivityListener());
        }

        // The static fields are set before the initializers below because initImageLoader and the
        // later static getters read them.
        application = this;

        sContext = getApplicationContext();

        initImageLoader(sContext);

        // 崩溃错误日志收集
        AndroidCrash.getInstance().setCrashReporter(new AbstractCrashHandler(this) {
            @Override
            public void closeApp(Thread t, Throwable e) {
                // When a crash reaches the handler, every activity tracked by AppManager is
                // finished and the exception text is logged.
                AppManager.getAppManager().finishAllActivity();
                Logger.i("Class_Name", e.toString());
            }
        }).init(this);

        // The coordinate type is set right after initialization, so the map SDK works in BD09LL
        // coordinates.
        SDKInitializer.initialize(this);
        // 设置百度坐标类型为BD09ll
        SDKInitializer.setCoordType(CoordType.BD09LL);
        // 开启https
        SDKInitializer.setHttpsEnable(true);

        // The AR SDK asks MyGeneralListener for positions, and that listener reads them from the
        // same LocSdkClient that is started next.
        ArSdkManager.getInstance().initApplication(this, new MyGeneralListener());
        // 开始定位
        LocSdkClient.getInstance(this).getLocationStart();

        //X5内核预加载
        QbSdk.setDownloadWithoutWifi(true);
        // Both callbacks are empty, so the result of X5 initialization is not acted on.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    /**
     * Returns true only when the manifest's debuggable flag is set. Any exception while reading it
     * yields false.
     */
    public static boolean isApkDebugable(Context context) {
        try {
            ApplicationInfo info = context.getApplicationInfo();
            return (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {

        }
        return false;
    }

    public static class MyGeneralListener implements MKGeneralListener {

        @Override
        public void onGetPermissionState(int iError) {
        }

        @Override
        public ArBDLocation onGetBDLocation() {
            // Asks LocSdkClient for its last known location. No fresh fix is awaited.
            BDLocation bdLocation = LocSdkClient.getInstance(ArSdkManager.getInstance().getAppContext()).getLocationStart().getLastKnownLocation();
            ArBDLocation bdLocation1 = null;
            // Only longitude and latitude are copied. When no location is known yet, null is
            // returned to the AR SDK.
            if (bdLocation != null) {
                bdLocation1 = new ArBDLocation();
                bdLocation1.setLongitude(bdLocation.getLongitude());
                bdLocation1.setLatitude(bdLocation.getLatitude());
                return bdLocation1;
            }
            return null;
        }
    }


    /**
     * Must run before any ImageLoader use, and onCreate calls it early. Thread priority is
     * NORM_PRIORITY - 2, which is 5 - 2 = 3. Disk files are named by an MD5 hash of the image URI,
     * and the disk cache has no size limit. LIFO order loads the most recently requested image
     * first.
     */
    public static void initImageLoader(Context context) {
        File cacheDir = StorageUtils.getCacheDirectory(context);
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .diskCache(new UnlimitedDiscCache(cacheDir))
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .writeDebugLogs()
                .build();
        // Initialize com.nostra13.universalimageloader.core.ImageLoader with configuration
        ImageLoader.getInstance().init(config);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // attachBaseContext runs before onCreate, so secondary dex files are installed before any
        // code that needs their classes.
        MultiDex.install(this); // 加载dex, 65535问题
    }

    public static Context getContext() {
        return sContext;
    }

    public CustomApplication() {
    }



    /**
     * Each call replaces mCurrentConfig, so the current config is whichever type was requested
     * last. For example, type 5 matches neither constant and yields the properties config.
     * loadConfig runs only when the config reports that it has not been loaded yet.
     */
    public IConfig getConfig(int type) {
        // 默认为本地配置文件
        if (type == PREFERENCECONFIG) {
            this.mCurrentConfig = PreferenceConfig.getPreferenceConfig(this);
        } else if (type == PROPERTIESCONFIG) {
            this.mCurrentConfig = PropertiesConfig.getPropertiesConfig(this);
        } else {
            this.mCurrentConfig = PropertiesConfig.getPropertiesConfig(this);
        }

        if (!this.mCurrentConfig.isLoadConfig()){
            this.mCurrentConfig.loadConfig();
        }

        return this.mCurrentConfig;
    }




    public IConfig getPreferenceConfig() {
        return getConfig(PREFERENCECONFIG);
    }



    public IConfig getPropertiesConfig() {
        return getConfig(PROPERTIESCONFIG);
    }


    /**
     * If no config has been requested yet, this defaults to the preference config.
     */
    public IConfig getCurrentConfig() {
        if (mCurrentConfig == null) {
            getPreferenceConfig();
        }

        return mCurrentConfig;
    }

    private static CustomApplication application;

    public static CustomApplication getApplication() {
        return application;
    }


    /**
     * Returns the Application object itself rather than getApplicationContext(). It is null before
     * onCreate.
     */
    public static Context getAppContext() {
        return application;
    }


    public static Resources getAppResources() {
        if (application == null) {
            return null;
        }

        return application.getResources();
    }


    /**
     * Never returns null. If the package lookup fails, an empty PackageInfo with default field
     * values is returned instead. Flags 0 means no optional sections are requested.
     */
    public PackageInfo getPackageInfo() {
        PackageInfo packageInfo = null;

        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        if (packageInfo == null) {
            packageInfo = new PackageInfo();
        }
        return packageInfo;
    }

    /**
     * The WebView is built once from the application context stored in onCreate, so it needs
     * onCreate to have run first. Later calls return the same instance.
     */
    public static WebView creatWeb() {
        if (mWebview == null) {
            mWebview = new WebView(getContext());
            mWebview.getSettings().setJavaScriptEnabled(true);
        }
        return mWebview;
    }

    private static final String TAG = "Tinker.SampleApppatch";
}
