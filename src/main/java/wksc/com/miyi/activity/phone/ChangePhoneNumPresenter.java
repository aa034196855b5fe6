/*
 * Sends the two phone-change requests and turns their replies into ChangePhoneNumInter calls.
 * getAuthCode goes through getNotokenApiInterface, and changePhone through getApiInterface. Both
 * are asynchronous enqueue calls wrapped in ResponseCallBack, and each reports failure with its
 * own fixed toast.
 */
package wksc.com.miyi.activity.phone;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.bean.ChangePhoneInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

/**
 * 更改手机号
 */

public class ChangePhoneNumPresenter {
    private Context             mContext;
    private ChangePhoneNumInter mInter;

    public ChangePhoneNumPresenter(Context context, ChangePhoneNumInter inter) {
        mContext = context;
        mInter = inter;
    }

    /**
     * 获取验证码
     */
    public void getAuthCode(String phone) {


        // Sends the phone together with the fixed arguments true, 6 and "", the same on every
        // request.
        Call<BaseCodeIntModel> call = RetrofitClient.getNotokenApiInterface(mContext).getAuthCode(phone, true, 6, "");
        call.enqueue(new ResponseCallBack<BaseCodeIntModel>(call, mContext, true, "正在验证") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel> response) {
                // Code 0 shows 发送成功. Any other code shows the same failure text as onField, so the
                // user sees one message for both kinds of failure.
                if (response != null) {
                    if (response.body().code == 0) {
                        mInter.toshow("发送成功");
                    } else {
                        mInter.toshow("验证失败！！");
                    }
                }

            }

            @Override
            public void onField() {
                System.out.println("当前数据：error");
                mInter.toshow("验证失败！！");
            }
        });


    }

    /**
     * 修改手机号
     */
    public void changePhone(ChangePhoneInfo info) {
        Call<BaseCodeIntModel> call = RetrofitClient.getApiInterface(mContext).changePhone(info);
        // Passes false and an empty label, where getAuthCode passes true and "正在验证".
        call.enqueue(new ResponseCallBack<BaseCodeIntModel>(call, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel> response) {

                // Code 0 calls toChange, which shows its own success toast. Any other code shows
                // 修改失败.
                if (response.body().code == 0) {
                    mInter.toChange();
                } else {
                    mInter.toshow("修改失败");
                }
            }

            @Override
            public void onField() {
                // Failure here shows the same text as a non-zero code, so both cases look the same
                // on screen.
                mInter.toshow("修改失败");
            }
        });
    }
}
