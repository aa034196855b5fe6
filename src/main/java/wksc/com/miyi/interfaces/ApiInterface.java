/*
 * Declares the HTTP endpoints the app uses: login, password recovery, user data, areas and sites,
 * sensors, alarms, messages, uploads, follow state, enterprise records and update checks. Retrofit
 * builds the implementation, and each method returns an unexecuted Call that the caller must
 * enqueue or execute. Paths without a leading slash resolve under the base URL's path, while paths
 * starting with "/gateway/" resolve from the host root. Responses are converted into the declared
 * model types.
 */
package wksc.com.miyi.interfaces;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataModel;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.ApkUpdateInfo;
import wksc.com.miyi.bean.AreaModel;
import wksc.com.miyi.bean.BaseCodeIntBean;
import wksc.com.miyi.bean.BigdagerInfo;
import wksc.com.miyi.bean.CKwhpInfo;
import wksc.com.miyi.bean.CgqwhpInfo;
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.bean.ChangePasswordInfo;
import wksc.com.miyi.bean.ChangePhoneInfo;
import wksc.com.miyi.bean.CreateInfo;
import wksc.com.miyi.bean.DangerousBasicInfo;
import wksc.com.miyi.bean.DeafultArea;
import wksc.com.miyi.bean.DinggingBaseInfo;
import wksc.com.miyi.bean.DinggingClassInfo;
import wksc.com.miyi.bean.DinggingGuildInfo;
import wksc.com.miyi.bean.EarlyWarningInfo;
import wksc.com.miyi.bean.ImgUpInfo;
import wksc.com.miyi.bean.Info;
import wksc.com.miyi.bean.Jingsu;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.MyNewsInfo;
import wksc.com.miyi.bean.OrgAreaInfo;
import wksc.com.miyi.bean.PassWordInfo;
import wksc.com.miyi.bean.Polymerization;
import wksc.com.miyi.bean.ProcessingSubmitInfo;
import wksc.com.miyi.bean.SearchAreaInfo;
import wksc.com.miyi.bean.SensorDetailsTabBean;
import wksc.com.miyi.bean.SensorInfo;
import wksc.com.miyi.bean.SensorPictureInfo;
import wksc.com.miyi.bean.SensorQITIInfo;
import wksc.com.miyi.bean.SensorQITILDInfo;
import wksc.com.miyi.bean.SeparatorInfo;
import wksc.com.miyi.bean.SeparatorOneInfo;
import wksc.com.miyi.bean.SiteModel;
import wksc.com.miyi.bean.Token;
import wksc.com.miyi.bean.UserId;
import wksc.com.miyi.bean.UserInfo;
import wksc.com.miyi.bean.UserLogModel;
import wksc.com.miyi.bean.WarningInfo;
import wksc.com.miyi.bean.WeatherInfo;

public interface ApiInterface {


    /**
     * Sends username, password and grant_type form-encoded to the token endpoint. The caller
     * supplies the grant type value, and a fixed Content-Encoding header is attached to every
     * login request.
     */
    @Headers("Content-Encoding: gzip")
    @FormUrlEncoded
    @POST("auth/oauth/token")
    Call<Token> login(@Field("username") String username, @Field("password") String password,
                      @Field("grant_type") String grantType);

    //修改密码时，验证手机或者邮箱是否可用
    @GET("/gateway/platform/getBackPwd/user/{conditionName}")
    Call<BaseListDataCodeIntModel<UserInfo>> checkUserInfo(@Path("conditionName") String content);

    //手机验证码
    @GET("/gateway/platform/getBackPwd/text")
    Call<BaseCodeIntModel> getAuthCode(@Query("phoneNumber") String phoneNumber, @Query("numberFlag") boolean numberFlag, @Query("length") Integer length, @Query("templateId") String templateId);

    //验证验证码是否可用
    @GET("/gateway/platform/getBackPwd/random/check")
    Call<BaseCodeIntModel> checkRandomNum(@Query("randomNum") String randomNum, @Query("phoneNumber") String phoneNumber);

    //覆盖密码
    @POST("/gateway/platform/getBackPwd/overlayPwd")
    Call<BaseCodeIntModel> overlayPwd(@Body PassWordInfo phoneNumber);

    /**
     * Every map entry becomes one query parameter, sent in HashMap iteration order. Retrofit
     * rejects the call if any key or value in the map is null.
     */
    @GET("platform/mobile/user")
    Call<Info> getInfo(@QueryMap HashMap<String, String> map);

    //层级
    @Deprecated
    @GET("platform/orgArea/tree")
    Call<BaseListDataModel<AreaModel>> getArea(@QueryMap HashMap<String, String> map);

    //获取安全生产终端
    @GET("things/sensor/centralPoint/{orgId}/{userType}")
    Call<BaseListDataModel<MyFocusInfo>> getAllSite(@Path("orgId") String orgId, @Path("userType") String userType);


    //登录日志記錄
    @PUT("platform/userlog")
    Call<BaseModel> loginoutlog(@Body UserLogModel model);

    //获取站点数据
    @GET("platform/orgArea/monitor/org/listSite")
    Call<BaseListDataModel<SiteModel>> getSiteList(@QueryMap HashMap<String, String> map);

    /**
     * Returns the raw response body as a String rather than a model, so the caller must parse it.
     * The next method calls the same path with an added type parameter.
     */
    @GET("platform/mobile/orgArea")
    Call<String> getAreaSearchData(@Query("keywords") String keywords);

    //获取省市区县
    @GET("platform/mobile/orgArea")
    Call<String> getAreaSearchDatas(@Query("keywords") String keywords, @Query("type") String types);


    //获取该传感器下的警报
    @GET("things/alarmdata/getBySensorId/{sensorId}")
    Call<BaseListDataCodeIntModel<EarlyWarningInfo>> getOneSensor(@Path("sensorId") String sensorId);

    //获取我的关注信息
    @GET("things/follow/selectByUser/{ids}")
    Call<BaseListDataModel<MyFocusInfo>> getMyfocusAll(@Path("ids") String ids);

    //获取当前站点对应的相关信息
    @GET("things/follow/getSiteDetailByOrgId/{sensorId}")
    Call<BaseListDataCodeIntModel<MyFocusInfo>> getOneData(@Path("sensorId") String sensorId);

    //根据站点id获得站点信息
    @GET("things/appSite/getPerSite")
    Call<BaseListDataModel<SearchAreaInfo>> getSearchInfo(@QueryMap HashMap<String, String> map);


    //获取切换区域用的站点树
    @GET("things/appSite/listSiteTreeMsg?type=0")
    Call<BaseListDataCodeIntModel<ChangeAreaInfo>> getChangeArea();

    //获取我的消息
    @GET("things/appAlarmdata/list")
    Call<MyNewsInfo> getMyNews(@Query("page") int page, @Query("size") int size, @Query("draw") int draw, @Query("filter") String filter);

    //获取我的消息数量（未读）
    @GET("things/appAlarmdata/totalNotRead")
    Call<BaseCodeIntBean> getMyNewsNoRead(@Query("userId") String userId);

    //用于上传图片
    @POST("zuul/filesystem/file/upload")
    Call<ImgUpInfo> toUpImg(@Body RequestBody fileUrl);

    //按用户上传图片
    @POST("zuul/filesystem/file/simpleupload/{userid}")
    Call<ImgUpInfo> toUpImgALL(@Path("userid") String userid, @Body RequestBody body);

    //提交警报处理
    @POST("things/alarmdata/appEliminateAlarmMore")
    Call<BaseCodeIntBean> submitDealSensorInfo(@Body ProcessingSubmitInfo processingSubmitInfo);

    //获取传感器详情标签
    @GET("things/sensorMenu/{sensorId}")
    Call<BaseListDataCodeIntModel<SensorDetailsTabBean>> getSensorTab(@Path("sensorId") String sensorId, @Query("status") String status);

    //获取分离箱列表
    @GET("things/appSite/getEqList/{orgId}")
    Call<BaseListDataCodeIntModel<SeparatorInfo>> getSeparatorData(@Path("orgId") String sensorId);

    //根据id查询分离箱子信息
    @GET("things/appSite/getEqData/{id}")
    Call<BaseCodeIntModel<SeparatorOneInfo>> getSeparatorOneData(@Path("id") String id);

    //根据机构id获取传感器数据
    @GET("things/sensor/getSensorByOrgId/{orgId}")
    Call<BaseCodeIntModel<SensorInfo>> getSensorData(@Path("orgId") String sensorId);

    //根据id获取图片
    @GET("things/sensorPicture/selectStartBySensorId")
    Call<BaseListDataCodeIntModel<SensorPictureInfo>> getSensorImg(@Query("sensorId") String status);

    //获取气体传感器
    @GET("things/sensorMessage/getWarnData/{sensorId}")
    Call<BaseListDataCodeIntModel<SensorQITIInfo>> getQitiSensor(@Path("sensorId") String sensorId);

    //气体传感器最新数据
    @GET("things/sensorMessage/getGasNewData/{sensorId}")
    Call<BaseCodeIntModel<SensorQITILDInfo>> getQitiSensorLD(@Path("sensorId") String sensorId);

    //将消息标记为已读
    @GET("things/sensorMessage/readPushHistory")
    Call<BaseCodeIntBean> sendNemsToRead(@Query("ids") List<String> ids);

    /**
     * Marks all messages read by posting a UserId body. The method above marks only chosen
     * messages and sends each id as a repeated ids query parameter, e.g. ids=a&ids=b.
     */
    @POST("things/sensorMessage/readPushAll")
    Call<BaseCodeIntBean> clearAllNews(@Body UserId user);

    //游客模式
    @GET("things/tourist/get")
    Call<BaseListDataCodeIntModel<MyFocusInfo>> goVisitor();

    //获取聚合数据
    @GET("things/aggregation/getAggregationData")
    Call<BaseCodeIntModel<Polymerization>> getPolymerization();

    //获取所有安全生产终端
    @GET("things/appSite/listSiteTree")
    Call<BaseListDataModel<OrgAreaInfo>> getOrgAreaInfo();

    //获取危险化学品基本信息
    @GET("platform/basicEnterprise/getBasicEnterpriseById")
    Call<BaseCodeIntModel<DangerousBasicInfo>> getBasicEnterprise(@Query("id") String id);

    //获取重大危险源
    @GET("platform/basicEnterprise/getMajorHazardsBySsqy")
    Call<BaseListDataCodeIntModel<BigdagerInfo>> getMajorHazards(@Query("ssqy") String ssqy);

    //获取储库区
    @GET("platform/basicEnterprise/getWareHouseBySsqy")
    Call<BaseListDataCodeIntModel<CKwhpInfo>> getWarehouse(@Query("ssqy") String ssqy);



    //获取软件版本信息
    @GET("platform/mobile/apk/param")
    Call<BaseListDataCodeIntModel<ApkUpdateInfo>> apkUpdate(@Query("newest") int newest,
                                                             @Query("deviceType") String deviceType,
                                                             @Query("osType") String osType,
                                                             @Query("fileType") String fileType
    );

    //获取生产设备
    @GET("platform/basicEnterprise/getProductionEquipmentBySsqy")
    Call<BaseListDataCodeIntModel<CreateInfo>> getProductionEquipment(@Query("ssqy") String ssqy);

    //获取储罐区
    @GET("platform/basicEnterprise/getTankFarmBySsqy")
    Call<BaseListDataCodeIntModel<CgqwhpInfo>> getTankFarmBySsqy(@Query("ssqy") String ssqy);

    /**
     * Uses an absolute "/gateway/" path and the raw BaseCodeIntModel type, so only the code-level
     * result is read from the response.
     */
    @PUT("/gateway/platform/users/phone/new")
    Call<BaseCodeIntModel> changePhone(@Body ChangePhoneInfo info);

    //添加关注
    @POST("things/follow")
    Call<BaseModel<String>> addFocus(@Body RequestBody info);

    //取消关注
    @HTTP(method = "DELETE", hasBody = true, path = "things/follow")
    Call<BaseModel<String>> cancleFocus(@Body RequestBody info);

    //获取天气数据
    @GET("/gateway/things/sensor/CentralPoint/{latitude}/{longitude}/weather")
    Call<BaseModel<WeatherInfo>> getWeather(@Path("latitude") double latitude, @Path("longitude") double longitude);

    //获取预警数据
    @GET("/gateway/things/alarmdata/getByOrgId/{orgId}/{userType}")
    Call<BaseListDataCodeIntModel<WarningInfo>> getWarning(@Path("orgId") String orgId, @Path("userType") String userType);

    //获取预警数据
    @GET("/gateway/things/sensor/centralPoint/{orgId}/{userType}")
    Call<BaseListDataCodeIntModel<MyFocusInfo>> getDataWarning(@Path("orgId") String orgId, @Path("userType") String userType);

    //获取默认区域
    @GET("/gateway/platform/orgs/getDefautArea/{uerid}")
    Call<DeafultArea> getDeafultArea(@Path("uerid") String uerid);

    /**
     * Unlike overlayPwd, which resets a password after code verification, this posts
     * ChangePasswordInfo to a path relative to the base URL.
     */
    @POST("platform/mobile/users/resetPassWord")
    Call<BaseCodeIntModel> changePassword(@Body ChangePasswordInfo info);

    /**
     * Shares the path barghInfo/{id} with getDinggingGuildInfo, so the same response is decoded
     * into two different model types depending on which method is called.
     */
    @GET("platform/basicEnterprise/barghInfo/{id}")
    Call<BaseCodeIntModel<DinggingBaseInfo>> getDinggingBaseInfo(@Path("id") String id);

    /**
     * Fetches tailing-pond info by id; the id is URL-encoded into the path segment.
     */
    @GET("platform/basicEnterprise/baseTailingPondInfo/{id}")
    Call<BaseCodeIntModel<DinggingClassInfo>> getDinggingClassInfo(@Path("id") String id);

    /**
     * Same endpoint as getDinggingBaseInfo, read here as DinggingGuildInfo.
     */
    @GET("platform/basicEnterprise/barghInfo/{id}")
    Call<BaseCodeIntModel<DinggingGuildInfo>> getDinggingGuildInfo(@Path("id") String id);

    /**
     * Fetches mine base info by id into the Jingsu model.
     */
    @GET("platform/basicEnterprise/mineBaseInfo/{id}")
    Call<BaseCodeIntModel<Jingsu>> getDinggingJinsuClassInfo(@Path("id") String id);
}
