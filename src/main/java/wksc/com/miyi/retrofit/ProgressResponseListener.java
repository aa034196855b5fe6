package wksc.com.miyi.retrofit;

/**
 * 下载进度监听
 */
public interface ProgressResponseListener {

    /**
     * @param bytesRead     已读字节数
     * @param contentLength 总长度，未知时为 -1
     * @param done          是否读完
     */
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
