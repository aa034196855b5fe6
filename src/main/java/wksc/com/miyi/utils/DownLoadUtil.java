/*
 * Downloads a URL on a new thread into a given directory, naming the file after the last path
 * segment of the URL. It posts three kinds of messages to the Handler: progress with the
 * percentage in arg1, success with the File in obj, and failure as an empty message. The messages
 * arrive on the Handler's own thread, so a Handler on the main Looper can update the UI.
 */
package wksc.com.miyi.utils;

import android.os.Handler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 用 HttpURLConnection 在子线程下载文件到指定目录，文件名取 URL 最后一段；
 * 通过 Handler 发送进度（arg1 为百分比）、完成（obj 为文件）与失败消息。
 */
public class DownLoadUtil {

    /**
     * The what codes of the messages sent to the Handler.
     */
    public static final int DOWNLOAD_PROGRESS = 0;
    public static final int DOWNLOAD_SUCCESS = 1;
    public static final int DOWNLOAD_FAIL = -1;

    public static void downLoad(final String url, final String dir, final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream in = null;
                OutputStream out = null;
                try {
                    conn = (HttpURLConnection) new URL(url).openConnection();
                    // getContentLength is -1 when the server gives no length. In that case no
                    // progress messages are sent.
                    long total = conn.getContentLength();
                    // Takes the text after the last slash. For example, a URL ending in /app.apk
                    // saves as app.apk in dir, and a file of that name is overwritten.
                    File file = new File(dir, url.substring(url.lastIndexOf('/') + 1));
                    file.getParentFile().mkdirs();
                    in = conn.getInputStream();
                    out = new FileOutputStream(file);
                    byte[] buffer = new byte[4096];
                    long sum = 0;
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                        sum += len;
                        // The total > 0 check avoids a division by zero when the length is
                        // unknown.
                        if (total > 0) {
                            // Uses long arithmetic before the cast. For example, 2048 of 8192
                            // bytes sends 25, and a message is sent after every 4096-byte read.
                            handler.obtainMessage(DOWNLOAD_PROGRESS, (int) (sum * 100 / total), 0).sendToTarget();
                        }
                    }
                    out.close();
                    in.close();
                    handler.obtainMessage(DOWNLOAD_SUCCESS, file).sendToTarget();
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, including from opening the URL or creating the file, results
                    // in a single DOWNLOAD_FAIL message.
                    handler.sendEmptyMessage(DOWNLOAD_FAIL);
                } finally {
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException ignored) {
                        }
                    }
                    if (conn != null) {
                        // Releases the connection on both the success path and the failure path.
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }
}
