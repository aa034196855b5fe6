/*
 * Fetches one record by the id set through setmId when the view is created, and writes four of its
 * values into TextViews. The request runs asynchronously. On success, a code of 1 shows the server
 * message through mInter, and any non-null data replaces mInfo and fills the views.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensordata.SensorDataInter;
import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.bean.DinggingGuildInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class DiggingsGuildFragement extends Fragment{

    @Bind(R.id.tv_xkzh)
    TextView tv_xkzh;

    @Bind(R.id.tv_fzjg)
    TextView tv_fzjg;

    @Bind(R.id.tv_yxqx)
    TextView tv_yxqx;

    @Bind(R.id.tv_scqzrq)
    TextView tv_scqzrq;

    private String mId = "";

    private SensorDataInter mInter;

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    public SensorDataInter getmInter() {
        return mInter;
    }

    public void setmInter(SensorDataInter mInter) {
        this.mInter = mInter;
    }

    /**
     * Empty until a response with data replaces it.
     */
    DinggingGuildInfo mInfo = new DinggingGuildInfo();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        // Inflated without a parent; the framework attaches the returned view.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_sensor_diggings_guild,null);

        ButterKnife.bind(this,viewGroup);

        // Fields are bound first so initView can write to them when the response arrives.
        getData(mId);

        return  viewGroup;
    }

    /**
     * Writes without a null check on the fields, so it relies on the view still being bound when
     * the callback runs.
     */
    private void initView(){

        tv_xkzh.setText(mInfo.getLicenseNum());

        tv_fzjg.setText(mInfo.getLssuAuthority());

        tv_yxqx.setText(mInfo.getValidityPeriod());

        tv_scqzrq.setText(mInfo.getFirstForDate());

    }

    /**
     * 获取矿山基本信息
     *
     * @param enterpriseId
     */
    public void getData(String enterpriseId) {

        Call<BaseCodeIntModel<DinggingGuildInfo>> call = RetrofitClient.getApiInterface(getContext()).getDinggingGuildInfo(enterpriseId);

        call.enqueue(new ResponseCallBack<BaseCodeIntModel<DinggingGuildInfo>>(call, this.getContext(), true, "正在加载") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel<DinggingGuildInfo>> response) {

                // A code of 1 only triggers the toast and does not stop the data check that
                // follows, so one response can both show a toast and fill the views.
                if(response.body().code == 1){
                    mInter.toShowToast(response.body().message);
                }

                if(response.body().data != null){

                    mInfo = response.body().data;

                    initView();

                }

            }

            // Failures are handled, if at all, by ResponseCallBack.
            @Override
            public void onField() {

            }
        });
    }


}
