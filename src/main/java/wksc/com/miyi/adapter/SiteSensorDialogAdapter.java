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
import wksc.com.miyi.bean.SiteSensorNumInfo;

/**
 * Shows sensor counts in rows of the item_site_sensor_f layout, using smaller marker images than
 * SiteSensorAdapter, with value 6 loading the animated danger GIF. It reads the caller's list
 * directly, and setmList swaps that list and redraws every row.
 */
public class SiteSensorDialogAdapter extends RecyclerView.Adapter<SiteSensorDialogAdapter.MyViewholder>{


    /**
     * The constructor overwrites this with its argument, so the adapter keeps the caller's list
     * rather than a copy.
     */
    List<SiteSensorNumInfo> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;


    public SiteSensorDialogAdapter(Context context, List<SiteSensorNumInfo> list ) {
        this.mList = list;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
     View view = inflater.inflate(R.layout.item_site_sensor_f, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        final View view = holder.itemView;
        SiteSensorNumInfo info = mList.get(position);
        // Values 0 to 5 pick a small static dot. Value 6 starts a Glide GIF load that falls back
        // to the full-size red dot on error. Other values set no image and leave whatever the
        // holder showed before.
        if(info.getSensor()==0){
            holder.mIvSensor.setImageResource(R.drawable.bg_green_small);
        }else if(info.getSensor()==1){
            holder.mIvSensor.setImageResource(R.drawable.bg_red_small);
        } else if(info.getSensor()==2){
            holder.mIvSensor.setImageResource(R.drawable.bg_orange_small);
        }else if(info.getSensor()==3){
            holder.mIvSensor.setImageResource(R.drawable.bg_yellow_small);
        }else if(info.getSensor()==4){  //蓝色
            holder.mIvSensor.setImageResource(R.drawable.bg_blue_small);
        }else if(info.getSensor()==5){  //灰色
            holder.mIvSensor.setImageResource(R.drawable.bg_gray_small);
        }else if(info.getSensor()==6){      //险情
            Glide.with(mContext).load(R.drawable.danger3).asGif().error(R.drawable.bg_red).into(holder.mIvSensor);
        }
        // The count text comes from the main_focus_level_num resource formatted with getNumber().
        holder.mTvSensor.setText(mContext.getResources().getString(R.string.main_focus_level_num,info.getNumber()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<SiteSensorNumInfo> getmList() {
        return mList;
    }

    /**
     * Replaces the list reference and refreshes all rows.
     */
    public void setmList(List<SiteSensorNumInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_sensor)
        ImageView mIvSensor;
        @Bind(R.id.tv_sensor)
        TextView mTvSensor;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
