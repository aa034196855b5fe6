/*
 * Shows one record of basic information in a fragment. The view is inflated and bound, a request
 * for the record with id mId is queued, and on a good reply the record's values are copied into
 * the text views. setmId must be called before the view is created, because onCreateView reads mId
 * at that moment. setmInter must be called before a bad reply can arrive, because that branch
 * reports its message through mInter.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensordata.SensorDataInter;
import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.bean.DinggingBaseInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

//采矿企业
public class DiggingsBasicInfoFragement extends Fragment {
    @Bind(R.id.tv_base_name)
    TextView ksmc;//矿山名称
    @Bind(R.id.tv_base_type)
    TextView qylx;//企业类型
    @Bind(R.id.tv_base_kslx)
    TextView kslx;//矿山类型
    @Bind(R.id.tv_base_ksdz)
    TextView ksdz;//矿山地址
    @Bind(R.id.tv_base_tyshxydm)
    TextView tyshxydm;//统一社会信用代码
    @Bind(R.id.tv_base_aqbzhdj)
    TextView aqbzhdj;//安全标准化等级
    @Bind(R.id.tv_base_aqfxfj)
    TextView aqfxfj;//安全风险分级
    @Bind(R.id.tv_base_frdbxm)
    TextView frdbxm;//法人代表姓名
    @Bind(R.id.tv_base_frdbyddh)
    TextView frdbyddh;//法人代表移动电话
    @Bind(R.id.tv_base_aqfzrxm)
    TextView aqfzrxm;//安全负责人姓名
    @Bind(R.id.tv_base_aqfzryddh)
    TextView aqfzryddh;//安全负责人移动电话
    @Bind(R.id.tv_base_lxr)
    TextView lxr;//联系人
    @Bind(R.id.tv_base_lxtdh)
    TextView lxtdh;//联系人固定电话
    @Bind(R.id.tv_base_aqglrysl)
    TextView aqglrysl;//安全管理人员数量
    @Bind(R.id.tv_base_cyrys)
    TextView cyrys;//采矿人员数量
    @Bind(R.id.iv_guide)
    ImageView iv_guide;

    /**
     * Starts empty, so a fragment shown without setmId sends an empty id.
     */
    private String mId="";//类型对应的id

    /**
     * Replaced wholesale by the reply's data; initView only ever reads the copy held here.
     */
    DinggingBaseInfo mInfo=new DinggingBaseInfo();
    private SensorDataInter mInter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_sensor_base, null);
        // Binding has to come before getData, since a reply calls initView, which writes to the
        // bound fields.
        ButterKnife.bind(this,view);
        getData(mId);
        lisener();
        return view;
    }

    private void lisener(){
        iv_guide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    /**
     * Copies each value of mInfo into its view; the two counts go through String.valueOf before
     * setText.
     */
    private void initView(){
        ksmc.setText(mInfo.getEntName());
        qylx.setText(mInfo.getEntType());
        kslx.setText(mInfo.getMineTypes());
        ksdz.setText(mInfo.getSysAddress());
        tyshxydm.setText(mInfo.getUnifiedCredit());
        aqbzhdj.setText(mInfo.getSecurityLevel());
        aqfxfj.setText( mInfo.getAppLevel());
        frdbxm.setText(mInfo.getLegalRepre());
        frdbyddh.setText(mInfo.getLrLinkTel());
        aqfzrxm.setText(mInfo.getSecurityHead());
        aqfzryddh.setText(mInfo.getSecurityHeadTel());
        lxr.setText(mInfo.getContactPerson());
        lxtdh.setText( mInfo.getContactPersonTel());
        aqglrysl.setText(String.valueOf(mInfo.getManageNum()));
        cyrys.setText(String.valueOf(mInfo.getPersonCount()));
    }

    public void getData(String id){
        Call<BaseCodeIntModel<DinggingBaseInfo>> dinggingBaseInfo = RetrofitClient.getApiInterface(getContext()).getDinggingBaseInfo(id);
        // The call object is handed to the callback along with the context and a loading text, and
        // onSuccess receives the parsed reply.
        dinggingBaseInfo.enqueue(new ResponseCallBack<BaseCodeIntModel<DinggingBaseInfo>>(dinggingBaseInfo,getContext(),true,"正在加载") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel<DinggingBaseInfo>> response) {
                // Both conditions must hold. A reply with code 0 but no data, or with data and any
                // other code, goes to the toast instead.
                if (response.body().data!=null&&response.body().code==0){
                    mInfo=response.body().data;
                    initView();
                }else {
                    // Passes the reply's message to mInter, which has to be set by now.
                    mInter.toShowToast(response.body().message);
                }
            }

            @Override
            public void onField() {

            }
        });
    }

    public String getmId() {
        return mId;
    }

    /**
     * Affects only later requests; an already created view is not reloaded unless getData is
     * called with the new id.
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
}
