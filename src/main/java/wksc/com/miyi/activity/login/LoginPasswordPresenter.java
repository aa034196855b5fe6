/*
 * Carries out the network side of the password reset: requesting a code, looking up the account by
 * phone and submitting the new password. Each method enqueues an asynchronous call on the API
 * interface obtained without a token. None of them returns a value; results go back only through
 * the LoginPasswordInter given at construction. The activity chains the calls: the lookup's result
 * reaches its getUserInfo, which then calls toChangePassword.
 */
package wksc.com.miyi.activity.login;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.PassWordInfo;
import wksc.com.miyi.bean.UserInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class LoginPasswordPresenter {
    private Context mContext;
    private LoginPasswordInter mInter;

    public LoginPasswordPresenter(Context context,LoginPasswordInter inter ) {
        this.mContext = context;
        this.mInter=inter;
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    public void getAuthCode(String phone) {
        Call<BaseCodeIntModel> call = RetrofitClient.getNotokenApiInterface(mContext).getAuthCode(phone, true, 6, "");
        call.enqueue(new ResponseCallBack<BaseCodeIntModel>(call, mContext, true, "正在验证") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel> response) {
                if (response!=null){
                    // A body code of 0 counts as success; any other code gets the same failure
                    // toast as a transport failure.
                    if (response.body().code==0){
                        mInter.toshow("发送成功");
                    }else {
                        mInter.toshow("验证失败！！");
                    }
                }
            }
            @Override
            public void onField() {
                mInter.toshow("验证失败！！");
            }

        });
    }
    /**
     * 校验用户是否存在
     */
    public void examineUserIsExit(String phone){
        Call<BaseListDataCodeIntModel<UserInfo>> call = RetrofitClient.getNotokenApiInterface(mContext).checkUserInfo(phone);
        call.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<UserInfo>>(call, mContext,true,"正在验证") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<UserInfo>> response) {
                if (response!=null){
                    if (response.body().code==0){
                        // Only the first matching account is passed on; an empty list with code 0
                        // is reported as a missing user.
                        if (response.body().data.size()>0){
                            mInter.getUserInfo(response.body().data.get(0));
                        }else {
                            mInter.toshow("用户不存在！");
                        }
                    }else {
                        // For a non-zero code, the server's own message is shown instead of a
                        // fixed text.
                        mInter.toshow(response.body().message);
                    }
                }
            }

            @Override
            public void onField() {
                mInter.toshow("操作失败！");
            }
        });
    }

    /**
     * 提交修改密码
     * @param info
     */
    public void toChangePassword(PassWordInfo info){
        Call<BaseCodeIntModel> call = RetrofitClient.getNotokenApiInterface(mContext).overlayPwd(info);
        call.enqueue(new ResponseCallBack<BaseCodeIntModel>(call, mContext, true, "正在提交") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel> response) {
                if (response.body()!=null ){
                    if (response.body().code==0){
                        // On success the server's message is shown first, then toSure closes the
                        // screen. A non-zero code leaves the screen open so the user can try
                        // again.
                        mInter.toshow(response.body().message);
                        mInter.toSure();
                    }else {
                        mInter.toshow("修改失败");
                    }
                }
            }
            @Override
            public void onField() {
                mInter.toshow("修改失败！");
            }

        });
    }
}
