/*
 * Resolves the app's download root on external storage and hands back directories under it,
 * creating any that are missing before the caller uses them.
 */
package wksc.com.miyi.utils;

import android.os.Environment;

import java.io.File;

/**
 * 下载文件的存放目录
 */
public class ImageUtils {

    /**
     * 下载根目录，以分隔符结尾
     */
    public static final String downPathRootDir = Environment.getExternalStorageDirectory().getAbsolutePath()
            + File.separator + "miyi" + File.separator;

    /**
     * 取得目录，不存在时创建
     */
    public static File getFullDownPathFile(String path) {
        // The path is used as given, so callers usually pass downPathRootDir plus a subfolder
        // name; the separator at its end means nothing more is needed.
        File file = new File(path);
        if (!file.exists()) {
            // Creates the directory and any missing parents.
            file.mkdirs();
        }
        return file;
    }
}
