/*
 * Shows a non-cancelable alarm popup over the map for one sensor. The caller fills the fields
 * through the setters, then calls show. show resets the slide index, starts a 4-second timer and
 * adds the fragment. onCreateView binds the layout and requests the sensor's pictures; when mlist
 * has entries it also shows the first gas reading and requests a fresh concentration. When the
 * picture reply arrives, initPicture builds the ViewPager pages and dots, and TimerRunnable
 * advances the pager every 4 seconds until dismissal. The click handlers open the detail, picture
 * or processing screens, passing the stored fields in Bundles.
 */
package wksc.com.miyi.widget.map;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.MoreImage.ImageOverActivity;
import wksc.com.miyi.activity.processing.ProcessingActivity;
import wksc.com.miyi.activity.sensordetails.SensorDetailsActivity;
import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.base.model.BaseListDataCodeIntModel;
import wksc.com.miyi.bean.SensorPictureInfo;
import wksc.com.miyi.bean.SensorQITIInfo;
import wksc.com.miyi.bean.SensorQITILDInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.SortListUtil;

/**
 *  地图报警弹窗
 */


public class EarlyWarningDialog extends DialogFragment {

    public static EarlyWarningDialog earlyWarningDialog;

    /**
     * Gas readings supplied by the caller. Only index 0 is displayed, but the whole list is handed
     * to the detail screen under "info".
     */
    private List<SensorQITIInfo> mlist=new ArrayList<>();
    private Context mContext;
    private String warningUrl="";
    private String warningName="";
    private String warningId="";
    private String warningDataId="";
    private String warningHyDataId="";
    private String orgManageType="";//网格业务类型
    private String mId="";//机构id

    /**
     * Set by the caller. When false, tapping the data area only shows a toast and closes the
     * dialog instead of opening the detail screen.
     */
    private boolean showTab=false;//判断是否跳转详情

    /**
     * Decides whether the handling button is visible, and is passed on to the detail screen as
     * "sensorLevel".
     */
    private int mAlarmLevel;

    private ImageView iv_out;//退出绿色箭头

    RelativeLayout rl_layout;//整个界面
    TextView tvName;//识别名称
    LinearLayout llData;//跳转数据界面
    private ViewPager viewPager;//轮滑Viewpager
    private LinearLayout ll_moreImage;//跳转图片界面
    LinearLayout ll_qiti;//气体传感器
    TextView tv_deal;//事件处理

    /**
     * Prebuilt pages for the ViewPager, recreated in every onCreateView. The network callbacks
     * compare their captured reference against this field, so a reply meant for an earlier view is
     * dropped.
     */
    private ArrayList<View> pageview;
    /**
     * Starts empty and is replaced by the picture reply. The timer and the click handlers read it
     * to decide whether there is anything to show.
     */
    List<SensorPictureInfo> mImgList=new ArrayList<>();
    SortListUtil<SensorPictureInfo>  sortList = new SortListUtil<>();

    //判断气体等级图片显示
    ImageView iv_level;
    TextView tv_level_name;//气体名称
    TextView tv_data;//气体查询数据
    TextView tv_num;//事件处理次数
    ImageView p1;//圆点图片
    ImageView p2;
    ImageView p3;
    ImageView p4;
    ImageView p5;
    ImageView p6;
    LayoutInflater minflater;

    /**
     * Created in show and cleared on dismiss, on destroy, or when the timer finds no pictures.
     * While it is null, TimerRunnable does not reschedule itself.
     */
    Handler handler;
    TimerRunnable timerRunnable = new TimerRunnable();//图片轮播定时
    /**
     * Index of the page the carousel is on. The timer advances it and swipes overwrite it, so
     * automatic sliding continues from wherever the user left off.
     */
    private int nowImgPostion=0;
    /**
     * Page count read from the adapter after initPicture; the timer wraps back to 0 when the index
     * reaches it.
     */
    private int ImgNum=0;

    /**
     * Holder idiom: the single instance is created lazily on the first getInstance call, and JVM
     * class initialization makes that creation thread-safe.
     */
    private static class Holder {
        private static EarlyWarningDialog earlyWarningDialog = new EarlyWarningDialog();
    }

    /**
     * Every caller gets the same object, so values set through the setters persist between shows
     * until they are overwritten.
     */
    public static EarlyWarningDialog getInstance(){
        return Holder.earlyWarningDialog;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept because initPicture inflates the pages later, after the picture request returns.
        this.minflater=inflater;
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        View view = inflater.inflate(R.layout.dialog_sensor_info, null);

        iv_out=(ImageView) view.findViewById(R.id.iv_out);
        rl_layout=(RelativeLayout) view.findViewById(R.id.layout);
        tvName=(TextView)view.findViewById(R.id.tv_name);
        llData=(LinearLayout)view.findViewById(R.id.layout_data);
        viewPager=(ViewPager)view.findViewById(R.id.viewPager);
        ll_moreImage=(LinearLayout)view.findViewById(R.id.ll_image);
        ll_qiti=(LinearLayout)view.findViewById(R.id.ll_qiti);
        tv_deal=(TextView)view.findViewById(R.id.tv_deal);

        iv_level=(ImageView)view.findViewById(R.id.iv_level);
        tv_level_name=(TextView)view.findViewById(R.id.tv_level_name);
        tv_data=(TextView)view.findViewById(R.id.tv_data);
        tv_num=(TextView)view.findViewById(R.id.tv_num_le);
        p1=(ImageView)view.findViewById(R.id.iv_p1);
        p2=(ImageView)view.findViewById(R.id.iv_p2);
        p3=(ImageView)view.findViewById(R.id.iv_p3);
        p4=(ImageView)view.findViewById(R.id.iv_p4);
        p5=(ImageView)view.findViewById(R.id.iv_p5);
        p6=(ImageView)view.findViewById(R.id.iv_p6);

        // A fresh list per view; getSensorImg and getQITISensorLD capture this reference as their
        // staleness token.
        pageview=new ArrayList<>();

        // Asynchronous, so the pager is still empty when this method returns; initPicture fills it
        // when the reply or the failure arrives.
        getSensorImg(warningId);
        //显示传感器名称
        tvName.setText(warningName);

        //判断是否显示处理按钮
        if(mAlarmLevel==0||mAlarmLevel==5||mAlarmLevel==6||mAlarmLevel==11){
            // Levels 0, 5, 6 and 11 hide the handling button; any other level, such as 2, shows
            // it.
            tv_deal.setVisibility(View.GONE);
        }else {
            tv_deal.setVisibility(View.VISIBLE);
        }

        //判断mlist长度显示气体传感器数据
        if(mlist!=null&&mlist.size()>0){
            ll_qiti.setVisibility(View.VISIBLE);
            // Only the first reading sets the icon. For example, level 1 with alarm status true
            // shows the red image, while level 1 with false plays the danger GIF. Levels outside
            // 0–6 leave the image unchanged.
            if(mlist.get(0).getSensorAlarmLevel()==0){
                iv_level.setImageResource(R.drawable.bg_grenn);
            }else if(mlist.get(0).getSensorAlarmLevel()==1){
                if (mlist.get(0).isSensorAlarmStatus()) {
                    iv_level.setImageResource(R.drawable.bg_red);
                }else{
                    Glide.with(mContext).load(R.drawable.sensor_gif_danger).asGif().into(iv_level);
                }
            }else if(mlist.get(0).getSensorAlarmLevel()==2){
                iv_level.setImageResource(R.drawable.bg_orange);
            }else if(mlist.get(0).getSensorAlarmLevel()==3){
                iv_level.setImageResource(R.drawable.bg_yellow);
            }else if(mlist.get(0).getSensorAlarmLevel()==4){
                iv_level.setImageResource(R.drawable.bg_blue);
            }else if(mlist.get(0).getSensorAlarmLevel()==5){
                iv_level.setImageResource(R.drawable.bg_gray);
            }else if(mlist.get(0).getSensorAlarmLevel()==6){
                iv_level.setImageResource(R.drawable.sensor_star);
            }
            tv_level_name.setText(mlist.get(0).getGasType());
            tv_data.setText(mlist.get(0).getConcentration());
            tv_num.setText(mlist.get(0).getTodayCount()+"次");
            // tv_data first shows the cached concentration; this request overwrites it if newer
            // data arrives.
            getQITISensorLD(warningId);
        }else{
            ll_qiti.setVisibility(View.GONE);
        }

        iv_out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        //传感器数据
        llData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!showTab){
                    // Toast then dismiss, so the user is returned to the map rather than left on
                    // an empty detail link.
                    Toast.makeText(mContext,"该传感器下暂无数据",Toast.LENGTH_SHORT).show();
                    dismiss();
                }else {
                    // The detail screen gets the identity and ids set by the caller, plus the gas
                    // readings.
                    Intent intent=new Intent(mContext,SensorDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("name",warningName);
                    bundle.putString("sensorId",warningId);
                    bundle.putInt("sensorLevel",getmAlarmLevel());
                    bundle.putString("warningDataId",warningDataId);
                    bundle.putString("hyDataId",warningHyDataId);
                    bundle.putString("orgManageType",orgManageType);
                    bundle.putString("orgId",mId);
                    bundle.putParcelableArrayList("info",(ArrayList<? extends Parcelable>)mlist);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    dismiss();
                }

            }
        });

        //全部图片
        ll_moreImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mImgList==null||mImgList.size()==0){
                    // After the toast the area is made non-clickable, so later taps on this view
                    // are ignored. The next onCreateView builds a new view with its own listener.
                    ll_moreImage.setClickable(false);
                    Toast.makeText(mContext,"暂无图片", Toast.LENGTH_SHORT).show();
                }else {
                    Intent   intent = new Intent(mContext, ImageOverActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) mImgList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        //处理
        tv_deal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The processing screen receives only the sensor id, and the popup closes once it
                // starts.
                Intent intent=new Intent(mContext, ProcessingActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("sensorId",warningId);
                intent.putExtras(bundle);
                startActivity(intent);
                dismiss();
            }
        });

        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches no longer close the popup; it closes only through
        // dismiss, called by the arrow or by the navigation clicks.
        setCancelable(false);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Passes straight through. Unlike the FragmentManager overload, this path does not reset
        // the index or start the carousel timer.
        return super.show(transaction, tag);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Start the carousel from page 0, with the first advance 4000 ms after show.
        nowImgPostion=0;
        handler = new Handler();
        handler.postDelayed(timerRunnable, 4000);
        FragmentTransaction ft=manager.beginTransaction();
        ft.add(this,tag);
        // Commits even after the host has saved its state, accepting that the add may be lost if
        // that state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * Stores the list and appends pages to pageview. A null or empty list gives one placeholder
     * page with all dots hidden. Otherwise the list is sorted and gets one page per picture,
     * capped at six. For 3 pictures, dots p1–p3 are shown and p4–p6 hidden.
     */
    private void initPicture(List<SensorPictureInfo> mImgList) {
        this.mImgList=mImgList;
        if(mImgList==null||mImgList.size()==0){
            // The placeholder page still opens the picture screen on tap, but since the list is
            // empty it only shows the "no pictures" toast.
            View view=minflater.inflate(R.layout.item_image_list1, null);
            ImageView iv = (ImageView) view.findViewById(R.id.iv_pic);
            p1.setVisibility(View.GONE);
            p2.setVisibility(View.GONE);
            p3.setVisibility(View.GONE);
            p4.setVisibility(View.GONE);
            p5.setVisibility(View.GONE);
            p6.setVisibility(View.GONE);
            iv.setImageResource(R.drawable.img_coverlr);
            pageview.add(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(EarlyWarningDialog.this.mImgList==null||EarlyWarningDialog.this.mImgList.size()==0){
                        ll_moreImage.setClickable(false);
                        Toast.makeText(mContext,"暂无图片", Toast.LENGTH_SHORT).show();
                    }else {
                        Intent   intent = new Intent(mContext, ImageOverActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) EarlyWarningDialog.this.mImgList);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            });
        }else {
            //距离从小到大
            sortList.Sort(mImgList,"getDistance", "asc");
            // Each size branch shows exactly `size` dots, p1 through p{size}, and hides the rest.
            int size=mImgList.size();
            if(size<2){
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.GONE);
                p3.setVisibility(View.GONE);
                p4.setVisibility(View.GONE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            }else if(size<3){
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.GONE);
                p4.setVisibility(View.GONE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            }else if (size<4){
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.GONE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            }else if(size<5){
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.GONE);
                p6.setVisibility(View.GONE);
            }else if(size<6){
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.GONE);
            }else if(size<7){
                p1.setVisibility(View.VISIBLE);
                p2.setVisibility(View.VISIBLE);
                p3.setVisibility(View.VISIBLE);
                p4.setVisibility(View.VISIBLE);
                p5.setVisibility(View.VISIBLE);
                p6.setVisibility(View.VISIBLE);
            }

            // The pager opens on page 0, so the first dot starts highlighted.
            p1.setBackgroundResource(R.drawable.shape_sensor_image_yes);
            // The i<=5 bound caps the pages at six, one per available dot.
            for (int i = 0; i < size&&i<=5; i++) {
                View view=minflater.inflate(R.layout.item_image_list1, null);
                ImageView iv = (ImageView) view.findViewById(R.id.iv_pic);
                Glide.with(mContext).load(mImgList.get(i).getPictureId()).centerCrop().into(iv);
                pageview.add(view);
                // Every picture page opens the full picture list, not just the tapped image.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(EarlyWarningDialog.this.mImgList==null||EarlyWarningDialog.this.mImgList.size()==0){
                            ll_moreImage.setClickable(false);
                            Toast.makeText(mContext,"暂无图片", Toast.LENGTH_SHORT).show();
                        }else {
                            Intent   intent = new Intent(mContext, ImageOverActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) EarlyWarningDialog.this.mImgList);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                    }
                });
            }
        }
        // Pages are built up front, so the adapter only attaches and detaches views from pageview.
        // Because instantiateItem returns the view itself, isViewFromObject can compare by
        // identity.
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @Override
            public int getCount() {
                return pageview.size();
            }
            @Override
            public void destroyItem(View container, int position, Object object) {
                ((ViewPager) container).removeView(pageview.get(position));
            }
            @Override
            public Object instantiateItem(View container, int position) {
                ((ViewPager) container).addView(pageview.get(position));
                return pageview.get(position);
            }
            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // This is 1 for the placeholder and otherwise the number of picture pages, at most six;
        // the timer wraps against it.
        ImgNum=viewPager.getAdapter().getCount();
        // onPageSelected greys every dot, highlights the dot for the new position and stores that
        // position, so the timer carries on from a swiped page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {

            }
            @Override
            public void onPageSelected(int position) {
                changeAllNo();
                if(position==0){
                    p1.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position==1){
                    p2.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if (position==2){
                    p3.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position==3){
                    p4.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position==4){
                    p5.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }else if(position==5){
                    p6.setBackgroundResource(R.drawable.shape_sensor_image_yes);
                }
                nowImgPostion=position;
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    //全部设置灰色No
    public void changeAllNo() {
        // Greys all six dots so that exactly one can be highlighted afterwards.
        p1.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p2.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p3.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p4.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p5.setBackgroundResource(R.drawable.shape_sensor_image_no);
        p6.setBackgroundResource(R.drawable.shape_sensor_image_no);
    }

    public void show(FragmentManager manager) {
       // Uses the class name as the fragment tag.
       show(manager, this.getClass().getName());
       // Runs the pending add immediately, so the dialog exists when this method returns.
       manager.executePendingTransactions();
    }

    //传感器图片
    public void  getSensorImg(String id){
        // If the view is rebuilt before the reply arrives, pageview is a different list and the
        // reply is ignored rather than added to the new pager.
        final ArrayList<View> pages=pageview;
        RetrofitClient.getApiInterface(mContext).getSensorImg(id)
                .enqueue(new ResponseCallBack<BaseListDataCodeIntModel<SensorPictureInfo>>(mContext, false, "") {
                    @Override
                    public void onSuccess(Response<BaseListDataCodeIntModel<SensorPictureInfo>> response) {
                        if(pages!=pageview){
                            return;
                        }
                        // Overwrites mImgList before initPicture assigns it again, so the timer
                        // and clicks see the new list.
                        mImgList=response.body().data;
                        initPicture(mImgList);
                    }

                    @Override
                    public void onField() {
                        if(pages!=pageview){
                            return;
                        }
                        // Failure builds the placeholder page, so the pager is never left without
                        // pages.
                        initPicture(null);
                    }
                });
    }

    //气体传感器浓度
    public void getQITISensorLD(String sendorId) {
        // Same staleness check as getSensorImg. On a null payload or a failure, the cached
        // concentration from mlist stays on screen.
        final ArrayList<View> pages=pageview;
        RetrofitClient.getApiInterface(mContext).getQitiSensorLD(sendorId)
                .enqueue(new ResponseCallBack<BaseCodeIntModel<SensorQITILDInfo>>(mContext, false, "") {
                    @Override
                    public void onSuccess(Response<BaseCodeIntModel<SensorQITILDInfo>> response) {
                        if (pages == pageview && response.body().data != null) {
                            tv_data.setText(response.body().data.getConcentration());
                        }
                    }

                    @Override
                    public void onField() {

                    }
                });
    }

    class TimerRunnable implements Runnable {
        @Override
        public void run() {
            // Advance first, then wrap. With ImgNum 3 and the index at 2, the index becomes 3 and
            // wraps to 0. If no pictures are known, the handler is cleared and the index reset,
            // which stops the loop.
            nowImgPostion += 1;
            if(mImgList==null||mImgList.size()==0){
                handler = null;
                nowImgPostion = 0;
            }else {
                if (nowImgPostion >= ImgNum) {
                    nowImgPostion = 0;
                }
                viewPager.setCurrentItem(nowImgPostion);
            }
            // Rescheduling only while the handler exists lets onDismiss, onDestroy or the empty
            // case above end the loop.
            if (handler != null) {
                handler.postDelayed(this, 4000);
            }
        }
    }

    @Override
     public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the pending tick and the handler so the loop cannot restart after dismissal; the
        // next show creates a new handler.
        nowImgPostion=0;
        if (handler != null) {
            handler.removeCallbacks(timerRunnable);
            handler = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the handler here also stops any tick still queued from rescheduling itself.
        handler=null;
    }

    public List<SensorQITIInfo> getMlist() {
        return mlist;
    }

    public void setMlist(List<SensorQITIInfo> mlist) {
        // Set before show, because onCreateView reads it to decide whether the gas panel appears.
        this.mlist = mlist;
    }

    public Context getmContext() {
        return mContext;
    }

    public void setmContext(Context mContext) {
        // Used for the Retrofit calls, Glide, toasts and intents; it must be set before the view
        // is created.
        this.mContext = mContext;
    }

    public String getWarningUrl() {
        return warningUrl;
    }

    public void setWarningUrl(String warningUrl) {
        this.warningUrl = warningUrl;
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
        // Drives both network requests and is passed to the detail and processing screens.
        this.warningId = warningId;
    }

    public int getmAlarmLevel() {
        return mAlarmLevel;
    }

    public void setmAlarmLevel(int mAlarmLevel) {
        // Read when the view is created, so it must be set before show to affect the handling
        // button.
        this.mAlarmLevel = mAlarmLevel;
    }

    public String getWarningDataId() {
        return warningDataId;
    }

    public void setWarningDataId(String warningDataId) {
        this.warningDataId = warningDataId;
    }

    public String getWarningHyDataId() {
        return warningHyDataId;
    }

    public void setWarningHyDataId(String warningHyDataId) {
        this.warningHyDataId = warningHyDataId;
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

    public boolean isShowTab() {
        return showTab;
    }

    public void setShowTab(boolean showTab) {
        // Must be set before the user taps the data area; it is read at click time.
        this.showTab = showTab;
    }
}
