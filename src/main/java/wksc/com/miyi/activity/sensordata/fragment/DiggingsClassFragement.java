/*
 * Fragment that shows one record of tailings-reservoir details fetched over Retrofit. On each
 * onCreateView it inflates the layout, binds the views, and requests the record for mId. A
 * response with code 0 and non-null data replaces mInfo, and initView copies its values into the
 * labels. Any other response is passed to mInter as a toast message. Callers must call setmId and
 * setmInter before the view is created, because the request starts right away.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensordata.SensorDataInter;
import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.bean.DinggingClassInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.TextViewStringLengthUtils;

//尾矿库
public class DiggingsClassFragement extends Fragment {
    /**
     * Field bindings are filled by the generated binder in onCreateView and nulled in
     * onDestroyView. They must not be private.
     */
    @Bind(R.id.tv_diggings_class_wkkmc)
    TextView tv_diggings_class_wkkmc;//尾矿库名称
    /**
     * Second name label, used in place of the first when the name is too wide for one line.
     */
    @Bind(R.id.tv_diggings_class_wkkmcs)
    TextView tv_diggings_class_wkkmcs;//尾矿库名称
    @Bind(R.id.tv_diggings_class_wkkyxqk)
    TextView tv_diggings_class_wkkyxqk;//尾矿库运行情况
    @Bind(R.id.tv_diggings_class_wkkdz)
    TextView tv_diggings_class_wkkdz;//尾矿库地址
    @Bind(R.id.tv_diggings_class_wkkxs)
    TextView tv_diggings_class_wkkxs;//尾矿库型式
    @Bind(R.id.tv_diggings_class_wkkdjfs)
    TextView tv_diggings_class_wkkdjfs;//尾矿库贮存方式
    @Bind(R.id.tv_diggings_class_wkkaqd)
    TextView tv_diggings_class_wkkaqd;//尾矿库安全等别
    @Bind(R.id.tv_diggings_class_wkksjdb)
    TextView tv_diggings_class_wkksjdb;

    @Bind(R.id.tv_diggings_class_zbfs)
    TextView tv_diggings_class_zbfs;//筑坝方式
    @Bind(R.id.tv_diggings_class_csksgcmc)
    TextView tv_diggings_class_csksgcmc;
    @Bind(R.id.tv_diggings_class_sjfwnx)
    TextView tv_diggings_class_sjfwnx;//设计服务年限
    @Bind(R.id.tv_diggings_class_sjzkr)
    TextView tv_diggings_class_sjzkr;
    @Bind(R.id.tv_diggings_class_sjzbg)
    TextView tv_diggings_class_sjzbg;
    @Bind(R.id.tv_diggings_class_sjcqbg)
    TextView tv_diggings_class_sjcqbg;
    @Bind(R.id.tv_diggings_class_xzcqbg)
    TextView tv_diggings_class_xzcqbg;
    @Bind(R.id.tv_diggings_class_sjdjbg)
    TextView tv_diggings_class_sjdjbg;
    @Bind(R.id.tv_diggings_class_xzdjbg)
    TextView tv_diggings_class_xzdjbg;
    @Bind(R.id.tv_diggings_class_zcyxszxgtcd)
    TextView tv_diggings_class_zcyxszxgtcd;//正常运行时最小干滩长度
    @Bind(R.id.tv_diggings_class_cqblx)
    TextView tv_diggings_class_cqblx;

    @Bind(R.id.tv_diggings_class_sfjlzxjcxt)
    TextView tv_diggings_class_sfjlzxjcxt;
    @Bind(R.id.tv_diggings_class_zxjcxtjlsj)
    TextView tv_diggings_class_zxjcxtjlsj;
    @Bind(R.id.tv_diggings_class_zxjctyxqk)
    TextView tv_diggings_class_zxjctyxqk;
    @Bind(R.id.tv_diggings_class_phssxs)
    TextView tv_diggings_class_phssxs;
    @Bind(R.id.tv_diggings_class_yx)
    TextView tv_diggings_class_yx;
    @Bind(R.id.tv_diggings_class_wkkmc_title)
    TextView tv_diggings_class_wkkmc_title;
    /**
     * Only one of these two rows is visible at a time; initView picks it by measured text width.
     */
    @Bind(R.id.ll_diggings_class_wkkmc)
    RelativeLayout ll_diggings_class_wkkmc;
    @Bind(R.id.ll_diggings_class_wkkmcs)
    RelativeLayout ll_diggings_class_wkkmcs;

    /**
     * Receives the server message when a response is not usable, so it must be set before such a
     * response arrives.
     */
    private SensorDataInter mInter;
    /**
     * Sent as-is to the server if setmId was not called before the view was created.
     */
    private String mId = "";
    /**
     * Starts as an empty object and is replaced by each successful response.
     */
    DinggingClassInfo mInfo = new DinggingClassInfo();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_sensor_diggings_class,null);
        // Binding must follow inflate and come before getData, because the response callback reads
        // the bound fields.
        ButterKnife.bind(this,viewGroup);
        // The request repeats each time the view is recreated, so the record is fetched again
        // after the fragment comes back from the back stack.
        getData(mId);
        return viewGroup;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, the bound fields are null, and initView's first check makes late callbacks
        // return early.
        ButterKnife.unbind(this);
    }

    /**
     * Runs only after a successful load and, while the view exists, refreshes every field from
     * mInfo in one pass.
     */
    private void initView() {
        // This guards against a response arriving while no view is bound.
        if (tv_diggings_class_wkkmc == null) {
            return;
        }

        //名称放不下一行时改用另一种布局显示
        int wlight = getResources().getDisplayMetrics().widthPixels;
        // The label text is included so the width matches the single-line row, which shows the
        // label and the name side by side.
        float wtext = TextViewStringLengthUtils.measureTextWidth(tv_diggings_class_wkkmc, "尾矿库名称" + mInfo.getWkkmc());
        // text width + margin
        if(wlight - dip2px(getContext(),30) < wtext){
            ll_diggings_class_wkkmcs.setVisibility(View.VISIBLE);
            ll_diggings_class_wkkmc.setVisibility(View.GONE);
            tv_diggings_class_wkkmcs.setText(mInfo.getWkkmc());
        }else{
            ll_diggings_class_wkkmcs.setVisibility(View.GONE);
            ll_diggings_class_wkkmc.setVisibility(View.VISIBLE);
            tv_diggings_class_wkkmc.setText(mInfo.getWkkmc());
        }

        // The remaining values are copied field by field with no formatting.
        tv_diggings_class_wkkyxqk.setText(mInfo.getYxzk());
        tv_diggings_class_wkkdz.setText(mInfo.getWkkdz());
        tv_diggings_class_wkkxs.setText(mInfo.getTpType());
        tv_diggings_class_wkkdjfs.setText(mInfo.getTpStorageWay());
        tv_diggings_class_wkkaqd.setText(mInfo.getTpSecurity());
        tv_diggings_class_wkksjdb.setText(mInfo.getWkkdb());
        tv_diggings_class_zbfs.setText(mInfo.getDammWay());
        tv_diggings_class_csksgcmc.setText(mInfo.getEngineerName());

        tv_diggings_class_sjfwnx.setText(mInfo.getLengthOfService());
        tv_diggings_class_sjzkr.setText(mInfo.getSjzkr());
        tv_diggings_class_sjzbg.setText(mInfo.getSjzbg());
        tv_diggings_class_sjcqbg.setText(mInfo.getCqbbg());
        tv_diggings_class_xzcqbg.setText(mInfo.getXzcqbg());
        tv_diggings_class_sjdjbg.setText(mInfo.getCqdjbg());
        tv_diggings_class_xzdjbg.setText(mInfo.getXzdjbg());
        tv_diggings_class_zcyxszxgtcd.setText(mInfo.getZzxgtcd());
        tv_diggings_class_cqblx.setText(mInfo.getInitialType());
        tv_diggings_class_sfjlzxjcxt.setText(mInfo.getSftj());
        tv_diggings_class_zxjcxtjlsj.setText(mInfo.getSysSetupTime());
        tv_diggings_class_zxjctyxqk.setText(mInfo.getSystemFunction());
        tv_diggings_class_phssxs.setText(mInfo.getPhssxs());
        tv_diggings_class_yx.setText(mInfo.getInfluenceScope());

    }

    public void getData(String id){
        // getContext is non-null here because getData runs from onCreateView, while the fragment
        // is attached.
        Call<BaseCodeIntModel<DinggingClassInfo>> call = RetrofitClient.getApiInterface(getContext()).getDinggingClassInfo(id);
        // The anonymous subclass supplies only the success and failure hooks. The flag and the
        // loading text are passed through to ResponseCallBack.
        call.enqueue(new ResponseCallBack<BaseCodeIntModel<DinggingClassInfo>>(call, getContext(),true,"正在加载") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel<DinggingClassInfo>> response) {
                // The record is used only when data is present and code is exactly 0. Any other
                // code, or null data, goes to the toast branch.
                if(response.body().data != null && response.body().code == 0){
                    // The whole object is replaced, so no values from an earlier record remain.
                    mInfo = response.body().data;
                    initView();
                }else{
                    mInter.toShowToast(response.body().message);
                }
            }

            // A failed request leaves mInfo and the labels unchanged.
            @Override
            public void onField() {

            }
        });
    }

    public String getmId() {
        return mId;
    }

    /**
     * This changes only the id used by the next getData call. It does not reload a view that has
     * already been created.
     */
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
     * The result is rounded to the nearest pixel by adding 0.5 before truncating. For example,
     * 30dp at density 2.75 gives 82.5 + 0.5 = 83px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
