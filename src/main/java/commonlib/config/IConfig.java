/*
 * Key-value contract for app settings, with a load step (isLoadConfig, loadConfig) and typed get
 * and set pairs whose getters take a fallback value; ints can be written but have no getter here.
 */
package commonlib.config;

/**
 * 配置接口：键值形式读写应用配置
 */
public interface IConfig {

    /**
     * 是否已加载
     */
    boolean isLoadConfig();

    /**
     * 加载配置
     */
    void loadConfig();

    String getString(String key, String defaultValue);

    void setString(String key, String value);

    boolean getBoolean(String key, boolean defaultValue);

    void setBoolean(String key, boolean value);

    double getDouble(String key, double defaultValue);

    void setDouble(String key, double value);

    void setInt(String key, int value);
}
