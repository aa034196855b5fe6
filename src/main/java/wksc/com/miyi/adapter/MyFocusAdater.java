/*
 * Fills the rows of a list of followed sites, one MyFocusInfo per row, and caches a view holder in
 * each row view's tag. getView shows the logo, distance, total detector count and name, then picks
 * a status image from the online status and alarm level. It also builds a four-column grid of
 * alarm counts per level. The focus button opens a confirmation dialog, and that dialog's
 * stop-following button reports the position and row view to the OnItemClickInter. Tapping the row
 * starts SensorActivity with the item and its panorama address.
 */
package wksc.com.miyi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import commonlib.adapter.BaseListAdapter;
import commonlib.config.IConfig;
import commonlib.widget.circleview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SiteSensorNumInfo;
import wksc.com.miyi.interfaces.OnItemClickInter;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.widget.CustomDialog;
import wksc.com.miyi.widget.GradientTextView;

public class MyFocusAdater extends BaseListAdapter<MyFocusInfo> {
    private IConfig config = null;
    private Context mContext;
    OnItemClickInter mInter;
    /**
     * mContext is an Activity here, so the startActivity call in the row click runs from an
     * Activity context and needs no new-task flag.
     */
    public MyFocusAdater(Activity mContext, OnItemClickInter inter) {
        super(mContext);
        this.mContext = mContext;
        this.mInter = inter;
        config = CustomApplication.getApplication().getPreferenceConfig();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyFocusViewholder vh;
        // A fresh row inflates its layout and stores its holder in the tag, while a recycled row
        // reads the holder back. Because a recycled row still shows the previous item, every view
        // below is reset on each call.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_focus_myfocus, parent, false);
            vh = new MyFocusViewholder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (MyFocusViewholder) convertView.getTag();
        }
        final MyFocusInfo myFocusInfo = mList.get(position);
        Glide.with(mContext)
                .load(myFocusInfo.getOrgLogoUrl())
                .error(R.drawable.img_default)
                .centerCrop()
                .into(vh.mAvater);
        vh.mDistance.setText(myFocusInfo.getDistanceText());
        // The count shown is online plus offline, so 3 online and 2 offline format the string
        // resource with 5.
        vh.mDetectorAll.setText(mContext.getResources().getString(R.string.main_focus_detector_num, myFocusInfo.getOnline() + myFocusInfo.getOffline()));
        vh.mDetectorArea.setText(StringNameUtils.changeNames(myFocusInfo.getOrgName()));
        // Status 1 means online. Any other status shows the gray image whatever the alarm level
        // is.
        if (myFocusInfo.getStatus() == 1) {//在线
            // An unconfirmed level-1 alarm shows an animated GIF. Once isSure is true, level 1
            // falls through to the static red image in case 1 below.
            if (myFocusInfo.getAlarmLevel() == 1 && !myFocusInfo.isSure()) {
                Glide.with(mContext)
                        .load(R.drawable.sitefor)
                        .asGif()
                        .centerCrop()
                        .into(vh.ivHead);
            } else {
                // Levels 0 to 4 map to green, red, orange, yellow and blue. Any other value, such
                // as 5 or -1, reaches default and shows green like level 0.
                switch (myFocusInfo.getAlarmLevel()) {
                    case 0:
                        Glide.with(mContext)
                                .load(R.drawable.bg_grenn)
                                .centerCrop()
                                .into(vh.ivHead);
                        break;
                    case 1:
                        Glide.with(mContext)
                                .load(R.drawable.bg_red)
                                .centerCrop()
                                .into(vh.ivHead);
                        break;
                    case 2:
                        Glide.with(mContext)
                                .load(R.drawable.bg_orange)
                                .centerCrop()
                                .into(vh.ivHead);
                        break;
                    case 3:
                        Glide.with(mContext)
                                .load(R.drawable.bg_yellow)
                                .centerCrop()
                                .into(vh.ivHead);
                        break;
                    case 4:
                        Glide.with(mContext)
                                .load(R.drawable.bg_blue)
                                .centerCrop()
                                .into(vh.ivHead);
                        break;
                    default://正常
                        Glide.with(mContext)
                                .load(R.drawable.bg_grenn)
                                .centerCrop()
                                .into(vh.ivHead);
                        break;
                }

            }
        } else {
            Glide.with(mContext)
                    .load(R.drawable.bg_gray)
                    .centerCrop()
                    .into(vh.ivHead);
        }
        // Both entries hold the same color resource, so the list handed to setmColorList has no
        // variation between its two stops.
        int[] colors = {
            mContext.getResources().getColor(R.color.black_6),
            mContext.getResources().getColor(R.color.black_6)
        };
        vh.mFocus.setmColorList(colors);
    // convertView may be reassigned above, so a final copy is needed before the inner listener can
    // capture it.
    final View finalConvertView = convertView;
        // A new listener is set on every call and replaces the one left from the row's previous
        // item, so the captured position and view match the item bound now.
        vh.mFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
                builder.setMessage("确定取消关注吗？");
                // The negative button is the one that drops the follow: it dismisses the dialog
                // and then passes the position and row view to mInter. The positive button only
                // dismisses.
                builder.setNegativeButton("不再关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mInter.onitemClick(position, finalConvertView);
                    }
                });
                builder.setPositiveButton("继续关注",
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });

                builder.create().show();
            }
        });
        // Adds one entry for each alarm level with a positive count, in the order 0, 1, 2, 3, 4,
        // 6, and level 5 is not read. For example, counts 2 at level 0, 0 at level 1 and 1 at
        // level 3 give the entries (0,2) and (3,1).
        List<SiteSensorNumInfo> mlist = new ArrayList<>();
        // This is the same list element as myFocusInfo above.
        MyFocusInfo myFocusInfo1 = mList.get(position);
        if (myFocusInfo1.getAlarmLevelStatistic().getAlarmCount0() > 0) {
            SiteSensorNumInfo siteSensorNumInfo = new SiteSensorNumInfo();
            siteSensorNumInfo.setSensor(0);
            siteSensorNumInfo.setNumber(myFocusInfo1.getAlarmLevelStatistic().getAlarmCount0());
            mlist.add(siteSensorNumInfo);
        }
        if (myFocusInfo1.getAlarmLevelStatistic().getAlarmCount1() > 0) {
            SiteSensorNumInfo siteSensorNumInfo = new SiteSensorNumInfo();
            siteSensorNumInfo.setSensor(1);
            siteSensorNumInfo.setNumber(myFocusInfo1.getAlarmLevelStatistic().getAlarmCount1());
            mlist.add(siteSensorNumInfo);
        }
        if (myFocusInfo1.getAlarmLevelStatistic().getAlarmCount2() > 0) {
            SiteSensorNumInfo siteSensorNumInfo = new SiteSensorNumInfo();
            siteSensorNumInfo.setSensor(2);
            siteSensorNumInfo.setNumber(myFocusInfo1.getAlarmLevelStatistic().getAlarmCount2());
            mlist.add(siteSensorNumInfo);
        }
        if (myFocusInfo1.getAlarmLevelStatistic().getAlarmCount3() > 0) {
            SiteSensorNumInfo siteSensorNumInfo = new SiteSensorNumInfo();
            siteSensorNumInfo.setSensor(3);
            siteSensorNumInfo.setNumber(myFocusInfo1.getAlarmLevelStatistic().getAlarmCount3());
            mlist.add(siteSensorNumInfo);
        }
        if (myFocusInfo1.getAlarmLevelStatistic().getAlarmCount4() > 0) {
            SiteSensorNumInfo siteSensorNumInfo = new SiteSensorNumInfo();
            siteSensorNumInfo.setSensor(4);
            siteSensorNumInfo.setNumber(myFocusInfo1.getAlarmLevelStatistic().getAlarmCount4());
            mlist.add(siteSensorNumInfo);
        }
        if (myFocusInfo1.getAlarmLevelStatistic().getAlarmCount6() > 0) {
            SiteSensorNumInfo siteSensorNumInfo = new SiteSensorNumInfo();
            siteSensorNumInfo.setSensor(6);
            siteSensorNumInfo.setNumber(myFocusInfo1.getAlarmLevelStatistic().getAlarmCount6());
            mlist.add(siteSensorNumInfo);
        }
        // The separator view is shown only when at least one level has a positive count.
        if (mlist.size() > 0) {
            vh.v_view.setVisibility(View.VISIBLE);
        } else {
            vh.v_view.setVisibility(View.GONE);
        }
        // A new adapter and grid layout manager are built on each call, so a recycled row never
        // keeps the grid of its previous item.
        SiteSensorDialogAdapter siteSensorDialogAdapter = new SiteSensorDialogAdapter(mContext, mlist);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        vh.mRvSensor.setLayoutManager(layoutManager);
        vh.mRvSensor.setAdapter(siteSensorDialogAdapter);

        // The captured final myFocusInfo is the item bound on this call, so the click sends that
        // item even if the row's listener is replaced later.
        vh.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SensorActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("info", myFocusInfo);
                bundle.putString("url", myFocusInfo.getPanoramaAddress());
                intent.putExtras(bundle);
                mContext.startActivity(intent);

            }
        });
        return convertView;
    }

    /**
     * The fields are package-private, so the binder class in the same package can assign and clear
     * them directly.
     */
    public class MyFocusViewholder {
        @Bind(R.id.ll_item)
        LinearLayout llItem;
        @Bind(R.id.iv_avater)
        CircleImageView mAvater;//头像
        @Bind(R.id.tv_detector_area)
        TextView mDetectorArea;//位置
        @Bind(R.id.tv_detector_distance)//距离
                TextView mDistance;
        @Bind(R.id.tv_detector_all)//检测点个数
                TextView mDetectorAll;
        @Bind(R.id.bt_focus)//已关注
                GradientTextView mFocus;
        @Bind(R.id.rv_site_sensor)
        RecyclerView mRvSensor;
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.v_view)
        View v_view;

        public MyFocusViewholder(View view) {
            ButterKnife.bind(MyFocusViewholder.this, view);
        }
    }
}
