/*
 * Reports a logout event to the server. The constructor keeps the context and view callback and
 * takes the preference config from the application. loginoutlog then reads the stored user id and
 * token, wraps them in a UserLogModel and enqueues the request asynchronously.
 */
package wksc.com.miyi.activity.main;

import android.content.Context;

import commonlib.config.IConfig;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.UserLogModel;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class MainPresenter {
    Context mContext;
    private MainInter inter;
    private IConfig config;

    public MainPresenter(Context context, MainInter inter) {
        this.mContext = context;
        this.inter = inter;
        config = CustomApplication.getApplication().getPreferenceConfig();
    }

    public void loginoutlog() {
        String userid = config.getString("userid", "");
        String token = config.getString("token", "");
        UserLogModel userLogModel = new UserLogModel();
        userLogModel.userId = userid;
        userLogModel.token = token;
        Call<BaseModel> call = RetrofitClient.getApiInterface(mContext).loginoutlog(userLogModel);
        // Both overrides are empty, so nothing reaches inter and the caller learns nothing about
        // whether the record was accepted.
        call.enqueue(new ResponseCallBack<BaseModel>(call, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseModel> response) {
            }

            @Override
            public void onField() {
            }
        });

    }
}
