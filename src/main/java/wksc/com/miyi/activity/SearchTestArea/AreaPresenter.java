/*
 * Fetches area data over Retrofit and hands results to an AreaInter listener. getData loads the
 * organisation area list and passes the parsed OrgAreaInfo objects to onGetData, while
 * getAreaSearchData sends a search key and passes the collected result keys to onSearchData. Both
 * requests run asynchronously through ResponseCallBack, so results arrive later on the callback.
 * The failure hooks are empty, so on failure the listener is not called. Search results are
 * gathered in a field that is cleared and refilled on each success, so the listener receives the
 * same list object every time.
 */
package wksc.com.miyi.activity.SearchTestArea;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.bean.OrgAreaInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClientObject;
import wksc.com.miyi.utils.StringUtil;

public class AreaPresenter {

    private Context mContext;
    private AreaInter areaInter;

    public AreaPresenter(Context mContext, AreaInter areaInter2) {
        this.mContext = mContext;
        areaInter = areaInter2;
    }

    public void getData() {
        Call<BaseListDataModel<OrgAreaInfo>> call = new RetrofitClientObject<>().getListObjectApiInterface(mContext).getOrgAreaInfo();
        call.enqueue(new ResponseCallBack<BaseListDataModel<OrgAreaInfo>>(call, mContext, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataModel<OrgAreaInfo>> response) {
                // Turns the body's data back into JSON with Gson, then parses that text through
                // StringUtil into a typed OrgAreaInfo list.
                List<OrgAreaInfo> list = StringUtil.getObjectList(new Gson().toJson(response.body().data), OrgAreaInfo.class);
                areaInter.onGetData(list);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * Reused across searches and handed to the listener by reference, so a later search replaces
     * the contents of the list an earlier caller received.
     */
    List<String> mlist = new ArrayList<>();
    List<OrgAreaInfo> slist = new ArrayList<>();

    public void getAreaSearchData(String key) {
        Call<String> call = new RetrofitClientObject<String>().getListStringApiInterface(mContext).getAreaSearchData(key);
        call.enqueue(new ResponseCallBack<String>(call, mContext, false, "") {
            @Override
            public void onSuccess(Response<String> response) {

                String data = response.body();

                // The body is expected to be a JSON array of objects; only the keys of each object
                // are kept.
                JSONArray array = JSON.parseArray(data);
                // Clearing here, and not when the request is sent, keeps the previous results
                // visible until a successful response replaces them.
                mlist.clear();
                // For example, [{"A":1},{"B":2,"C":3}] yields A, then B and C; key order within
                // one object follows that object's key set.
                for (int i = 0; i < array.size(); i++) {
                    JSONObject json = JSONObject.parseObject(array.getString(i));
                    Set<String> strings = json.keySet();
                    for (String key : strings) {
                        mlist.add(key);
                    }
                }
                areaInter.onSearchData(mlist);

            }

            @Override
            public void onField() {

            }
        });
    }

}
