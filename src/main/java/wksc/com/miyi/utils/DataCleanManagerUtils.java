/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * the external cache directory too. Sizes are summed recursively in bytes and can be shown in
 * megabytes. Clearing removes what the directories contain but keeps the directories.
 */
package wksc.com.miyi.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存（内部与外部 cache 目录）的大小统计与清除
 */
public class DataCleanManagerUtils {

    /**
     * 缓存大小，单位 M，保留一位小数，如 "1.5M"
     */
    public static String getTotalCacheSizeM(Context context) throws Exception {
        // Divides bytes by 1024 twice. For example, 1572864 bytes gives "1.5M". Locale.US keeps
        // the decimal point a dot in every locale.
        return String.format(Locale.US, "%.1fM", getTotalCacheSizes(context) / 1024 / 1024);
    }

    /**
     * 缓存大小，单位字节
     */
    public static double getTotalCacheSizes(Context context) throws Exception {
        // The internal cache is always counted. The external cache is added only while storage is
        // mounted, the same condition clearAllCache uses.
        long size = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            size += getFolderSize(context.getExternalCacheDir());
        }
        return size;
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());
        }
    }

    // 删除目录下的所有内容，目录本身保留
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        // Goes into subfolders first, so each folder is already empty when file.delete runs on it.
        for (File file : dir.listFiles()) {
            if (file.isDirectory()) {
                deleteDir(file);
            }
            file.delete();
        }
    }

    private static long getFolderSize(File file) throws Exception {
        long size = 0;
        // A null or missing directory counts as 0 bytes.
        if (file == null || !file.exists()) {
            return size;
        }
        for (File f : file.listFiles()) {
            // Adds file lengths and recurses into subfolders. Folder entries themselves add no
            // size.
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }
}
