/*
 * Sends the network requests behind the site screen and hands each result to the view through
 * ConstellationInter. getFocusData delivers the followed sites, getSearchInfo the full site list,
 * and getOneData one site's details. ChangeFocus adds or cancels a follow and, once the server
 * confirms, reports through OnItemClickInter so the view can toggle that row. userId is read from
 * preferences once, in the constructor, and ChangeFocus uses that stored value.
 */
package wksc.com.miyi.activity.searchTestConstellation;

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
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SearchAreaInfo;
import wksc.com.miyi.interfaces.OnItemClickInter;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.retrofit.RetrofitClientObject;
import wksc.com.miyi.utils.StringUtil;

public class ConstellationPresenter {
    private Context me;
    private ConstellationInter constellationInter;
    private List<MyFocusInfo> myFocusInfos = new ArrayList<>();
    private List<MyFocusInfo> oneFocusInfos = new ArrayList<>();
    private IConfig config = null;
    String userId ;
    String orgId ;
    private OnItemClickInter onItemClickInter;

    public ConstellationPresenter(Context me,
                                  ConstellationInter constellationInter,OnItemClickInter onItemClickInter) {
        this.me = me;
        this.constellationInter = constellationInter;
        config = CustomApplication.getApplication().getPreferenceConfig();
        // Read once here; a later change to the stored user id does not reach ChangeFocus.
        userId = config.getString("userid","");
        orgId = config.getString("orgId","");
        this.onItemClickInter = onItemClickInter;
    }

    /**
     * 查询监测点信息
     */
    public void getSearchInfo(HashMap<String,String> params){
        RetrofitClientObject<SearchAreaInfo> searchAreaInfoRetrofitClientObject = new RetrofitClientObject<SearchAreaInfo>();
        Call<BaseListDataModel<SearchAreaInfo>> searchInfo = searchAreaInfoRetrofitClientObject.getListObjectApiInterface(me).getSearchInfo(params);
        searchInfo.enqueue(new ResponseCallBack<BaseListDataModel<SearchAreaInfo>>(searchInfo,me,false,"") {
            @Override
            public void onSuccess(Response<BaseListDataModel<SearchAreaInfo>> response) {
                // The response data is serialized back to JSON and parsed with
                // SearchAreaInfo.class, so the view receives a typed list.
                List<SearchAreaInfo> list = StringUtil.getObjectList(new Gson().toJson(response.body().data), SearchAreaInfo.class);
                constellationInter.getData(list);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 我的关注
     */
    public void getFocusData(String userId){
        Call<BaseListDataModel<MyFocusInfo>> myfocusAll = RetrofitClient.getApiInterface(me).getMyfocusAll(userId);
        myfocusAll.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(myfocusAll,me,false,"") {
            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                // Kept in the presenter as well as forwarded; the view's setFocusData continues
                // the chain by starting the site search.
                myFocusInfos = response.body().data;
                constellationInter.setFocusData(myFocusInfos);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 查询单个监测点
     */
    public void getOneData(String siteId){
        Call<BaseListDataCodeIntModel<MyFocusInfo>> oneData = RetrofitClient.getApiInterface(me).getOneData(siteId);
        oneData.enqueue(new ResponseCallBack<BaseListDataCodeIntModel<MyFocusInfo>>(oneData,me,false,"") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<MyFocusInfo>> response) {
                // Only the first entry of this list is used, in the view's setOneData.
                oneFocusInfos = response.body().data;
                constellationInter.setOneData(oneFocusInfos);
            }

            @Override
            public void onField() {
            }
        });
    }

    /**
     * 修改关注
     */
    public void ChangeFocus(String siteId,boolean focused, final int pos){
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonObject();
        // The same JSON body of userId and siteId is used both to add a follow and to cancel one.
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("siteId", siteId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                gson.toJson(jsonObject));
        Call<BaseModel<String>> call;
        // The focused argument is the site's current state: true sends a cancel request, and false
        // sends an add request.
        if (focused){
            call = RetrofitClient.getApiInterface(me).cancleFocus(body);
        }else{
            call = RetrofitClient.getApiInterface(me).addFocus(body);
        }

        call.enqueue(new ResponseCallBack<BaseModel<String>>(call,me,true,"正在加载") {
            @Override
            public void onSuccess(Response<BaseModel<String>> response) {
                // Code "0" counts as success and triggers the row toggle at pos. Any other code
                // shows the server message, and a null body does nothing.
                if (response.body() != null && response.body().code.equals("0")){
                    onItemClickInter.onitemClick(pos,null);
                }else if (response.body() != null) {
                    ToastUtil.showShortMessage(me,response.body().message);
                }

            }

            @Override
            public void onField() {

            }
        });
    }
}
