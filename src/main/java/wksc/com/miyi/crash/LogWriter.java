/*
 * Appends one crash record to a log file under Constants.crashPath: a header line with the time, a
 * fixed "E" tag, the level and the message, then the throwable's stack trace. writeLog is static
 * synchronized, so concurrent callers write one at a time; closeQuietly closes each writer and
 * ignores close errors.
 */
package wksc.com.miyi.crash;

import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import wksc.com.miyi.config.Constants;

public class LogWriter {
    /**
     * SimpleDateFormat is not thread-safe; this shared instance is used only inside the
     * class-synchronized writeLog.
     */
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.getDefault());

    public static synchronized void writeLog(String level, String msg, Throwable ex) {
        String time = timeFormat.format(Calendar.getInstance().getTime());
        // The millisecond timestamp is also the file name, of the form "MM-dd
        // HH:mm:ss.SSS_crash.log", so only calls within the same millisecond append to one file.
        File file = new File(Constants.crashPath, time+ "_crash.log");
        synchronized (file) {
            FileWriter fileWriter = null;
            PrintWriter printWriter = null;
            BufferedWriter bufferedWriter = null;
            try {
                fileWriter = new FileWriter(file, true);
                bufferedWriter = new BufferedWriter(fileWriter);
                printWriter = new PrintWriter(fileWriter);
                // Both writers wrap the same FileWriter, so the header is flushed before the trace
                // is printed to keep it first; ex must not be null.
                bufferedWriter.append(time).append(" ").append("E")
                        .append('/').append(level).append(" ").append(msg).append('\n');
                bufferedWriter.flush();
                ex.printStackTrace(printWriter);
                printWriter.flush();
                fileWriter.flush();
            } catch (IOException e1) {
            } finally {
                closeQuietly(fileWriter);
                closeQuietly(bufferedWriter);
                closeQuietly(printWriter);
            }
        }
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (IOException e) {
            // ignore
        }
    }
}
