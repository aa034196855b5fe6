/*
 * Tracks calls still in flight together with the Context that started them. ResponseCallBack adds
 * a call when it is created and removes it when it finishes. cancelAll cancels and drops each call
 * started by a given Context. All methods are synchronized on the class.
 */
package wksc.com.miyi.retrofit;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import retrofit2.Call;

/**
 * 保存未完成的请求及发起它的页面，页面销毁时 cancelAll(页面) 取消它发起的请求
 */
public class RequestManager {

    /**
     * A static map shared across the app. It holds each Context for as long as its call is
     * registered.
     */
    private static final Map<Call<?>, Context> calls = new LinkedHashMap<Call<?>, Context>();

    static synchronized void addCall(Call<?> call, Context context) {
        calls.put(call, context);
    }

    static synchronized void removeCall(Call<?> call) {
        calls.remove(call);
    }

    public static synchronized void cancelAll(Context context) {
        Iterator<Map.Entry<Call<?>, Context>> it = calls.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Call<?>, Context> entry = it.next();
            // Compares with == because a call should match only the exact Context object that
            // started it.
            if (entry.getValue() == context) {
                entry.getKey().cancel();
                // Removing through the iterator avoids a ConcurrentModificationException while the
                // map is being walked.
                it.remove();
            }
        }
    }
}
