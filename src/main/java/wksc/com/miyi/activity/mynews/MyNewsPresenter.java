package wksc.com.miyi.activity.mynews;

import android.content.Context;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.bean.BaseCodeIntBean;
import wksc.com.miyi.bean.MyNewsInfo;
import wksc.com.miyi.bean.UserId;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

/**
 * Runs the message API calls and forwards each result to mInter. A response with no body triggers
 * no callback at all.
 */
public class MyNewsPresenter {
    public Context mContext;
    public MyNewsInter mInter;

    public MyNewsPresenter(Context mContext, MyNewsInter inter) {
        this.mContext = mContext;
        this.mInter = inter;
    }

    public void getData(int pageNum, int pageSize, int status, String fInfoGson) {
        // The message list goes through the local API interface, while the other three calls use
        // getApiInterface.
        Call<MyNewsInfo> call = RetrofitClient.getLocalApiInterface(mContext).getMyNews(pageNum, pageSize, status, fInfoGson);
        call.enqueue(new ResponseCallBack<MyNewsInfo>(call, mContext, false, "正在获取") {
            @Override
            public void onSuccess(Response<MyNewsInfo> response) {
                if (response.body() != null)
                    mInter.getData(response.body());
            }

            // Failures of all four calls end in the same error() callback, so the view cannot tell
            // which request failed.
            @Override
            public void onField() {
                mInter.error();
            }
        });
    }

    /**
     * Sends the ids of the messages to mark read and shows the server's message on success.
     */
    public void upNewReaded(List<String> ids) {
        Call<BaseCodeIntBean> call = RetrofitClient.getApiInterface(mContext).sendNemsToRead(ids);
        call.enqueue(new ResponseCallBack<BaseCodeIntBean>(call, mContext, false, "正在获取") {
            @Override
            public void onSuccess(Response<BaseCodeIntBean> response) {
                if (response.body() != null)
                    mInter.sucess(response.body().getMessage());
            }

            @Override
            public void onField() {
                mInter.error();
            }
        });
    }

    /**
     * Wraps the user id in a UserId body so the server marks all of that user's messages read.
     */
    public void clearAllReaded(String userId) {
        UserId userId1 = new UserId();
        userId1.setUserId(userId);
        Call<BaseCodeIntBean> call = RetrofitClient.getApiInterface(mContext).clearAllNews(userId1);
        call.enqueue(new ResponseCallBack<BaseCodeIntBean>(call, mContext, false, "正在获取") {
            @Override
            public void onSuccess(Response<BaseCodeIntBean> response) {
                if (response.body() != null)
                    mInter.sucess(response.body().getMessage());
            }

            @Override
            public void onField() {
                mInter.error();
            }
        });
    }

    public void getMyNewsNoRead(String userId) {
        Call<BaseCodeIntBean> call = RetrofitClient.getApiInterface(mContext).getMyNewsNoRead(userId);
        call.enqueue(new ResponseCallBack<BaseCodeIntBean>(call, mContext, false, "正在获取") {
            @Override
            public void onSuccess(Response<BaseCodeIntBean> response) {
                if (response.body() != null)
                    mInter.getNoReadNum(response.body().getData());
            }

            @Override
            public void onField() {
                mInter.error();
            }
        });
    }
}
