/*
 * Stores settings in a properties file named config.properties in the app's files directory,
 * through one instance per application context. loadConfig reads the file into memory, and a
 * missing file yields an empty set. Getters read that in-memory copy, and each setter changes it
 * and then rewrites the whole file. loadConfig must be called before any getter or setter, since
 * they all use the loaded Properties. Every value, including booleans, doubles and ints, is held
 * as text.
 */
package commonlib.config;

import android.content.Context;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * properties 文件保存的配置（应用 files 目录下），单例
 */
public class PropertiesConfig implements IConfig {

    private static final String FILE_NAME = "config.properties";

    /**
     * Cached instance, swapped for a new one when a context with a different application object is
     * passed.
     */
    private static PropertiesConfig propertiesConfig;

    private Context mContext;
    private File mFile;
    private Properties mProperties;

    private PropertiesConfig(Context context) {
        this.mContext = context.getApplicationContext();
        // The path is fixed at construction; the file itself is first created by a write.
        this.mFile = new File(mContext.getFilesDir(), FILE_NAME);
    }

    public static synchronized PropertiesConfig getPropertiesConfig(Context context) {
        // 每个 Application 一个实例
        if (propertiesConfig == null || propertiesConfig.mContext != context.getApplicationContext()) {
            propertiesConfig = new PropertiesConfig(context);
        }
        return propertiesConfig;
    }

    @Override
    public boolean isLoadConfig() {
        // True after loadConfig, even when the file was missing and the loaded set is empty.
        return mProperties != null;
    }

    @Override
    public void loadConfig() {
        Properties properties = new Properties();
        // No file yet means nothing has been saved, so the code starts from an empty set instead
        // of failing.
        if (mFile.exists()) {
            InputStream in = null;
            try {
                in = new FileInputStream(mFile);
                properties.load(in);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                close(in);
            }
        }
        // Assigned only after reading finishes, so isLoadConfig stays false until this point.
        mProperties = properties;
    }

    /**
     * 每次修改后写回文件
     */
    private synchronized void put(String key, String value) {
        // 与 SharedPreferences 一样，null 即删除
        if (value == null) {
            mProperties.remove(key);
        } else {
            mProperties.setProperty(key, value);
        }
        // The whole set is rewritten on every call, so each setter costs a full file write;
        // synchronized keeps two writers from interleaving output into the same file.
        OutputStream out = null;
        try {
            // Makes sure the files directory exists before the stream opens.
            mFile.getParentFile().mkdirs();
            out = new FileOutputStream(mFile);
            mProperties.store(out, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            close(out);
        }
    }

    /**
     * Skips a null stream, which occurs when opening failed, and ignores errors on close.
     */
    private static void close(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignore
        }
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mProperties.getProperty(key, defaultValue);
    }

    @Override
    public void setString(String key, String value) {
        put(key, value);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        String value = mProperties.getProperty(key);
        // Boolean.parseBoolean is true only for "true" in any case, so any other stored text reads
        // as false, not as the default.
        return value == null ? defaultValue : Boolean.parseBoolean(value);
    }

    @Override
    public void setBoolean(String key, boolean value) {
        put(key, String.valueOf(value));
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        String value = mProperties.getProperty(key);
        // An absent key gives the default; text written by setDouble, e.g. "0.5", parses back to
        // 0.5.
        return value == null ? defaultValue : Double.parseDouble(value);
    }

    @Override
    public void setDouble(String key, double value) {
        put(key, String.valueOf(value));
    }

    @Override
    public void setInt(String key, int value) {
        // Stored as text such as "42"; there is no int getter, but getString returns the text.
        put(key, String.valueOf(value));
    }
}
