/*
 * Requests the tab list for one sensor through getSensorTab, passing the given id with a fixed
 * second argument of "1". A non-null data list is handed to the SensorDetailsInter given to the
 * constructor, while failures and null data produce no callback.
 */
package wksc.com.miyi.activity.sensordetails;

import android.content.Context;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.SensorDetailsTabBean;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

/**
 * 传感器详情Presenter
 */


public class SensorDetailsPresenter {

    private SensorDetailsInter  mInter;
    private Context             mContext;

    public SensorDetailsPresenter(SensorDetailsInter inter, Context context) {
        this.mInter = inter;
        this.mContext = context;
    }

    public void getTab(String sensorRadioId) {
        Call<BaseListDataCodeIntModel<SensorDetailsTabBean>> getGroups = RetrofitClient.getApiInterface(mContext).getSensorTab(sensorRadioId, "1");
        getGroups.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<SensorDetailsTabBean>>(getGroups, mContext, true, "正在加载") {
            @Override
            public void onField() {
            }

            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<SensorDetailsTabBean>> response) {
                // The interface's getTab runs only here, inside the network callback, never
                // synchronously from the presenter's getTab.
                if (response.body().data != null) {
                    mInter.getTab(response.body().data);
                }
            }
        });
    }

}
