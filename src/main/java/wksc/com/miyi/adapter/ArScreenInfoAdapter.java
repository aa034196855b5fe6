/*
 * Shows one row per MyArInfo entry: the organisation logo, a status dot, the area name, the
 * distance text and the total device count. Rows are inflated from item_ar_search_data, their
 * views are bound by ButterKnife in MyViewholder, and onBindViewHolder fills them from mList by
 * position. getItemCount reads the same list, so the list and the row count always change together
 * through setmList, which also redraws every row.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.MyArInfo;
import wksc.com.miyi.widget.GradientTextView;

public class ArScreenInfoAdapter extends RecyclerView.Adapter<ArScreenInfoAdapter.MyViewholder> {

    /**
     * Row data read by position. The constructor overwrites this default with the caller's list,
     * keeping the same reference rather than a copy.
     */
    private List<MyArInfo> mList = new ArrayList<>();
    /**
     * Used for Glide, drawables and string formatting, as well as for building the inflater.
     */
    private Context me;
    private LayoutInflater inflater;

    public ArScreenInfoAdapter(Context me, List<MyArInfo> list) {
        this.me = me;
        this.mList = list;
        inflater = LayoutInflater.from(me);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the item layout params from the
        // RecyclerView and leaves attaching it to the RecyclerView.
        View view = inflater.inflate(R.layout.item_ar_search_data, parent, false);
        MyViewholder myViewholder = new MyViewholder(view);
        return myViewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, int position) {
        if (viewholder != null) {
            MyArInfo myArInfo = mList.get(position);
            //标题头像
            Glide.with(me)
                    .load(myArInfo.getOrgLogoUrl())
                    .error(R.drawable.image_default_avatar)
                    .centerCrop()
                    .into(viewholder.mAvater);
            // Only status 1 gets an alarm-level colour: level 1 red, 2 orange, 3 yellow, 4 blue,
            // and any other level, such as 0 or 5, green. Any other status, such as 0 or 2, shows
            // the gray dot whatever its alarm level.
            if (myArInfo.getStatus() == 1) {
                //在线
                if (myArInfo.getAlarmLevel() == 1) {
                    viewholder.mSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_red_alp));
                } else if (myArInfo.getAlarmLevel() == 2) {
                    viewholder.mSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_orange_alp));
                } else if (myArInfo.getAlarmLevel() == 3) {
                    viewholder.mSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_yellow_alp));
                } else if (myArInfo.getAlarmLevel() == 4) {
                    viewholder.mSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_blue_alp));
                } else {
                    viewholder.mSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_green_alp));
                }
            } else {
                //不在线
                viewholder.mSensor.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_gray_alp));
            }
            //地区
            viewholder.mDetectorArea.setText(myArInfo.getOrgName());
            //距离
            viewholder.mDetectorDistance.setText(myArInfo.getDistanceText());
            //设备信息
            int all = myArInfo.getOffline() + myArInfo.getOnline();
            // The shown count is offline plus online, passed as the format argument of
            // main_focus_detector_num; for example, 3 offline and 5 online give 8.
            viewholder.mDetectorAll.setText(me.getResources().getString(R.string.main_focus_detector_num, all));

            //关注
            viewholder.mFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Must match what onBindViewHolder can index, since both read the current mList.
        return mList.size();
    }

    /**
     * Returns the live list, so a caller that edits it in place must notify the adapter itself for
     * the rows to match.
     */
    public List<MyArInfo> getmList() {
        return mList;
    }

    public void setmList(List<MyArInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Holds the six row views; the constructor binds them through ButterKnife before any bind call
     * can use them.
     */
    class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_avater)
        ImageView mAvater;
        @Bind(R.id.iv_sensor)
        ImageView mSensor;
        @Bind(R.id.tv_detector_area)
        TextView mDetectorArea;
        @Bind(R.id.tv_detector_distance)
        TextView mDetectorDistance;
        @Bind(R.id.tv_detector_all)
        TextView mDetectorAll;
        @Bind(R.id.btn_focus)
        GradientTextView mFocus;


        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
