/*
 * Builds a ChangePasswordInfo from the user id and both passwords. It sends the info through
 * RetrofitClient.getApiInterface and maps the reply to ChangePasswordInter calls. enqueue makes
 * the request asynchronous, and ResponseCallBack receives the call, the context, true and the
 * "正在提交" label.
 */
package wksc.com.miyi.activity.password;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.bean.ChangePasswordInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

/**
 * 更改密码
 */

public class ChangePasswordPresenter {
    private  Context mContext;
    private ChangePasswordInter mInter;

    public ChangePasswordPresenter(Context context, ChangePasswordInter inter) {
        mContext = context;
        mInter = inter;
    }

    public void toChangePassword(String userId,String oldPassword,String newPassword){


        ChangePasswordInfo info = new ChangePasswordInfo();
        info.setUserId(userId);
        info.setOriginalPass(oldPassword);
        info.setNewPass(newPassword);

        Call<BaseCodeIntModel> call = RetrofitClient.getApiInterface(mContext).changePassword(info);
        call.enqueue(new ResponseCallBack<BaseCodeIntModel>(call,mContext,true,"正在提交") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel> response) {
                // A reply with a null body produces no callback, so the screen shows nothing.
                if (response.body() !=null){
                    // Code 0 shows the server's own message and then calls toSure. Any other code
                    // shows a fixed failure text.
                    if (response.body().code == 0 ){
                        mInter.toshow(response.body().message);
                        mInter.toSure();
                    }else {
                        mInter.toshow("修改失败");
                    }
                }

            }

            @Override
            public void onField() {
                // This failure text ends with an exclamation mark, unlike the non-zero-code
                // message, so the two cases can be told apart.
                mInter.toshow("修改失败！");
            }
        });





    }


}
