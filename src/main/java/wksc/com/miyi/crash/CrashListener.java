package wksc.com.miyi.crash;

import java.io.File;

/**
 * 崩溃监听
 */
public interface CrashListener
{
    /**
     * 发送崩溃异常文件
     */
    void sendFile(File file);


    /**
     * 关闭应用
     * @param ex 异常
     */
    void closeApp(Thread t, Throwable ex);
}
