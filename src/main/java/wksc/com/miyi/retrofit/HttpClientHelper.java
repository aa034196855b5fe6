/*
 * Builds an OkHttpClient that reports download progress. A network interceptor replaces each
 * response body with a wrapper. The wrapper's source counts the bytes as the caller reads them and
 * reports each read to the listener. Progress therefore follows the consumer's reads, not the
 * network arrival.
 */
package wksc.com.miyi.retrofit;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * 带下载进度的 OkHttpClient
 */
public class HttpClientHelper {

    /**
     * 响应体读取时回调进度
     */
    public static OkHttpClient addProgressResponseListener(final ProgressResponseListener listener) {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Response response = chain.proceed(chain.request());
                        return response.newBuilder()
                                .body(new ProgressResponseBody(response.body(), listener))
                                .build();
                    }
                })
                .build();
    }

    /**
     * Passes content type and length through from the real body and changes only how the bytes are
     * read.
     */
    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody responseBody;
        private final ProgressResponseListener listener;
        private BufferedSource bufferedSource;

        ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener listener) {
            this.responseBody = responseBody;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return responseBody.contentType();
        }

        @Override
        public long contentLength() {
            return responseBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Created once and cached, so repeated calls to source share one running byte counter
            // instead of starting again from zero.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(new ForwardingSource(responseBody.source()) {
                    long totalBytesRead = 0L;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long bytesRead = super.read(sink, byteCount);
                        // A read of -1 marks the end of the stream and adds nothing. For example,
                        // reads of 8192, 8192 and -1 leave the total at 16384.
                        totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                        // Called on every read, including the last one, where done is true.
                        // contentLength is -1 when the server does not send a length, so the
                        // listener must handle an unknown total.
                        listener.onResponseProgress(totalBytesRead, contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                });
            }
            return bufferedSource;
        }
    }
}
