/*
 * Loads the map screen's data from the server and pushes each result to a MapFragmentInter. The
 * constructor must run before any request: it reads user id, org id and user type from the
 * preference config once and keeps them, and getAllSite sends the org id and user type. Each
 * method enqueues one asynchronous Retrofit call, and its callback forwards the unwrapped body
 * data to the view. Only the site request keeps state between calls, in a cached list used as a
 * fallback.
 */
package wksc.com.miyi.activity.main;

import android.content.Context;

import commonlib.config.IConfig;
import commonlib.utils.ToastUtil;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.Polymerization;
import wksc.com.miyi.bean.WeatherInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class MapFragmentPresenter {
    private Context me;
    private MapFragmentInter mapFragmentInter;

    /**
     * Starts empty and is replaced only by a successful non-null site list, so getAllSite never
     * hands the view a null list.
     */
    private ArrayList<MyFocusInfo> mlist = new ArrayList<MyFocusInfo>();
    private IConfig config = null;
    /**
     * Read once in the constructor, so a later login or preference change is not seen until a new
     * presenter is built.
     */
    String userId, orgId, userType;

    public MapFragmentPresenter(Context context, MapFragmentInter mapFragmentInter) {
        config = CustomApplication.getApplication().getPreferenceConfig();
        userId = config.getString("userid", "");
        orgId = config.getString("orgId", "");
        userType = config.getString("userType", "");
        this.me = context;
        this.mapFragmentInter = mapFragmentInter;
    }


    //获取站点
    public void getAllSite() {
        Call<BaseListDataModel<MyFocusInfo>> call = RetrofitClient.getApiInterface(me).getAllSite(orgId, userType);
        call.enqueue(new ResponseCallBack<BaseListDataModel<MyFocusInfo>>(call, me, false, "") {

            @Override
            public void onSuccess(Response<BaseListDataModel<MyFocusInfo>> response) {
                // Replaces the cached list with the server data when present, which is also kept
                // for later failure callbacks.
                if (response.body().data != null) {
                    mlist = response.body().data;
                }
                mapFragmentInter.setData(mlist);
            }

            @Override
            public void onField() {
                // Failure still pushes mlist, which is an empty list before any success and the
                // last successful result after one, so the view gets the last known sites instead
                // of no callback.
                ToastUtil.showShortMessage(me, "获取站点失败");
                mapFragmentInter.setData(mlist);

            }
        });
    }

    public void getWeatherInfo(double longitude, double latitude) {
        // Longitude is passed before latitude; swapping the arguments queries the wrong place
        // without any error here. When data is null, setWeather is skipped and the view receives
        // no update.
        RetrofitClient.getApiInterface(me).getWeather(longitude, latitude).enqueue(new ResponseCallBack<BaseModel<WeatherInfo>>(me, false, "") {
            @Override
            public void onSuccess(Response<BaseModel<WeatherInfo>> response) {
                if (response.body().data != null) {
                    mapFragmentInter.setWeather(response.body().data);
                }

            }

            @Override
            public void onField() {

            }
        });
    }

    public void getPolymerization(){
        RetrofitClient.getApiInterface(me).getPolymerization().enqueue(new ResponseCallBack<BaseCodeIntModel<Polymerization>>(me,false,""){

            @Override
            public void onSuccess(Response<BaseCodeIntModel<Polymerization>> response) {
                if (response.body().data != null) {
                    mapFragmentInter.setPolymerizationdata(response.body().data);
                }
            }

            // Empty failure handler: for this request and for getChangeArea, a failed call or null
            // data gives the view no callback at all.
            @Override
            public void onField() {

            }
        });
    }

    public void getChangeArea() {
        RetrofitClient.getApiInterface(me).getChangeArea().enqueue(new ResponseCallBack<BaseListDataCodeIntModel<ChangeAreaInfo>>(me, false, "") {
            @Override
            public void onSuccess(Response<BaseListDataCodeIntModel<ChangeAreaInfo>> response) {
                if (response.body().data != null) {
                    mapFragmentInter.setChangeList(response.body().data);
                }
            }

            @Override
            public void onField() {

            }
        });
    }

}
