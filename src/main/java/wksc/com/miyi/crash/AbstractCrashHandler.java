/*
 * A base class for crash listeners that keeps the Context for subclasses. Its file step only logs
 * the log directory's path, and it leaves closeApp to subclasses.
 */
package wksc.com.miyi.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;

/**
 * 崩溃处理基类：日志文件只在本地保留（没有上传接口），子类实现 closeApp
 */
public abstract class AbstractCrashHandler implements CrashListener {

    private static final String TAG = "AbstractCrashHandler";

    protected Context mContext;

    public AbstractCrashHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Gets the crash directory from AndroidCrash and only writes its absolute path to logcat.
     */
    @Override
    public void sendFile(File file) {
        Log.i(TAG, "crash log saved in " + file.getAbsolutePath());
    }
}
