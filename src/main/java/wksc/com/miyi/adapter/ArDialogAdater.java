/*
 * Fills a RecyclerView of followed-site entries for a dialog. Each row shows the site's logo,
 * name, detector count and distance, plus a status icon picked from online state, alarm level and
 * confirmation. A follow button's look depends on isFocus. Button taps are handed to the
 * OnItemClickInter given in the constructor, along with the row position. The list can be read
 * back or replaced with getChooseInfos and setChooseInfos. Replacing the list redraws every row.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import commonlib.widget.circleview.CircleImageView;

import java.util.ArrayList;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.bean.SiteIsFocus;
import wksc.com.miyi.interfaces.OnItemClickInter;
import wksc.com.miyi.utils.StringNameUtils;
import wksc.com.miyi.widget.GradientTextView;

public class ArDialogAdater extends RecyclerView.Adapter<ArDialogAdater.MyFocusViewholder> {
    private OnItemClickInter onItemClickInter;
    private Context mContext;
    /**
     * The empty list here is replaced by the one passed to the constructor, which is kept as
     * given.
     */
    private ArrayList<SiteIsFocus> chooseInfos = new ArrayList<SiteIsFocus>();
    private LayoutInflater inflater;

    public ArDialogAdater(Context context, ArrayList<SiteIsFocus> chooseInfos, OnItemClickInter onItemClickInter) {
        this.mContext = context;
        this.chooseInfos = chooseInfos;
        this.onItemClickInter = onItemClickInter;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public ArDialogAdater.MyFocusViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params,
        // while RecyclerView attaches it itself.
        View view = inflater.inflate(R.layout.item_ar_dialog_info, parent, false);
        MyFocusViewholder viewholder = new MyFocusViewholder(view);
        return viewholder;
    }


    @Override
    public void onBindViewHolder(@NonNull ArDialogAdater.MyFocusViewholder holder, final int position) {
        // position is final so the button listener below can report it; it stays the value from
        // this bind until the row is bound again.
        SiteIsFocus forcusInfo = chooseInfos.get(position);
        Glide.with(mContext).load(forcusInfo.getInfo().getOrgLogoUrl()).error(R.drawable.img_default).centerCrop().into(holder.mAvater);
        holder.mDetectorAll.setText(mContext.getResources().getString(R.string.main_focus_detector_num, forcusInfo.getInfo().getNumber()));
        // The name shown comes from StringNameUtils.changeNames applied to the organisation name.
        holder.mDetectorArea.setText(StringNameUtils.changeNames(forcusInfo.getInfo().getOrgName()));
        holder.mDetectorDistance.setText(forcusInfo.getInfo().getDistanceText());
        MyFocusInfo info = forcusInfo.getInfo();
        // Status 1 counts as online; any other value shows the offline icon, whatever the alarm
        // level.
        if (info.getStatus() == 1) {
            // Only a level-1 alarm that is not yet confirmed gets the animated icon; once
            // confirmed, it falls through to the static red icon in the switch.
            if (info.getAlarmLevel() == 1 && info.isSure() == false) {
                // 未确认的一级报警显示动图
                Glide.with(mContext).load(R.drawable.sitefor).asGif().centerCrop().into(holder.iv_leve);
            } else {
                // Levels 0 to 4 map to normal, red, orange, yellow and blue icons; any other level
                // shows the normal icon, the same as 0.
                switch (info.getAlarmLevel()) {
                    case 0://正常
                        Glide.with(mContext).load(R.drawable.success).centerCrop().into(holder.iv_leve);//正常
                        break;
                    case 1://红
                        Glide.with(mContext).load(R.drawable.danger).centerCrop().into(holder.iv_leve);
                        break;
                    case 2://橙
                        Glide.with(mContext).load(R.drawable.warning).centerCrop().into(holder.iv_leve);
                        break;
                    case 3://黄
                        Glide.with(mContext).load(R.drawable.yellow).centerCrop().into(holder.iv_leve);
                        break;
                    case 4://蓝
                        Glide.with(mContext).load(R.drawable.primary).centerCrop().into(holder.iv_leve);
                        break;
                    default:
                        Glide.with(mContext).load(R.drawable.success).centerCrop().into(holder.iv_leve);
                }
            }
        } else { // 离线
            Glide.with(mContext).load(R.drawable.offline).centerCrop().into(holder.iv_leve);
        }

        // The grey pair is used for sites already followed, and the two tab colors give the
        // gradient for sites not yet followed.
        int[] startColor = {
                mContext.getResources().getColor(R.color.black_6),
                mContext.getResources().getColor(R.color.black_6)
        };
        int[] endColor = {
                mContext.getResources().getColor(R.color.main_tab_text_left),
                mContext.getResources().getColor(R.color.main_tab_text_Right)
        };
        if (forcusInfo.isFocus()) {
            holder.mFocus.setmColorList(startColor);
            holder.mFocus.setText("已关注");
            holder.mFocus.setBackgroundResource(R.drawable.btn_focus);
        } else {
            holder.mFocus.setmColorList(endColor);
            holder.mFocus.setText("关注");
            holder.mFocus.setBackgroundResource(R.drawable.btn_focus_s);
        }


        // 关注按钮的点击交给外部处理
        holder.mFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position and the tapped view to the caller; the adapter itself never
                // changes isFocus or redraws, so the caller has to update the list and refresh it.
                onItemClickInter.onitemClick(position, v);
            }
        });
        holder.llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }


    @Override
    public int getItemCount() {
        // Uses whatever list is current, so setChooseInfos changes the count on the next layout.
        return chooseInfos.size();
    }

    /**
     * The fields stay package-visible so that the binder class can assign them.
     */
    public class MyFocusViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_avater)
        CircleImageView mAvater;//头像

        @Bind(R.id.tv_detector_area)
        TextView mDetectorArea;//探测区名称

        @Bind(R.id.tv_detector_all)
        TextView mDetectorAll; //探测器总数

        @Bind(R.id.tv_detector_distance)
        TextView mDetectorDistance; //距离

        @Bind(R.id.btn_focus)
        GradientTextView mFocus;//关注按钮
        @Bind(R.id.iv_leve)
        ImageView iv_leve;
        @Bind(R.id.ll_item)
        RelativeLayout llItem;

        public MyFocusViewholder(View view) {
            super(view);
            // Fills every @Bind field from the row view; this fails if item_ar_dialog_info lacks
            // any of the ids.
            ButterKnife.bind(this, view);
        }
    }

    public ArrayList<SiteIsFocus> getChooseInfos() {
        // Returns the adapter's own list, so changes made through it show only after a notify
        // call.
        return chooseInfos;
    }

    public void setChooseInfos(ArrayList<SiteIsFocus> chooseInfos) {
        // Redraws all rows, since it is unknown which items changed.
        this.chooseInfos = chooseInfos;
        notifyDataSetChanged();
    }
}
