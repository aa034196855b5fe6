package wksc.com.miyi.retrofit;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

/**
 * 保存未完成的请求，页面销毁时 cancelAll() 全部取消
 */
public class RequestManager {

    private static final List<Call<?>> calls = new ArrayList<Call<?>>();

    static synchronized void addCall(Call<?> call) {
        calls.add(call);
    }

    static synchronized void removeCall(Call<?> call) {
        calls.remove(call);
    }

    public static synchronized void cancelAll() {
        for (Call<?> call : calls) {
            call.cancel();
        }
        calls.clear();
    }
}
