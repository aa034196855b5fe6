/*
 * Shows a list of BigdagerInfo records in a RecyclerView. onCreateViewHolder inflates one
 * item_data_big_danger row per holder, MyViewholder binds its text fields through ButterKnife, and
 * onBindViewHolder copies one record's values into them. The list reference is shared with the
 * caller and is swapped whole through setmList, which also asks the RecyclerView to redraw every
 * row.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.BigdagerInfo;

public class BigDagerAdapter extends RecyclerView.Adapter<BigDagerAdapter.MyViewholder> {
    /**
     * Holds the caller's list reference itself, so later edits the caller makes reach the screen
     * only after a notify call. The constructor replaces the initial empty list.
     */
    List<BigdagerInfo> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public BigDagerAdapter(Context context, List<BigdagerInfo> list) {
        this.mList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_data_big_danger, parent, false);
        MyViewholder holder = new MyViewholder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        BigdagerInfo info = mList.get(position);
        // The level value is passed as a format argument, filling the placeholder in the
        // big_danger_title string resource.
        holder.tv_level.setText(mContext.getResources().getString(R.string.big_danger_title, info.getZdwxyjb()));
        holder.tv_name.setText(info.getWxymc());
        holder.tv_wxy_phone.setText(info.getZdwxyzrrlxdh());
        // Only this date field goes through DateUtil.toNYR; the other values go to setText as they
        // come.
        holder.tv_wxybayxq.setText(DateUtil.toNYR(info.getZdwxybayxq()));
        holder.tv_wxyzrr.setText(info.getZdwxyzrr());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_level)
        TextView tv_level;
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_wxybayxq)
        TextView tv_wxybayxq;
        @Bind(R.id.tv_wxyzrr)
        TextView tv_wxyzrr;
        @Bind(R.id.tv_wxy_phone)
        TextView tv_wxy_phone;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public List<BigdagerInfo> getmList() {
        return mList;
    }

    /**
     * Replaces the list and rebinds all rows through notifyDataSetChanged, with no per-item change
     * events.
     */
    public void setmList(List<BigdagerInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
