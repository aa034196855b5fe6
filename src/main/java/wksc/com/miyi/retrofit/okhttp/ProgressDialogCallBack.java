package wksc.com.miyi.retrofit.okhttp;

/**
 * Callers signal progress, completion through isOver, or failure through isFailure with length 0.
 */
public abstract class ProgressDialogCallBack {
    /**
     * Download progress
     * @param currentLength
     * @param isOver
     * @param isFailure
     */
    public abstract void downloadProgress(long currentLength, boolean isOver, boolean isFailure);
}
