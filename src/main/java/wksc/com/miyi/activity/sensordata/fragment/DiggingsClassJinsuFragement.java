/*
 * Shows one record of mine details in a set of TextViews. onCreateView inflates the layout, binds
 * the fields, then starts an asynchronous request for the record whose id was set through setmId.
 * When the response carries data, it replaces mInfo and initView copies each value into its view.
 * For the dump name, initView picks an inline or a separate-line view by measured width, and it
 * hides the dump rows when the dump field is not 有. A response without data is reported through
 * the SensorDataInter toast, so mInter must be set before that can happen.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.content.Context;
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
import wksc.com.miyi.bean.Jingsu;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.TextViewStringLengthUtils;

/***
 *类级别-金属矿版
 */
public class DiggingsClassJinsuFragement extends Fragment {

    /**
     * Each of these fields is filled by the matching ViewBinder during ButterKnife.bind and set to
     * null again on unbind, so none can be read outside the bound view's lifetime.
     */
    @Bind(R.id.tv_diggings_class_ckxkz)
    TextView tv_diggings_class_ckxkz;

    @Bind(R.id.tv_diggings_class_xkzfzjg)
    TextView tv_diggings_class_xkzfzjg;

    @Bind(R.id.tv_diggings_class_yxqx)
    TextView tv_diggings_class_yxqx;

    @Bind(R.id.tv_diggings_class_xkkcsd)
    TextView tv_diggings_class_xkkcsd;

    @Bind(R.id.tv_diggings_class_xkscgm)
    TextView tv_diggings_class_xkscgm;

    @Bind(R.id.tv_diggings_class_xkscgms)
    TextView tv_diggings_class_xkscgms;

    @Bind(R.id.tv_diggings_class_sjscgm)
    TextView tv_diggings_class_sjscgm;

    @Bind(R.id.tv_diggings_class_sjscgms)
    TextView tv_diggings_class_sjscgms;

    @Bind(R.id.tv_diggings_class_kcfs)
    TextView tv_diggings_class_kcfs;

    @Bind(R.id.tv_diggings_class_kzlx)
    TextView tv_diggings_class_kzlx;

    @Bind(R.id.tv_diggings_class_sshy)
    TextView tv_diggings_class_sshy;

    @Bind(R.id.tv_diggings_class_kckz)
    TextView tv_diggings_class_kckz;

    @Bind(R.id.tv_diggings_class_zckz)
    TextView tv_diggings_class_zckz;

    @Bind(R.id.tv_diggings_class_ksgm)
    TextView tv_diggings_class_ksgm;

    @Bind(R.id.tv_diggings_class_ksywptc)
    TextView tv_diggings_class_ksywptc;

    @Bind(R.id.tv_diggings_class_ptcgs)
    TextView tv_diggings_class_ptcgs;

    @Bind(R.id.tv_diggings_class_ptcmc)
    TextView tv_diggings_class_ptcmc;

    @Bind(R.id.tv_diggings_class_ptcmc_s)
    TextView tv_diggings_class_ptcmc_s;

    @Bind(R.id.tv_diggings_class_sjptrj)
    TextView tv_diggings_class_sjptrj;

    @Bind(R.id.tv_diggings_class_xzptrj)
    TextView tv_diggings_class_xzptrj;

    @Bind(R.id.tv_diggings_class_sjdzgd)
    TextView tv_diggings_class_sjdzgd;

    @Bind(R.id.tv_diggings_class_xsjdzgd)
    TextView tv_diggings_class_xsjdzgd;

    @Bind(R.id.tv_diggings_class_aqd)
    TextView tv_diggings_class_aqd;



    /**
     * Read once, in onCreateView, as the request id; changing it later does not refetch until the
     * view is created again.
     */
    private String mId = "";


    /**
     * Called without a null check when a response has no data.
     */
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
     * Starts as an empty record and is replaced wholesale by each successful response before
     * initView reads it.
     */
    Jingsu mInfo = new Jingsu();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the view is not attached here; the fragment returns it for
        // the framework to attach.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_sensor_diggings_jinsu_class, null);
        // Binding comes before the request so the fields are already set when the response
        // arrives.
        ButterKnife.bind(this, viewGroup);
        // A new request starts each time the view is created, so recreating the view fetches the
        // record again.
        getData(mId);
        return  viewGroup;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the fields are null; a response that arrives later is stopped by the guard
        // at the top of initView.
        ButterKnife.unbind(this);
    }

    private void initView(){
        // Only the first field is checked, because bind and unbind set all the fields together.
        if (tv_diggings_class_ckxkz == null) {
            return;
        }

        // Screen width in pixels, the space the dump-name check compares against.
        int width =  this.getResources().getDisplayMetrics().widthPixels;

        tv_diggings_class_ckxkz.setText(mInfo.getMineLicence());

        tv_diggings_class_xkzfzjg.setText(mInfo.getMineLlicAgency());

        tv_diggings_class_yxqx.setText(mInfo.getValidityPeriod());

        tv_diggings_class_xkkcsd.setText(mInfo.getMinDepth());

        tv_diggings_class_xkscgm.setText(mInfo.getMinScaleTons());

        tv_diggings_class_xkscgms.setText(mInfo.getMinScaleRice());

        tv_diggings_class_sjscgm.setText(mInfo.getDesignSizeTons());

        tv_diggings_class_sjscgms.setText(mInfo.getDesignSizeRice());

        tv_diggings_class_kcfs.setText(mInfo.getMinWay());

        tv_diggings_class_kzlx.setText(mInfo.getMineralType());

        tv_diggings_class_sshy.setText(mInfo.getIndustry());

        tv_diggings_class_kckz.setText(mInfo.getMineralSpecies());

        tv_diggings_class_zckz.setText(mInfo.getMineSpecies());

        tv_diggings_class_ksgm.setText(mInfo.getMineScale());

        tv_diggings_class_ksywptc.setText(mInfo.getRefuseDump());

        // The dump-detail rows are filled only when the dump field reads exactly 有; any other
        // value hides them.
        if(mInfo.getRefuseDump().equals("有")){

            tv_diggings_class_ptcgs.setText(mInfo.getRefuseDumpNum());

            // The label is prefixed only for measuring, so the check covers label plus name as one
            // line, while the views receive the bare name. For example, at 1080 px wide and
            // density 3, 30 dp is 90 px, leaving 990 px; text measuring wider than 990 px goes to
            // the separate-line view.
            String ptcmc = "排土场名称" + mInfo.getRefuseDumpName();

            // Long names move to the separate line view
            if(width - dip2px(getContext() , 30) < TextViewStringLengthUtils.measureTextWidth(tv_diggings_class_ptcmc,ptcmc)){

                tv_diggings_class_ptcmc_s.setVisibility(View.VISIBLE);

                tv_diggings_class_ptcmc.setVisibility(View.GONE);

                tv_diggings_class_ptcmc_s.setText(mInfo.getRefuseDumpName());

            }else{

                tv_diggings_class_ptcmc_s.setVisibility(View.GONE);

                tv_diggings_class_ptcmc.setVisibility(View.VISIBLE);

                tv_diggings_class_ptcmc.setText(mInfo.getRefuseDumpName());
            }



            tv_diggings_class_sjptrj.setText(mInfo.getDesignSoilVolume());

            tv_diggings_class_xzptrj.setText(mInfo.getNowSoilVolume());

            tv_diggings_class_sjdzgd.setText(mInfo.getDesignStackHeight());

            tv_diggings_class_xsjdzgd.setText(mInfo.getNowStackHeight());

            tv_diggings_class_aqd.setText(mInfo.getSecurityHight());

        }else{

            // Only visibility changes here; these views keep whatever text they already had.
            tv_diggings_class_ptcgs.setVisibility(View.GONE);

            tv_diggings_class_ptcmc.setVisibility(View.GONE);

            tv_diggings_class_sjptrj.setVisibility(View.GONE);

            tv_diggings_class_xzptrj.setVisibility(View.GONE);

            tv_diggings_class_sjdzgd.setVisibility(View.GONE);

            tv_diggings_class_xsjdzgd.setVisibility(View.GONE);

            tv_diggings_class_aqd.setVisibility(View.GONE);
        }

    }

    /**
     * 获取矿山基本信息
     *
     * @param enterpriseId
     */
    public void getData(String enterpriseId) {

        // getContext is passed to both the client and the callback. enqueue returns at once and
        // the callback runs later, by which time this fragment's views may already be unbound.
        Call<BaseCodeIntModel<Jingsu>> call = RetrofitClient.getApiInterface(getContext()).getDinggingJinsuClassInfo(enterpriseId);

        call.enqueue(new ResponseCallBack<BaseCodeIntModel<Jingsu>>(call, this.getContext(), true, "正在加载") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel<Jingsu>> response) {

                // body() is read without a null check; the record is used only when data is
                // present.
                if(response.body().data != null){

                    mInfo = response.body().data;

                    initView();

                }else{

                    // With no data, the server's message is shown and the views keep their
                    // previous text.
                    mInter.toShowToast(response.body().message);

                }

            }

            // Failures are left to ResponseCallBack; nothing here changes the views or mInfo.
            @Override
            public void onField() {

            }

        });
    }

    /**
     * Converts dp to whole pixels by multiplying by screen density and adding 0.5 before
     * truncating, which rounds to nearest for positive values. For example, 30 dp at density 2.75
     * gives 82.5 + 0.5 = 83 px.
     */
    public static int dip2px(Context context, float dpValue)
    {

        float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);

    }




}
