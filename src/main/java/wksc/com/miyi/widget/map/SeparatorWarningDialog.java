/*
 * Shows a popup for one separator device: an alarm-level triangle taken from the caller's
 * SeparatorInfo, the device name, and a picture carousel filled by a Retrofit request for that
 * device. Callers fetch the single shared instance from getInstance, set the context, info, name,
 * id and organisation values through the setters, then call show. show starts a 4-second Handler
 * timer and attaches the fragment; onCreateView builds the views and sends the request, and its
 * answer reaches initPicture, which builds the pager pages and up to six indicator dots.
 * TimerRunnable advances the pager, swipes move its position, and onDismiss stops it. Taps open
 * the sensor details screen or the picture gallery.
 */
package wksc.com.miyi.widget.map;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.MoreImage.ImageOverActivity;
import wksc.com.miyi.activity.sensordetails.SensorDetailsActivity;
import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.bean.SeparatorInfo;
import wksc.com.miyi.bean.SeparatorOneInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;

public class SeparatorWarningDialog extends DialogFragment {
    //设置一个对象
    public static SeparatorWarningDialog earlyWarningDialog;
    /**
     * Must be set before show: onCreateView, Glide, the Retrofit client, the toasts and the
     * Intents all use it.
     */
    private Context mContext;

    private ImageView iv_level;
    private ImageView iv_out;
    private String warningName = "";
    private String warningId = "";
    /**
     * Icon code sent as "sensorLevel": 0 offline or unknown, 1 to 4 the server alarm level, 5 for
     * server level 0. When separatorInfo is null, onCreateView leaves it unchanged, so it keeps
     * the value from the last showing of the shared instance.
     */
    private int mAlarmLevel;
    private String orgManageType = "";
    private String mId = "";

    private SeparatorInfo separatorInfo;
    /**
     * Replaced by a fresh object in onCreateView, then by the request's data on success, or by
     * null on failure. The tap handlers test whichever of these it holds at the time.
     */
    SeparatorOneInfo separatorOneInfo = new SeparatorOneInfo();
    /**
     * Kept from onCreateView so initPicture and setnotImg can inflate pages after the request
     * answers.
     */
    LayoutInflater minflater;

    private ViewPager viewPager;
    /**
     * Pager pages, made new on each onCreateView. getSeparatorImg compares this reference to tell
     * its own showing from a later one.
     */
    private ArrayList<View> pageview;
    private LinearLayout ll_moreImage;

    ImageView p1, p2, p3, p4, p5, p6;
    LinearLayout llData;
    TextView tvName;
    /**
     * Index of the page the timer moves from. Swipes update it too, so the slideshow carries on
     * from a page the user chose.
     */
    private int nowImgPostion = 0;
    private int ImgNum = 0;//一共的图片数量
    /**
     * Created in show. Setting it to null stops TimerRunnable from posting itself again.
     */
    Handler handler;
    TimerRunnable timerRunnable = new TimerRunnable();

    /**
     * Always returns the same instance, so any state left from one showing is still there at the
     * next.
     */
    public static SeparatorWarningDialog getInstance() {
        return Holder.earlyWarningDialog;
    }

    private static class Holder {
        private static SeparatorWarningDialog earlyWarningDialog = new SeparatorWarningDialog();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        minflater=inflater;
        // Colour 0 is fully transparent, so only the inflated layout's own shape shows, not the
        // default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_separator_info, null);
        iv_out = (ImageView) view.findViewById(R.id.iv_out);
        tvName= (TextView) view.findViewById(R.id.tv_name);
        llData=(LinearLayout)view.findViewById(R.id.layout_data);

        viewPager=(ViewPager)view.findViewById(R.id.viewPager);
        ll_moreImage = (LinearLayout) view.findViewById(R.id.ll_image);

        iv_level = (ImageView)view.findViewById(R.id.iv_logc);
        p1 = (ImageView)view.findViewById(R.id.iv_p1);
        p2 = (ImageView)view.findViewById(R.id.iv_p2);
        p3 = (ImageView)view.findViewById(R.id.iv_p3);
        p4 = (ImageView)view.findViewById(R.id.iv_p4);
        p5 = (ImageView)view.findViewById(R.id.iv_p5);
        p6 = (ImageView)view.findViewById(R.id.iv_p6);
        pageview=new ArrayList<View>();
        separatorOneInfo = new SeparatorOneInfo();
        // Sent before the alarm icon is set. The answer comes later through the callback, so the
        // pager is still empty when this method returns.
        getSeparatorImg(warningId);
        tvName.setText(warningName);
        if(separatorInfo!=null){
            // Offline wins over any alarm level. Example: onLine 1 with alarm level 2 gives code 2
            // and the orange icon; onLine 0 gives code 0 and the gray icon.
            if(separatorInfo.getOnLine() == 0){
                mAlarmLevel = 0;
                iv_level.setImageResource(R.drawable.triangle_gray);
            }else {
                if (separatorInfo.getAlarmLevel() == 1){
                    mAlarmLevel = 1;
                    // A confirmed level-1 alarm shows the still red icon; an unconfirmed one plays
                    // the animated red GIF through Glide.
                    if(separatorInfo.isSureStatus()){
                        iv_level.setImageResource(R.drawable.triangle_red7);
                    }else{
                        Glide.with(mContext).load(R.drawable.triangle_red_gif).asGif().into(iv_level);
                    }
                }else if (separatorInfo.getAlarmLevel() == 2){
                    mAlarmLevel = 2;
                    iv_level.setImageResource(R.drawable.triangle_orange);
                } else if (separatorInfo.getAlarmLevel() == 3){
                    mAlarmLevel = 3;
                    iv_level.setImageResource(R.drawable.triangle_yellow);
                }else if (separatorInfo.getAlarmLevel() == 4){
                    mAlarmLevel = 4;
                    iv_level.setImageResource(R.drawable.triangle_blue);
                }else if (separatorInfo.getAlarmLevel() == 0){
                    mAlarmLevel = 5;
                    iv_level.setImageResource(R.drawable.triangle_green);
                } else {
                    mAlarmLevel = 0;
                    iv_level.setImageResource(R.drawable.triangle_gray);
                }
            }
        }

        iv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Before the request answers, this tests the blank object made in onCreateView;
                // after a failure the field is null and the toast is shown. Both paths close the
                // dialog.
                if (separatorOneInfo != null && separatorOneInfo.isShowTab()) {
                    Intent intent = new Intent(mContext, SensorDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name", warningName);
                    bundle.putString("sensorId", separatorOneInfo.getSensorId());
                    bundle.putInt("sensorLevel", getmAlarmLevel());
                    bundle.putString("orgManageType", orgManageType);
                    bundle.putString("orgId", mId);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    dismiss();
                }else{
                    Toast.makeText(mContext, "该传感器下暂无数据", Toast.LENGTH_SHORT).show();
                    dismiss();
                }

            }
        });

        ll_moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null != separatorOneInfo && separatorOneInfo.getPictureUrls()!= null){
                    // An empty or missing list also turns off the area's clickability, so later
                    // taps do nothing for the rest of this view's life.
                    if(separatorOneInfo.getPictureUrls().size() == 0){
                        ll_moreImage.setClickable(false);
                        Toast.makeText(mContext,"暂无图片",Toast.LENGTH_SHORT).show();
                    }else{
                        Intent intent=new Intent(mContext, ImageOverActivity.class);
                        Bundle bundle=new Bundle();
                        bundle.putParcelable("separatorlist",separatorOneInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }else{
                    ll_moreImage.setClickable(false);
                    Toast.makeText(mContext,"暂无图片",Toast.LENGTH_SHORT).show();
                }
            }
        });


        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back key and outside taps do not close the dialog, so iv_out and the data-area tap
        // are the only ways out.
        setCancelable(false);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The timer starts before the view or the pictures exist. Its first tick is after 4000 ms,
        // and if no picture list has arrived by then, the tick clears the handler and the
        // slideshow stays stopped for this showing.
        nowImgPostion = 0;
        handler = new Handler();
        handler.postDelayed(timerRunnable, 4000);
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        // Allowing state loss means the commit does not throw if the host has already saved its
        // state; the dialog may then be lost on restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Called only from the request callbacks, on success with the server data and on failure with
     * null. A null or empty list goes to setnotImg for a single placeholder page.
     */
    private void initPicture(SeparatorOneInfo separatorOneInfo) {
        this.separatorOneInfo=separatorOneInfo;

        if(null != this.separatorOneInfo && this.separatorOneInfo.getPictureUrls() != null && this.separatorOneInfo.getPictureUrls().size() != 0) {
            int size = separatorOneInfo.getPictureUrls().size();
            // One dot per picture. Example: 3 URLs make p1 to p3 visible and hide p4 to p6.
            if (size < 2) {
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.GONE);
                p3.setVisibility(View.GONE);
                p4.setVisibility(View.GONE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            } else if (size < 3) {
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.GONE);
                p4.setVisibility(View.GONE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            } else if (size < 4) {
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.GONE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            } else if (size < 5) {
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            } else if (size < 6) {
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.GONE);
            } else if (size < 7) {
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
            }

            // Page 0 is shown first, so its dot starts highlighted; onPageSelected handles the
            // other pages.
            p1.setBackgroundResource(R.drawable.shape_sensor_image_yes);

            for (int i = 0; i < size; i++) {
                // Only the first six URLs get pages, matching the six dots; the gallery still
                // receives the whole object.
                if (i > 5)
                    break;
                View picView = minflater.inflate(R.layout.item_image_list1, null);
                ImageView imageView = (ImageView) picView.findViewById(R.id.iv_pic);
                Glide.with(mContext).load(this.separatorOneInfo.getPictureUrls().get(i))
                        .centerCrop()
                        .into(imageView);
                //view取一个名字
                View view = picView;
                pageview.add(view);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent=new Intent(mContext, ImageOverActivity.class);
                        Bundle bundle=new Bundle();
                        // Every page opens the gallery with the whole info object, not just the
                        // picture that was tapped.
                        bundle.putParcelable("separatorlist",SeparatorWarningDialog.this.separatorOneInfo);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                });

            }
        }else {
            setnotImg();
        }
        // Uses the View-based overloads. Each page object is its View, which is why
        // isViewFromObject compares identity.
        PagerAdapter pagerAdapter=new PagerAdapter() {
            @Override
            public int getCount() {
                return pageview.size();
            }

            @Override
            public void destroyItem(View view, int position, Object object) {
                ((ViewPager)view).removeView(pageview.get(position));
            }

            @Override
            public Object instantiateItem(View view, int position) {
                ((ViewPager)view).addView(pageview.get(position));
                View view1=pageview.get(position);
                return view1;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view==object;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // The timer wraps at this count. Example: with 3 pages the position goes 1, 2, then 3 is
        // at least 3 and resets to 0.
        ImgNum = viewPager.getAdapter().getCount();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every dot so that only the selected page's dot is highlighted.
                changeAllNo();
                if (position == 0) {
                    p1.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                } else if(position == 1){
                    p2.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position == 2){
                    p3.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position == 3){
                    p4.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position == 4){
                    p5.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position == 5){
                    p6.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }
                nowImgPostion = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Adds one placeholder page and hides all dots. A tap on it only repeats the "no pictures"
     * toast and turns off the more-images area.
     */
    public void setnotImg(){
        View picView = minflater.inflate(R.layout.item_image_list1, null);
        ImageView imageView = (ImageView) picView.findViewById(R.id.iv_pic);
        p1.setVisibility(View.GONE);
        p2.setVisibility(View.GONE);
        p3.setVisibility(View.GONE);
        p4.setVisibility(View.GONE);
        p5.setVisibility(View.GONE);
        p6.setVisibility(View.GONE);
        imageView.setImageResource(R.drawable.img_coverlr);
        //view取一个名字
        View view = picView;
        pageview.add(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ll_moreImage.setClickable(false);
                Toast.makeText(mContext,"暂无图片",Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void changeAllNo(){
        p1.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p2.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p3.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p4.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p5.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p6.setBackgroundResource(R.drawable.shape_sensor_image_no);
    }


    /**
     * Uses the class name as the tag. Running pending transactions at once attaches the dialog
     * before this method returns.
     */
    public void show(FragmentManager manager) {
        show(manager, getClass().getName());
        manager.executePendingTransactions();
    }

    public void getSeparatorImg(String id) {
        // Captures the current showing's page list, so the callbacks can spot that they belong to
        // an earlier showing.
        final ArrayList<View> pages=pageview;
        RetrofitClient.getApiInterface(mContext).getSeparatorOneData(id).enqueue(new ResponseCallBack<BaseCodeIntModel<SeparatorOneInfo>>(mContext,false,"") {

            @Override
            public void onSuccess(Response<BaseCodeIntModel<SeparatorOneInfo>> response) {
                // A late answer, for an earlier showing or after the dialog has gone, is dropped.
                if (pages != pageview || !isAdded()) {
                    return;
                }
                // Replaces the field before initPicture assigns it again, so the tap handlers see
                // the same object as the pages.
                separatorOneInfo = response.body().data;
                initPicture(separatorOneInfo);
            }

            @Override
            public void onField() {
                if (pages != pageview || !isAdded()) {
                    return;
                }
                // A failed request still builds the placeholder page and sets separatorOneInfo to
                // null.
                initPicture(null);
            }
        });
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clearing the handler along with removing the pending post makes a tick already running
        // stop instead of posting again.
        nowImgPostion = 0;
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
            handler = null;
        }

    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler = null;
    }

    public SeparatorInfo getSeparatorInfo() {
        return separatorInfo;
    }

    public void setSeparatorInfo(SeparatorInfo separatorInfo) {
        this.separatorInfo = separatorInfo;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public String getWarningName() {
        return warningName;
    }

    public void setWarningName(String warningName) {
        this.warningName = warningName;
    }

    public String getWarningId() {
        return warningId;
    }

    public void setWarningId(String warningId) {
        this.warningId = warningId;
    }

    public int getmAlarmLevel() {
        return mAlarmLevel;
    }

    public void setmAlarmLevel(int mAlarmLevel) {
        this.mAlarmLevel = mAlarmLevel;
    }

    public String getOrgManageType() {
        return orgManageType;
    }

    public void setOrgManageType(String orgManageType) {
        this.orgManageType = orgManageType;
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

    class TimerRunnable implements Runnable {
        @Override
        public void run() {
            nowImgPostion++;
            // With no picture list, the tick clears the handler and resets the position, so the
            // slideshow ends until the next show.
            if(null != separatorOneInfo && separatorOneInfo.getPictureUrls() != null && separatorOneInfo.getPictureUrls().size() != 0) {
                    if (nowImgPostion >= ImgNum) {
                        nowImgPostion = 0;
                    }
                viewPager.setCurrentItem(nowImgPostion);
            }else {
                handler = null;
                nowImgPostion = 0;
            }
            // The tick reposts itself every 4000 ms for as long as show's handler has not been
            // cleared by this tick, onDismiss or onDestroy.
            if (handler != null) {
                handler.postDelayed(this, 4000);
            }
        }
    }

}
