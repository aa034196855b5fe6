/*
 * Stores settings in one private SharedPreferences file through a single shared instance per
 * application context. getPreferenceConfig returns the cached instance, rebuilding it when the
 * given context belongs to a different application object. loadConfig opens the file, and every
 * getter and setter uses that handle, so loadConfig must run first. Setters commit synchronously,
 * and doubles are kept as strings.
 */
package commonlib.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 保存的配置，单例
 */
public class PreferenceConfig implements IConfig {

    // 与 Constants.SharePreference.SHARE_PREFERENCE_NAME 相同
    private static final String SHARE_PREFERENCE_NAME = "com.wksc.sharePreference";

    /**
     * Cached instance, replaced when a context with a different application object is passed.
     */
    private static PreferenceConfig preferenceConfig;

    private Context mContext;
    private SharedPreferences sp;

    private PreferenceConfig(Context context) {
        // Keeps only the application context, so holding the singleton does not retain an
        // Activity.
        this.mContext = context.getApplicationContext();
    }

    public static synchronized PreferenceConfig getPreferenceConfig(Context context) {
        // 每个 Application 一个实例
        if (preferenceConfig == null || preferenceConfig.mContext != context.getApplicationContext()) {
            preferenceConfig = new PreferenceConfig(context);
        }
        return preferenceConfig;
    }

    @Override
    public boolean isLoadConfig() {
        // True once loadConfig has opened the preferences file.
        return sp != null;
    }

    @Override
    public void loadConfig() {
        sp = mContext.getSharedPreferences(SHARE_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        // commit writes before returning, so the value is persisted when this call ends.
        sp.edit().putString(key, value).commit();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    /**
     * SharedPreferences 没有 double，按文本保存
     */
    @Override
    public double getDouble(String key, double defaultValue) {
        String value = sp.getString(key, null);
        // Text written by setDouble, e.g. "2.5", parses back to 2.5; an absent key returns the
        // default.
        return value == null ? defaultValue : Double.parseDouble(value);
    }

    @Override
    public void setDouble(String key, double value) {
        sp.edit().putString(key, String.valueOf(value)).commit();
    }

    @Override
    public void setInt(String key, int value) {
        sp.edit().putInt(key, value).commit();
    }
}
