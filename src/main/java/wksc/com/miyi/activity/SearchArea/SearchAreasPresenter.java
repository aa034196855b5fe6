/*
 * Fetches all sites for the stored orgId and userType with Retrofit and reports them to a
 * SearchAreaInters. orgId and userType are read once in the constructor, so preference changes
 * made later need a new presenter. The call is asynchronous. On success the response data replaces
 * mlist and is passed on only when it is non-empty. On failure a toast is shown and whatever mlist
 * last held, at first an empty list, is passed instead.
 */
package wksc.com.miyi.activity.SearchArea;

import android.content.Context;

import commonlib.config.IConfig;
import commonlib.utils.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class SearchAreasPresenter {
    String orgId;
    String userType;
    private ArrayList<MyFocusInfo> mlist=new ArrayList<>();
    private IConfig config = null;
    private SearchAreaInters mInter;
    private Context me;
    public SearchAreasPresenter(SearchAreaInters inter, Context context) {
        config = CustomApplication.getApplication().getPreferenceConfig();
        orgId = config.getString("orgId", "");
        userType = config.getString("userType", "");
        me=context;
        mInter=inter;
    }

    public void getAllSite(){
        Call<BaseListDataModel<MyFocusInfo>> call = RetrofitClient
                .getApiInterface(me)
                .getAllSite(orgId, userType);
        call.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(call,
                me, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                // mlist is replaced even when the data is null or empty, so a later failure passes
                // that value on.
                mlist = response.body().data;
                if (mlist == null || mlist.isEmpty()) {
            } else {
                    mInter.setData(mlist);
                }
            }

            @Override
            public void onField() {
                ToastUtil.showShortMessage(me, "获取站点失败");
                        mInter.setData(mlist);

            }
        });
    }
}
