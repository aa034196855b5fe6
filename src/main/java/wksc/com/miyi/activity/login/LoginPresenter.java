/*
 * Runs the login screen's network steps and stores the user's default area in preferences.
 * getToken sends the user name and password with the grant type "password" and passes the token,
 * or the failure, to LoginInter; getUserInfo fetches profile info the same way. getAreas reads the
 * default area and saves its name. When a name exists, getAreas also starts a Baidu district
 * search whose listener stores the area's centre coordinates. The DistrictSearch instance is
 * shared state: it is created in the constructor, released after a search result or a failed area
 * request, and recreated by getAreas if it was released.
 */
package wksc.com.miyi.activity.login;

import android.content.Context;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.district.DistrictResult;
import com.baidu.mapapi.search.district.DistrictSearch;
import com.baidu.mapapi.search.district.DistrictSearchOption;
import com.baidu.mapapi.search.district.OnGetDistricSearchResultListener;

import commonlib.config.IConfig;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.bean.DeafultArea;
import wksc.com.miyi.bean.Info;
import wksc.com.miyi.bean.Token;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class LoginPresenter {

    private LoginInter loginInter;
    private Context me;
    private IConfig config = null;
    public LoginPresenter(LoginInter loginInter,Context me){
        this.loginInter=loginInter;
        this.me=me;
        this.config = CustomApplication.getApplication().getPreferenceConfig();
        // The search is created up front with its listener attached; releaseDistrictSearch may
        // later null it, which getAreas checks for.
        this.districtSearch = DistrictSearch.newInstance();
        this.districtSearch.setOnDistrictSearchListener(new MyDistricSearchListener());
    }

    public void getToken(String userName, String password){
        Call<Token> data = RetrofitClient.getLocalApiInterface(me).login(userName,password,"password");
        data.enqueue(new ResponseCallBack<Token>(data,me,true,"正在登录") {
            @Override
            public void onSuccess(Response<Token> response) {
                if (response.body()!=null){
                    Token token =response.body();
                    loginInter.tochange(token);
                }
            }

            @Override
            public void onField() {
                loginInter.loginError();
            }

        });
    }

    public void getUserInfo(String token){
        HashMap<String,String> hashMap = new HashMap<>();
        // The request sends type as an empty string.
        hashMap.put("type","");
        Call<Info> data = RetrofitClient.getLocalApiInterface(me).getInfo(hashMap);
        data.enqueue(new ResponseCallBack<Info>(data,me,false,"正在登录") {
            @Override
            public void onSuccess(Response<Info> response) {
                if (response !=null){
                    Info info = response.body();
                    loginInter.getUserInfos(info);
                }
            }
            @Override
            public void onField() {
                loginInter.loginError();
            }

        });
    }

    DistrictSearch districtSearch;
    public void getAreas(String areaId){
        Call<DeafultArea> deafultAreas = RetrofitClient.getLocalApiInterface(me)
                .getDeafultArea(areaId);
        deafultAreas.enqueue(new ResponseCallBack<DeafultArea>(deafultAreas,me,false,"") {
            @Override
            public void onSuccess(Response<DeafultArea> response) {
                // Both branches write the same preference key: a fixed fallback value when the
                // area name is null or empty, otherwise the name returned by the server.
                if ((response.body().getAreaName()==null)||response.body().getAreaName().equals("")){
                    config.setString("河北省", "四川省");
                    releaseDistrictSearch();
                    loginInter.toMain();
                }else {
                    config.setString("河北省", response.body().getAreaName());
                    DistrictSearchOption districtSearchOption = new DistrictSearchOption();
                    districtSearchOption.cityName(response.body().getAreaName());
                    // releaseDistrictSearch nulls the field after any earlier result, so a second
                    // call to getAreas has to rebuild the instance and re-attach the listener.
                    if (districtSearch == null){
                        districtSearch = DistrictSearch.newInstance();
                        districtSearch.setOnDistrictSearchListener(new MyDistricSearchListener());
                    }
                    districtSearch.searchDistrict(districtSearchOption);
                    // Navigation happens right after the search starts, without waiting for its
                    // result, so the coordinates may be stored after the main screen has opened.
                    loginInter.toMain();
                }
            }
            @Override
            public void onField() {
                releaseDistrictSearch();
                loginInter.toMain();
            }

        });
    }

    private void releaseDistrictSearch(){
        if (districtSearch != null){
            districtSearch.destroy();
            districtSearch = null;
        }
    }

    /**
     * Stores the district's centre latitude and longitude under "lat" and "long" only when the
     * search succeeded and returned a centre. It then releases the search whatever the outcome, so
     * each search instance serves one lookup.
     */
    private class MyDistricSearchListener implements OnGetDistricSearchResultListener {
        @Override
        public void onGetDistrictResult(DistrictResult districtResult) {
            if (null != districtResult && districtResult.error == SearchResult.ERRORNO.NO_ERROR) {
                //获取行政区域中心坐标点
                if (districtResult.getCenterPt()!=null){
                    config.setDouble("lat",districtResult.getCenterPt().latitude);
                    config.setDouble("long",districtResult.getCenterPt().longitude);
                }
            }
            releaseDistrictSearch();
        }
    }

}
