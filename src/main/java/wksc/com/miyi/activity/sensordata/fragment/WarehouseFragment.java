/*
 * Displays a vertical RecyclerView list of CKwhpInfo items fetched from the server through
 * getWarehouse for the id held in mId. onCreateView binds the views and runs initView, which
 * attaches a WarehouseAdapter over the still-empty mDatas and immediately sends the request.
 * Because the request is sent then, setmId only affects it if called before the view is created.
 * When the response holds a non-null data list, that list replaces mDatas and reaches the adapter
 * through initData.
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

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.adapter.WarehouseAdapter;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.CKwhpInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.widget.SpacesItemBottonDecoration;

public class WarehouseFragment extends Fragment {

    @Bind(R.id.rv_data)
    RecyclerView            rv_data;
    WarehouseAdapter        mAdapter;
    /**
     * Starts empty so the adapter can be built before any data arrives; onSuccess swaps in the
     * response's list object rather than filling this one.
     */
    List<CKwhpInfo>         mDatas = new ArrayList<>();
    private Context         mContext;
    /**
     * Defaults to an empty string, which initView sends to getWarehouse unchanged when setmId was
     * not called first.
     */
    private String          mId    = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ViewGroup view = (ViewGroup) inflater.inflate(R.layout.fragment_data_zzwxp_create, null);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initData() {
        // Needed because onSuccess assigns a new list to mDatas; the adapter still holds the
        // original empty list until setmList hands it the new one.
        mAdapter.setmList(mDatas);
    }

    private void initView() {
        mAdapter = new WarehouseAdapter(getActivity(), mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        rv_data.setLayoutManager(manager);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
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

    public void getData(String id) {
        Call<BaseListDataCodeIntModel<CKwhpInfo>> queryFire = RetrofitClient.getApiInterface(getContext()).getWarehouse(id);
        queryFire.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<CKwhpInfo>>(queryFire, getContext(), true, "正在加载") {
            @Override
            public void onField() {
            }

            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<CKwhpInfo>> response) {
                // A null data list leaves the current list and adapter untouched; onField does
                // nothing, so a failed request also keeps whatever is shown.
                if (response.body().data != null) {
                    mDatas = response.body().data;
                    initData();
                }
            }
        });
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }
}
