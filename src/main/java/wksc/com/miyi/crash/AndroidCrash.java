/*
 * A process-wide handler for uncaught exceptions. init installs it as the default handler and
 * keeps the previous handler. On a crash it writes the log, calls the listener's sendFile and
 * closeApp in that order, and then passes the exception on to the previous handler.
 * setCrashReporter must be called before any crash, because the listener is used with no null
 * check.
 */
package wksc.com.miyi.crash;

import android.content.Context;

import java.io.File;

import wksc.com.miyi.config.Constants;

/**
 * 未捕获异常处理：写日志到 Constants.crashPath，交给 CrashListener 发送文件并关闭应用，
 * 再交回系统默认的处理
 */
public class AndroidCrash implements Thread.UncaughtExceptionHandler {

    private static AndroidCrash instance;

    private CrashListener mCrashListener;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private AndroidCrash() {
    }

    /**
     * A lazily created singleton. The method is synchronized so two threads cannot each create an
     * instance.
     */
    public static synchronized AndroidCrash getInstance() {
        if (instance == null) {
            instance = new AndroidCrash();
        }
        return instance;
    }

    /**
     * Returns this so setup can be chained, as in setCrashReporter(listener).init(context).
     */
    public AndroidCrash setCrashReporter(CrashListener crashListener) {
        this.mCrashListener = crashListener;
        return this;
    }

    public void init(Context context) {
        // 再次 init 时不把自己当作默认处理，免得循环调用
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread t, Throwable ex) {
        // Creates the crash directory before the log is written. mkdirs does nothing if the
        // directory already exists.
        File dir = new File(Constants.crashPath);
        dir.mkdirs();
        // String.valueOf turns a null exception message into the text "null" instead of failing.
        LogWriter.writeLog(t.getName(), String.valueOf(ex.getMessage()), ex);
        mCrashListener.sendFile(dir);
        mCrashListener.closeApp(t, ex);
        // Hands the exception to the handler that was in place before init, so the platform's
        // normal crash behavior still runs afterwards.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(t, ex);
        }
    }
}
