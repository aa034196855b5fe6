/*
 * A base Retrofit callback that shows an optional ProgressDialog and turns each result into either
 * onSuccess or onField. Whichever way a call ends, finish runs first to unregister the call and
 * close the dialog.
 */
package wksc.com.miyi.retrofit;

import android.app.ProgressDialog;
import android.content.Context;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 请求回调：有内容的 2xx 调 onSuccess，其它（如 204 无内容、其它状态码、请求失败）调 onField；可显示加载框。
 * 传入 Call 的构造会登记请求，RequestManager.cancelAll(context) 在该页面销毁时取消；取消的请求不再回调。
 */
public abstract class ResponseCallBack<T> implements Callback<T> {

    private ProgressDialog progressDialog;

    /**
     * Shows the dialog first and then registers the call, so cancelAll on this context can cancel
     * it.
     */
    public ResponseCallBack(Call<T> call, Context context, boolean showProgress, String msg) {
        this(context, showProgress, msg);
        RequestManager.addCall(call, context);
    }

    /**
     * This constructor does not register the call, so cancelAll cannot reach such calls.
     */
    public ResponseCallBack(Context context, boolean showProgress, String msg) {
        if (showProgress) {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(msg);
            progressDialog.show();
        }
    }

    public abstract void onSuccess(Response<T> response);

    public abstract void onField();

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // Runs before the subclass callbacks, so the dialog is already closed and the call
        // unregistered when onSuccess or onField runs.
        finish(call);
        if (response.isSuccessful() && response.body() != null) {
            onSuccess(response);
        } else {
            onField();
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        finish(call);
        // A cancellation arrives as a failure. It is skipped here, so cancelAll never triggers
        // onField.
        if (!call.isCanceled()) {
            onField();
        }
    }

    private void finish(Call<T> call) {
        RequestManager.removeCall(call);
        // The isShowing check keeps a dialog that is already gone from being dismissed a second
        // time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
