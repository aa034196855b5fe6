/*
 * Connects the map-search screen to the backend. The constructor reads the user id, org id and
 * user type from the preference config. Each public method sends one asynchronous Retrofit request
 * and reports the result or the failure through SearchAreaInter. The methods do not depend on one
 * another. The presenter keeps the last focus list and the last non-empty site list, and
 * getAllSite reuses the site list when its request fails.
 */
package wksc.com.miyi.activity.MapSearch;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import commonlib.config.IConfig;
import commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SearchAreaInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.retrofit.RetrofitClientObject;
import wksc.com.miyi.utils.StringUtil;

public class SearchAreaPresenter {
    private IConfig config = null;
    private Context me;
    private SearchAreaInter searchAreaInter;
    private List<MyFocusInfo> myFocusInfos = new ArrayList<>();
    /**
     * These are read once, at construction, and default to "" when missing. Later changes to the
     * preferences are not picked up.
     */
    String userId, orgId, userType;
    /**
     * Holds the last non-empty site list. getAllSite hands it back to the view when its request
     * fails, and it is empty before the first success.
     */
    private ArrayList<MyFocusInfo> mlist = new ArrayList<>();

    public SearchAreaPresenter(Context me, SearchAreaInter searchAreaInter) {
        this.config = CustomApplication.getApplication().getPreferenceConfig();
        this.userId = config.getString("userid", "");
        this.orgId = config.getString("orgId", "");
        this.userType = config.getString("userType", "");
        this.me = me;
        this.searchAreaInter = searchAreaInter;
    }

    /**
     * The map is passed unchanged to the search endpoint.
     */
    public void getSearchInfo(HashMap<String, String> map) {
        Call call = new RetrofitClientObject().getListObjectApiInterface(me).getSearchInfo(map);
        call.enqueue(new ResponseCallBack<BaseListDataModel<SearchAreaInfo>>(call, me, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataModel<SearchAreaInfo>> response) {
                // The data is serialized back to JSON and parsed again, so whatever Gson produced
                // for data becomes a typed list of SearchAreaInfo.
                List<SearchAreaInfo> list = StringUtil.getObjectList(new Gson().toJson(response.body().data), SearchAreaInfo.class);
                searchAreaInter.getData(list);
            }

            @Override
            public void onField() {
                searchAreaInter.errorShow();
            }
        });
    }

    /**
     * 取消关注或关注
     */
    public void ChangeFocus(String id, boolean isFocus, int position) {
        Gson gson = new Gson();
        JsonObject juserObject = new JsonObject();
        juserObject.addProperty("userId", userId);
        juserObject.addProperty("siteId", id);
        // 将请求参数转化为JSon字符串
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(juserObject));
        Call call = null;

        if (isFocus) {
            call = RetrofitClient.getApiInterface(me).cancleFocus(body);
        } else {
            call = RetrofitClient.getApiInterface(me).addFocus(body);
        }
        call.enqueue(new ResponseCallBack<BaseModel<String>>(call, me,true,"正在加载") {
            @Override
            public void onSuccess(Response<BaseModel<String>> response) {
                // A code of "0" is success, and the view then toggles the item at position. Any
                // other code shows the server's message.
                if (response.body() != null && response.body().code.equals("0")) {
                    searchAreaInter.toChangFocus(position);
                }else if (response.body() != null) {
                    ToastUtil.showShortMessage(me, response.body().message);
                }
            }

            @Override
            public void onField() {
            }
        });
    }

    /**
     * 获取我的关注
     */
    public void getFocusData(String userId) {
        // The userId parameter shadows the field, so the caller's value is the one sent.
        Call call = RetrofitClient.getApiInterface(me).getMyfocusAll(userId);
        call.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(call, me, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                myFocusInfos = response.body().data;
                searchAreaInter.setFocusData(myFocusInfos);
            }

            @Override
            public void onField() {
                searchAreaInter.error();
            }
        });
    }

    /**
     * 获取所有站点
     */
    public void getAllSite() {
        Call call = RetrofitClient.getApiInterface(me).getAllSite(orgId, userType);
        call.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(call, me, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                ArrayList<MyFocusInfo> data = (ArrayList<MyFocusInfo>) response.body().data;
                // A null or empty result leaves mlist unchanged, and the view is not called.
                if (data != null && !data.isEmpty()) {
                    mlist = data;
                    searchAreaInter.getAllData(mlist);
                }
            }

            @Override
            public void onField() {
                ToastUtil.showShortMessage(me, "获取站点失败");
                // On failure the view still receives the previous site list, which is empty if no
                // load has succeeded.
                searchAreaInter.getAllData(mlist);
            }
        });
    }
}
