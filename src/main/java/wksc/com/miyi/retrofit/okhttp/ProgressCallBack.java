package wksc.com.miyi.retrofit.okhttp;

/**
 * Download progress callback interface
 */

public abstract class ProgressCallBack{
    /**
     * Download progress
     * @param currentLength
     * @param totalLength
     * @param currentPercent
     * @param speed
     */
    public abstract void downloadProgress(long currentLength, long totalLength, int currentPercent, long speed);
}
