/*
 * Fetches two warning lists for a user and site and hands each one to a DataFragmentInter. Each
 * public method builds a Retrofit call from RetrofitClient, enqueues it, and on success forwards
 * the response body's data list to the matching interface method. The two requests are
 * independent, and neither keeps any state beyond the context and interface given at construction.
 */
package wksc.com.miyi.activity.main;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.WarningInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class DataFragmentPresenter {
    private Context mContext;
    private DataFragmentInter inter;

    public DataFragmentPresenter(Context mContext, DataFragmentInter inter) {
        this.mContext = mContext;
        this.inter = inter;
    }

    /**
     * 预警接口
     *
     * @param userId
     * @param siteId
     */
    public void getWarning(String userId, String siteId) {
        // enqueue sends the request asynchronously, so this method returns at once and the result
        // arrives only through the callback below.
        Call<BaseListDataCodeIntModel<WarningInfo>> getWarning = RetrofitClient.getApiInterface(mContext).getWarning(userId, siteId);
        getWarning.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<WarningInfo>>(getWarning, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<WarningInfo>> response) {
                // A null data list is dropped, so the view is not called at all rather than being
                // handed an empty list.
                if (response.body().data != null) {
                    inter.getWarning(response.body().data);
                }
            }

            // Failures reach the view through no callback, so it keeps whatever it last showed.
            @Override
            public void onField() {

            }
        });
    }

    /**
     * 获取数据预警列表
     *
     * @param userId
     * @param siteId
     */
    public void getDataWarning(String userId, String siteId) {
        // Same flow as getWarning, but the list holds MyFocusInfo items and goes to
        // getDataWarning.
        Call<BaseListDataCodeIntModel<MyFocusInfo>> getDataWarning = RetrofitClient.getApiInterface(mContext).getDataWarning(userId, siteId);
        getDataWarning.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<MyFocusInfo>>(getDataWarning, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<MyFocusInfo>> response) {
                if (response.body().data != null) {
                    inter.getDataWarning(response.body().data);
                }
            }

            @Override
            public void onField() {

            }
        });
    }

}
