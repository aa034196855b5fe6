/*
 * Fetches sensor, separator and focus data for an id through the Retrofit API and forwards each
 * response body's data to the SensorInter view. Each getter enqueues its call asynchronously, so
 * results arrive later on the callback and several requests may complete in any order. Failures
 * reach empty onField handlers, so on error the view receives nothing. Only getOneData keeps its
 * result, in oneFocusInfos.
 */
package wksc.com.miyi.activity.sensor;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SensorInfo;
import wksc.com.miyi.bean.SensorQITIInfo;
import wksc.com.miyi.bean.SeparatorInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class SensorPresenter {
    private Context mContext;
    private SensorInter mInter;
    /**
     * Holds the latest getOneData result; it starts as an empty list and each success replaces it
     * rather than adding to it.
     */
    private List<MyFocusInfo> oneFocusInfos = new ArrayList<>();

    public SensorPresenter(Context mContext,SensorInter inter){
        this.mContext = mContext;
        this.mInter = inter;
    }

    /**
     * 获取传感数据
     */
    public void getSensorData(String id){
        RetrofitClient.getApiInterface(mContext).getSensorData(id).enqueue(new ResponseCallBack<BaseCodeIntModel<SensorInfo>>(mContext,false,"") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel<SensorInfo>> response) {
                // getSensorData is the only getter that skips the view when data is null; the list
                // getters pass data through as it arrives.
                if (response.body().data != null) {
                    mInter.getData(response.body().data);
                }
            }
            @Override
            public void onField() {}
        });
    }

    /**
     * 获取七体传感给数据
     */
    public void getQITISensor(String id){
        RetrofitClient.getApiInterface(mContext).getQitiSensor(id).enqueue(new ResponseCallBack<BaseListDataCodeIntModel<SensorQITIInfo>>(mContext,false,"") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<SensorQITIInfo>> response) {
                mInter.getOneSensorInfo(response.body().data);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 获取分隔仪数据
     * @param id
     */
    public void getSeparatorData(String id){
        RetrofitClient.getApiInterface(mContext).getSeparatorData(id).enqueue(new ResponseCallBack<BaseListDataCodeIntModel<SeparatorInfo>>(mContext,false,"") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<SeparatorInfo>> response) {
                mInter.getSeparatorInfo(response.body().data);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 获取一种数据
     * @param id
     */
    public void getOneData(String id){
        Call<BaseListDataCodeIntModel<MyFocusInfo>> call = RetrofitClient.getApiInterface(mContext)
                .getOneData(id);
        // Unlike the other getters, this one also passes the Call itself to the ResponseCallBack
        // constructor.
        call.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<MyFocusInfo>>(call,mContext,false,"") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<MyFocusInfo>> response) {
                // The view receives the same list reference that is stored in the field.
                oneFocusInfos = response.body().data;
                mInter.setOneData(oneFocusInfos);
            }

            @Override
            public void onField() {

            }
        });
    }
}
