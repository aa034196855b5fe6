/*
 * Builds a dialog card for one monitored site from the MyFocusInfo passed to setSiteInfo. It fills
 * in the name, distance, point count, logo and an alarm-colour badge, then turns the per-level
 * alarm counts into a four-column grid of chips. While the dialog is being built it sends an
 * asynchronous weather request, and the callback later writes into the four weather views held as
 * fields. Tapping the close icon dismisses the dialog. The VR row opens VRActivity when a panorama
 * address exists and shows a toast otherwise, and the data area opens SensorActivity with the
 * whole site object. setSiteInfo and setmContext must be called before the dialog is shown,
 * because onCreateDialog reads both.
 */
package wksc.com.miyi.widget.map;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import commonlib.config.IConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.activity.vr.VRActivity;
import wksc.com.miyi.adapter.SiteSensorAdapter;
import wksc.com.miyi.base.model.BaseModel;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SiteSensorNumInfo;
import wksc.com.miyi.bean.WeatherInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.CornerImgUtils;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.utils.WeatherUtils;

@SuppressWarnings("ALL")
public class SiteInfoDialog extends DialogFragment {

    /**
     * Neither this field nor siteInfo is saved in instance state. Both come from the setters, and
     * this field falls back to the host activity when it was not set.
     */
    private Context mContext;
    /**
     * The weather views are fields rather than locals because the weather callback fills them
     * after onCreateDialog has returned. They are made visible only when that callback succeeds.
     */
    ImageView mIvWeather;
    TextView mIvWeatherCircle;
    TextView mTvWeather;
    TextView mTvWeatherNum;
    private MyFocusInfo siteInfo = new MyFocusInfo();

    /**
     * Used only when the site has a non-empty logo URL.
     */
    CornerImgUtils cornerImgUtils = new CornerImgUtils();

    /**
     * Assigned from the application's preference config each time the dialog is built.
     */
    private IConfig config = null;

    /**
     * Adds nothing to the superclass; the content comes from the dialog that onCreateDialog
     * returns.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        config = CustomApplication.getApplication().getPreferenceConfig();
        if (mContext == null) {
            mContext = getActivity();
        }

        LayoutInflater factory = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final AlertDialog.Builder builder = new AlertDialog.Builder(mContext, R.style.Dialog);
        builder.setCancelable(true);


        final View dialogView = factory.inflate(R.layout.dialog_site_sensor_info, null);

        final LinearLayout layoutData = (LinearLayout) dialogView.findViewById(R.id.layout_data);
        final ImageView ivOut = (ImageView) dialogView.findViewById(R.id.iv_out);
        final ImageView ivPic = (ImageView) dialogView.findViewById(R.id.iv_pic);
        final ImageView ivName = (ImageView) dialogView.findViewById(R.id.iv_name);
        TextView tvName = (TextView) dialogView.findViewById(R.id.tv_name);
        final TextView tvDistance = (TextView) dialogView.findViewById(R.id.tv_destance);
        final TextView tvNum = (TextView) dialogView.findViewById(R.id.tv_num);
        final LinearLayout llVr = (LinearLayout) dialogView.findViewById(R.id.ll_vr);

        mIvWeather = (ImageView) dialogView.findViewById(R.id.iv_weather);
        mTvWeather = (TextView) dialogView.findViewById(R.id.tv_weather);
        mTvWeatherNum = (TextView) dialogView.findViewById(R.id.tv_weather_num);
        mIvWeatherCircle = (TextView) dialogView.findViewById(R.id.iv_weather_circle);

        final RecyclerView rvSiteSensor = (RecyclerView) dialogView.findViewById(R.id.rv_site_sensor);

        // Java evaluates this left to right, so if both getters return numbers they are added
        // before the suffix is appended: 3 offline and 5 online give 8 followed by the suffix.
        tvNum.setText(siteInfo.getOffline() + siteInfo.getOnline() + "个监测点");

        tvDistance.setText(siteInfo.getDistanceText());

        tvName.setText(StringNameUtils.changeString(siteInfo.getOrgName()));

        // Uses the site's coordinates. The call returns at once, so the dialog opens with the
        // weather area in its layout state and the values arrive later.
        getWeatherInfo(siteInfo.getLatitude(), siteInfo.getLongitude());

        // When the URL is null or empty, Glide has nothing to load and shows the img_coverlr error
        // drawable. Otherwise the corner helper draws the logo with the same placeholder.
        if (siteInfo.getOrgLogoUrl()==null || siteInfo.getOrgLogoUrl().equals("")){
            Glide.with(mContext).load(siteInfo.getOrgLogoUrl()).error(R.drawable.img_coverlr).into(ivPic);
        }else{
            cornerImgUtils.showGivenCornerImg(siteInfo.getOrgLogoUrl(),20,3,R.drawable.img_coverlr,ivPic);
        }

        // A status other than 1 always gives the gray badge. With status 1, an alarm level of 1
        // that is not yet confirmed by isSure shows the animated danger3 GIF, falling back to
        // bg_red if it fails to load. Every other level picks a colour from the switch, and
        // unknown levels fall back to green.
        if (siteInfo.getStatus() == 1){
            if ((siteInfo.getAlarmLevel() == 1) && !siteInfo.isSure()){
                Glide.with(mContext).load(R.drawable.danger3).asGif().error(R.drawable.bg_red).into(ivName);
            }else{
                switch (siteInfo.getAlarmLevel()) {
                    case 0:
                        // 绿色
                        Glide.with(mContext).load(R.drawable.bg_grenn).into(ivName);
                        break;
                    case 1:
                        // 红色
                        Glide.with(mContext).load(R.drawable.bg_red).into(ivName);
                        break;
                    case 2:
                        // 橙色
                        Glide.with(mContext).load(R.drawable.bg_orange).into(ivName);
                        break;
                    case 3:
                        // 黄色
                        Glide.with(mContext).load(R.drawable.bg_yellow).into(ivName);
                        break;
                    case 4:
                        // 蓝色
                        Glide.with(mContext).load(R.drawable.bg_blue).into(ivName);
                        break;
                    default:
                        // 绿色
                        Glide.with(mContext).load(R.drawable.bg_grenn).into(ivName);
                        break;
                }
            }
        }else{
            Glide.with(mContext).load(R.drawable.bg_gray).into(ivName);
        }

        // Adds one chip for each alarm level with a positive count, in the order 0, 1, 2, 3, 4, 6;
        // level 5 has no branch. For example, counts of 2 at level 0 and 1 at level 3 give the
        // list [(0,2),(3,1)]. If every count is zero the list stays empty and the grid shows
        // nothing.
        final List<SiteSensorNumInfo> sensorNumInfoList = new ArrayList<>();
        MyFocusInfo info = this.siteInfo;
        if (info.getAlarmLevelStatistic().getAlarmCount0() > 0){
            SiteSensorNumInfo sensorNumInfo = new SiteSensorNumInfo();
            sensorNumInfo.setSensor(0);
            sensorNumInfo.setNumber(info.getAlarmLevelStatistic().getAlarmCount0());
            sensorNumInfoList.add(sensorNumInfo);
        }

        if (info.getAlarmLevelStatistic().getAlarmCount1() > 0){
            SiteSensorNumInfo sensorNumInfo = new SiteSensorNumInfo();
            sensorNumInfo.setSensor(1);
            sensorNumInfo.setNumber(info.getAlarmLevelStatistic().getAlarmCount1());
            sensorNumInfoList.add(sensorNumInfo);
        }

        if (info.getAlarmLevelStatistic().getAlarmCount2() > 0){
            SiteSensorNumInfo sensorNumInfo = new SiteSensorNumInfo();
            sensorNumInfo.setSensor(2);
            sensorNumInfo.setNumber(info.getAlarmLevelStatistic().getAlarmCount2());
            sensorNumInfoList.add(sensorNumInfo);
        }

        if (info.getAlarmLevelStatistic().getAlarmCount3() > 0){
            SiteSensorNumInfo sensorNumInfo = new SiteSensorNumInfo();
            sensorNumInfo.setSensor(3);
            sensorNumInfo.setNumber(info.getAlarmLevelStatistic().getAlarmCount3());
            sensorNumInfoList.add(sensorNumInfo);
        }

        if (info.getAlarmLevelStatistic().getAlarmCount4() > 0){
            SiteSensorNumInfo sensorNumInfo = new SiteSensorNumInfo();
            sensorNumInfo.setSensor(4);
            sensorNumInfo.setNumber(info.getAlarmLevelStatistic().getAlarmCount4());
            sensorNumInfoList.add(sensorNumInfo);
        }

        if (info.getAlarmLevelStatistic().getAlarmCount6() > 0){
            SiteSensorNumInfo sensorNumInfo = new SiteSensorNumInfo();
            sensorNumInfo.setSensor(6);
            sensorNumInfo.setNumber(info.getAlarmLevelStatistic().getAlarmCount6());
            sensorNumInfoList.add(sensorNumInfo);
        }

        final SiteSensorAdapter sensorAdapter = new SiteSensorAdapter(mContext,sensorNumInfoList);
        // With four columns, a fifth or sixth chip wraps onto a second row.
        rvSiteSensor.setLayoutManager(new GridLayoutManager(mContext,4));
        rvSiteSensor.setAdapter(sensorAdapter);


        builder.setView(dialogView);
        ivOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // siteInfo is read when the row is tapped, not when the dialog is built, so the current
        // panorama address decides between opening VRActivity and showing the toast.
        llVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (siteInfo.getPanoramaAddress()!=null && !siteInfo.getPanoramaAddress().equals("")){
                    Intent intent = new Intent(mContext,VRActivity.class);
                    intent.putExtra("url",siteInfo.getPanoramaAddress());
                    startActivity(intent);
                    dismiss();
                }else{
//                    当前暂无全景
                    Toast.makeText(mContext, "暂无全景", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Passes the whole site as the "info" parcelable. It also passes the panorama address
        // separately as "url", even when that address is null or empty.
        layoutData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,SensorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("info",siteInfo);
                bundle.putString("url",siteInfo.getPanoramaAddress());
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                dismiss();
            }
        });
        return builder.create();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DialogFragment applies this flag to the dialog returned by onCreateDialog, overriding
        // the builder's setCancelable(true). The back key and outside taps therefore leave the
        // dialog open, and only the close icon or one of the navigation taps dismisses it.
        setCancelable(false);
    }

    public MyFocusInfo getSiteInfo() {
        return siteInfo;
    }

    public void setSiteInfo(MyFocusInfo siteInfo) {
        this.siteInfo = siteInfo;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Requests weather for the coordinates through the app's Retrofit interface. onField is empty,
     * so a failed request leaves the weather area unchanged.
     */
    public void getWeatherInfo(double latitude , double longitude){
        RetrofitClient.getApiInterface(mContext).getWeather(latitude,longitude)
                .enqueue(new ResponseCallBack<BaseModel<WeatherInfo>>(mContext,false,"") {
            @Override
            public void onField() {

            }

            @Override
            public void onSuccess(Response<BaseModel<WeatherInfo>> response) {
                if (response.body().data != null){
                    WeatherInfo info = response.body().data;
                    WeatherUtils utils = new WeatherUtils();
                    if (info != null){
                        try {
                           // A code that is not an integer, such as "abc", throws
                           // NumberFormatException before any view is touched. The empty catch
                           // then leaves the weather area in its layout state.
                           int code = Integer.valueOf(info.getCode());
                            int picture = utils.getPicture(code);
                            mIvWeather.setImageDrawable(mContext.getResources().getDrawable(picture));
                            mTvWeather.setText(info.getWeather());
                            mTvWeatherNum.setText(String.valueOf(info.getTemperature()));

                            // Visibility is switched on only after the icon, text and temperature
                            // are all set, so nothing shows if an earlier step throws.
                            mIvWeather.setVisibility(View.VISIBLE);
                            mTvWeather.setVisibility(View.VISIBLE);
                            mTvWeatherNum.setVisibility(View.VISIBLE);
                            mIvWeatherCircle.setVisibility(View.VISIBLE);
                        }catch (Exception e){

                        }
                    }
                }
            }
        });
    }
}
