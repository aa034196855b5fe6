/*
 * Fills a RecyclerView with one row per MyFocusInfo. Each row shows the getOrgName text shortened
 * by StringNameUtils.cutLastName, a status image picked from status and alarm level, an optional
 * danger banner, a device total and five per-level alarm counts, and a tap opens SensorActivity
 * for that entry. onCreateViewHolder inflates item_data_info, and the holder binds its views
 * through ButterKnife; onBindViewHolder then reads the list entry at the position and writes every
 * view. The list is shared by reference with the caller, so changes made through setmList, or
 * outside edits followed by a notify call, decide what is shown.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.utils.StringNameUtils;

public class DataInfoAdapter extends RecyclerView.Adapter<DataInfoAdapter.MyViewholder> {
    /**
     * Holds the caller's list itself rather than a copy, since the constructor and setmList assign
     * the reference; it must not be null because getItemCount calls size on it.
     */
    private List<MyFocusInfo> mList = new ArrayList<>();
    /**
     * Context used to inflate rows, load images with Glide, format resource strings and start
     * SensorActivity from a row click.
     */
    private Context me;
    private LayoutInflater inflater;

    public DataInfoAdapter(Context me, List<MyFocusInfo> mList) {
        this.me = me;
        this.mList = mList;
        inflater = LayoutInflater.from(this.me);
    }

    @Override
    @NonNull
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_data_info, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, int position) {
        if (viewholder != null) {
            final MyFocusInfo myFocusInfo = mList.get(position);
            viewholder.mArea.setText(StringNameUtils.cutLastName(myFocusInfo.getOrgName()));
            //点状态图
            if (myFocusInfo.getStatus() == 1) {
                // Only status 1 rows look at the alarm level. Level 1 with isSure false plays the
                // sitefor GIF, caching its source data on disk, while a confirmed level 1 falls
                // through to the static red image. Example: status 1, level 1, not sure gives the
                // GIF; status 1, level 1, sure gives bg_red.
                if (myFocusInfo.getAlarmLevel() == 1 && !myFocusInfo.isSure()) {
                    Glide.with(me).load(R.drawable.sitefor).asGif().centerCrop().diskCacheStrategy(DiskCacheStrategy.SOURCE).into(viewholder.mAvater);
                } else {
                    // Levels 0 to 4 pick the green, red, orange, yellow and blue backgrounds; any
                    // other level, such as 7 or -1, falls back to green like level 0.
                    switch (myFocusInfo.getAlarmLevel()) {
                        case 0:
                            Glide.with(me).load(R.drawable.bg_grenn).centerCrop().into(viewholder.mAvater);
                            break;
                        case 1:
                            Glide.with(me).load(R.drawable.bg_red).centerCrop().into(viewholder.mAvater);
                            break;
                        case 2:
                            Glide.with(me).load(R.drawable.bg_orange).centerCrop().into(viewholder.mAvater);
                            break;
                        case 3:
                            Glide.with(me).load(R.drawable.bg_yellow).centerCrop().into(viewholder.mAvater);
                            break;
                        case 4:
                            Glide.with(me).load(R.drawable.bg_blue).centerCrop().into(viewholder.mAvater);
                            break;
                        default:
                            Glide.with(me).load(R.drawable.bg_grenn).centerCrop().into(viewholder.mAvater);
                            break;
                    }
                }
            } else {//其他状态设置颜色为灰色
                Glide.with(me).load(R.drawable.bg_gray).centerCrop().into(viewholder.mAvater);
            }
            //标签
            if (myFocusInfo.isGovernment()) {
                // Visibility is set in both branches because holders are recycled: without the
                // GONE below, a row that showed the banner for one entry would keep it for the
                // next.
                viewholder.ll_danger.setVisibility(View.VISIBLE);
                Glide.with(me).load(R.drawable.danger3).asGif().centerCrop().into(viewholder.iv_danger);
                // The banner text uses alarm count 6, formatted with the same per-level string as
                // the counters below.
                viewholder.tv_detector_red.setText(me.getResources().getString(R.string.main_focus_level_num, myFocusInfo.getAlarmLevelStatistic().getAlarmCount6()));
            } else {
                viewholder.ll_danger.setVisibility(View.GONE);
            }
            //设备总数
            int detectorTotal = myFocusInfo.getOffline() + myFocusInfo.getOnline();
            // The total is offline plus online; for example, 3 offline and 5 online show 8 through
            // main_focus_detector_num1.
            viewholder.mAll.setText(me.getResources().getString(R.string.main_focus_detector_num1, detectorTotal));
            // The fifth counter shows alarm count 0, while the first four show counts 1 to 4 in
            // order.
            int detectorFiveNum = myFocusInfo.getAlarmLevelStatistic().getAlarmCount0();
            viewholder.mDetectorOne.setText(me.getResources().getString(R.string.main_focus_level_num, myFocusInfo.getAlarmLevelStatistic().getAlarmCount1()));
            viewholder.mDetectorTwo.setText(me.getResources().getString(R.string.main_focus_level_num, myFocusInfo.getAlarmLevelStatistic().getAlarmCount2()));
            viewholder.mDetectorThree.setText(me.getResources().getString(R.string.main_focus_level_num, myFocusInfo.getAlarmLevelStatistic().getAlarmCount3()));
            viewholder.mDetectorFour.setText(me.getResources().getString(R.string.main_focus_level_num, myFocusInfo.getAlarmLevelStatistic().getAlarmCount4()));
            viewholder.mDetectorFive.setText(me.getResources().getString(R.string.main_focus_level_num, detectorFiveNum));

            // A new listener is set on every bind so a click always uses the entry bound most
            // recently to this recycled holder; that entry is captured as a final local for the
            // inner class.
            viewholder.llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(me, SensorActivity.class);
                    Bundle bundle = new Bundle();
                    // SensorActivity receives the whole entry as a Parcelable under "info" and its
                    // getPanoramaAddress value separately under "url".
                    bundle.putParcelable("info", myFocusInfo);
                    bundle.putString("url", myFocusInfo.getPanoramaAddress());
                    intent.putExtras(bundle);
                    me.startActivity(intent);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<MyFocusInfo> getmList() {
        return mList;
    }

    /**
     * Swaps in a new list reference and redraws every row; for smaller updates a caller can edit
     * the list from getmList and call a notify method itself.
     */
    public void setmList(List<MyFocusInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.ll_item)
        RelativeLayout llItem;
        @Bind(R.id.iv_avater)
        ImageView mAvater;
        @Bind(R.id.tv_detector_area)
        TextView mArea;
        @Bind(R.id.tv_detector_all)
        TextView mAll;
        @Bind(R.id.tv_detector_one)
        TextView mDetectorOne;
        @Bind(R.id.tv_detector_two)
        TextView mDetectorTwo;
        @Bind(R.id.tv_detector_three)
        TextView mDetectorThree;
        @Bind(R.id.tv_detector_four)
        TextView mDetectorFour;
        @Bind(R.id.tv_detector_five)
        TextView mDetectorFive;
        @Bind(R.id.ll_more)
        LinearLayout mMore;
        @Bind(R.id.ll_danger)
        LinearLayout ll_danger;
        @Bind(R.id.iv_danger)
        ImageView iv_danger;
        @Bind(R.id.tv_detector_red)
        TextView tv_detector_red;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
