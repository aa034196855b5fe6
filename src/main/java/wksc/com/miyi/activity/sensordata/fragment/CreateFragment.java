/*
 * Lists CreateInfo records fetched by getProductionEquipment for mId, using the same layout as the
 * other list fragments and swapping to ll_emty when nothing comes back. The flow runs from
 * onCreateView to initView (adapter, layout manager, decoration, then getData), then to the
 * enqueued call, then to onSuccess or onField, and finally to initData or emty. Because initView
 * reads mId, setmId has to be called before the fragment's view is created.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.adapter.CreateAdapter;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.CreateInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.widget.SpacesItemBottonDecoration;

public class CreateFragment extends Fragment {

    private Context mContext;
    @Bind(R.id.rv_data)
    RecyclerView rv_data;

    List<CreateInfo> mDatas = new ArrayList<>();
    private CreateAdapter mAdapter;
    @Bind(R.id.ll_emty)
    LinearLayout ll_emty;

    private String mId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment manager attaches the returned view.
        // ButterKnife.bind must run before initView, which dereferences rv_data.
        ViewGroup vGroup = (ViewGroup) inflater.inflate(R.layout.fragment_data_zzwxp_create, null);
        ButterKnife.bind(this, vGroup);
        initView();

        return vGroup;
    }

    /**
     * Runs on a response with at least one item. The ll_emty null check skips all work once unbind
     * has cleared the fields, for example when the view is gone before the call completes.
     * Otherwise the adapter receives the list that onSuccess just assigned, which is a different
     * object from the one passed to its constructor.
     */
    private void initData() {
        if (ll_emty == null) {
            return;
        }
        ll_emty.setVisibility(View.GONE);
        rv_data.setVisibility(View.VISIBLE);
        mAdapter.setmList(mDatas);
    }

    private void emty() {
        if (ll_emty == null) {
            return;
        }
        ll_emty.setVisibility(View.VISIBLE);
        rv_data.setVisibility(View.GONE);
    }

    private void initView() {
        //获取数据列表
        mAdapter = new CreateAdapter(getActivity(), mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rv_data.setLayoutManager(linearLayoutManager);
        // LinearLayoutManager(context) is already vertical, so setting the orientation after
        // attaching it changes nothing visible.
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_data.setAdapter(mAdapter);
        rv_data.addItemDecoration(new SpacesItemBottonDecoration(24));
        getData(mId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Can also be called directly with another ssqy. If the views are not bound yet, both result
     * handlers return early through the null check.
     */
    public void getData(final String ssqy) {
        Call<BaseListDataCodeIntModel<CreateInfo>> call = RetrofitClient.getApiInterface(getContext()).getProductionEquipment(ssqy);
        ResponseCallBack responseCallBack = new ResponseCallBack<BaseListDataCodeIntModel<CreateInfo>>(call, getContext(), true, "正在加载") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<CreateInfo>> response) {
                if (null != response.body().data) {
                    mDatas = response.body().data;
                    if (null != mDatas && 0 != mDatas.size()) {
                        initData();
                    } else {
                        emty();
                    }
                }
            }

            @Override
            public void onField() {
                emty();
            }
        };
        call.enqueue(responseCallBack);

    }


    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
