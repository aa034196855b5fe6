/*
 * Makes the server calls for the add-focus screen: it loads the site list and follows or unfollows
 * a site, reporting results through the FocusInter it was built with. The constructor reads the
 * user id and org id from preferences once, so they are the values saved before construction. Both
 * calls are enqueued asynchronously with a loading message, and their failure hook onField does
 * nothing.
 */
package wksc.com.miyi.activity.focus;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import commonlib.config.IConfig;
import commonlib.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.SiteModel;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

@Deprecated
public class FocusPresenter {

	private FocusInter focusInter;
	private IConfig config = null;
	private Context me ;
	String userId;
	String orgId;
	public FocusPresenter(FocusInter focusInter, Context me){
		config = CustomApplication.getApplication().getPreferenceConfig();
		// Missing keys default to an empty string, which is then sent as is.
		userId = config.getString("userid", "");
		orgId = config.getString("orgId", "");
		this.focusInter = focusInter;
		this.me = me;
	}
	public void getSiteList(){
		String userType = config.getString("userType", "");
		HashMap<String,String> param = new HashMap<String, String>();
		// A userType of "1" asks for areaType 0 with no orgId; any other value, including a
		// missing one, asks for areaType 1 scoped to the stored orgId.
		if(userType.equals("1")){
			param.put("areaType","0");
		}else{
			param.put("areaType","1");
			param.put("orgId",orgId);
		}
		param.put("userId",userId);
		Call<BaseListDataModel<SiteModel>> enqueue = RetrofitClient.getListApiInterface(me).getSiteList(param);
		enqueue.enqueue(new ResponseCallBack<BaseListDataModel<SiteModel>>(enqueue,me,true,"正在加载") {
			@Override public void onSuccess(Response<BaseListDataModel<SiteModel>> listDataModelResponse) {
				// A response with no body is dropped, so the screen gets no callback.
				if (listDataModelResponse.body() != null) {
					ArrayList<SiteModel> siteModels = listDataModelResponse.body().data;
					focusInter.toChangList(siteModels);
				}
			}
			@Override public void onField() {

			}
		});
	}

	/**
	 * isCancle picks the cancel endpoint when true and the add endpoint when false. The body is a
	 * JSON object with userId and siteId, and pos is only passed through so the screen knows which
	 * row to flip.
	 */
	public void ChangeFocus(String siteId,boolean isCancle,final int pos){
		Gson gson = new Gson();
		JsonObject obj = new JsonObject();
		obj.addProperty("userId",userId);
		obj.addProperty("siteId",siteId);
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),gson.toJson(obj));
		Call<BaseModel<String>> call;
		if(isCancle){
			call = RetrofitClient.getApiInterface(me).cancleFocus(requestBody);
		}else {
			call = RetrofitClient.getApiInterface(me).addFocus(requestBody);
		}
		call.enqueue(new ResponseCallBack<BaseModel<String>>(call,me,true,"正在加载") {
			@Override public void onSuccess(Response<BaseModel<String>> response) {
				// A code of "0" counts as success; any other code shows the server's message, and
				// a null body shows nothing.
				if (response.body() != null&&response.body().code.equals("0")) {
					focusInter.toChangFocus(pos);
				}else if (response.body() != null) {
					ToastUtil.showShortMessage(me,response.body().message);
				}
			}
			@Override public void onField() {

			}
		});
	}
}
