/*
 * Loads the user's followed sites and cancels a follow on request, reporting both results through
 * a FocusFragmentInter. getFocusData enqueues a fetch and passes the response's data list to
 * setData. ChangeFocus posts a JSON body with the user and site ids. Only when the server code is
 * "0" does it call cancleFocus with the row position it was given; any other code is shown as a
 * toast of the server's message.
 */
package wksc.com.miyi.activity.main;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class FocusFragmentPresenter {
    private Context me;
    private FocusFragmentInter focusFragmentInter;
    /**
     * Holds the latest fetched list. The fragment copies its items into its own list, so removals
     * there leave this one unchanged.
     */
    private List<MyFocusInfo> mlist = new ArrayList<>();

    public FocusFragmentPresenter(Context me, FocusFragmentInter focusFragmentInter) {
        this.me = me;
        this.focusFragmentInter = focusFragmentInter;
    }

    /**
     * 获取关注数据
     *
     * @param userId
     */
    public void getFocusData(String userId) {
        Call<BaseListDataModel<MyFocusInfo>> dataModelCall = RetrofitClient.getApiInterface(me).getMyfocusAll(userId);
        dataModelCall.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(dataModelCall, me, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                // data may be null, and setData treats that as an empty list.
                mlist = response.body().data;
                focusFragmentInter.setData(mlist);
            }

            @Override
            public void onField() {

            }
        });
    }

    /**
     * 取消关注
     *
     * @param userId
     * @param siteId
     */
    public void ChangeFocus(String userId, String siteId, final int position) {
        Gson gson = new Gson();
        // Builds the request body {"userId": ..., "siteId": ...} as JSON text sent with a UTF-8
        // JSON media type.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userId", userId);
        jsonObject.addProperty("siteId", siteId);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, gson.toJson(jsonObject));

        final Call<BaseModel<String>> call = RetrofitClient.getApiInterface(me).cancleFocus(requestBody);
        call.enqueue(new ResponseCallBack<BaseModel<String>>(call, me, true, "正在加载") {
            @Override
            public void onSuccess(Response<BaseModel<String>> response) {
                // code is compared as a string, so only exactly "0" counts as success. A null body
                // does nothing at all.
                if (response.body() != null && response.body().code.equals("0")) {
                    focusFragmentInter.cancleFocus(position);
                } else if (response.body() != null) {
                    ToastUtil.showShortMessage(me, response.body().message);
                }
            }

            // On failure the row stays in place and the view is not called.
            @Override
            public void onField() {

            }
        });
    }
}
