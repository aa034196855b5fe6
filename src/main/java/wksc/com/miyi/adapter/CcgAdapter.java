/*
 * Lists CgqwhpInfo records in a RecyclerView, one item_data_zzwxp_tank_area row per record.
 * Holders are inflated once, bound to their TextViews through ButterKnife, and refilled with four
 * values from the record at each position. setmList swaps the whole backing list and redraws.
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

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.CgqwhpInfo;

public class CcgAdapter extends RecyclerView.Adapter<CcgAdapter.MyViewholder> {
    List<CgqwhpInfo> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public CcgAdapter(Context context, List<CgqwhpInfo> list) {
        this.mList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the
        // RecyclerView, while the RecyclerView itself attaches the row.
        View inflate = inflater.inflate(R.layout.item_data_zzwxp_tank_area, parent, false);
        MyViewholder holder = new MyViewholder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        CgqwhpInfo info = mList.get(position);
        holder.tv_name.setText(info.getCgqmc());
        holder.tv_area.setText(info.getCcdz());
        holder.tv_use.setText(info.getCcsscq());
        // All four values go to setText unchanged, with no date formatting.
        holder.tv_size.setText(info.getCgqzrj());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_area)
        TextView tv_area;
        @Bind(R.id.tv_use)
        TextView tv_use;
        @Bind(R.id.tv_size)
        TextView tv_size;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public List<CgqwhpInfo> getmList() {
        return mList;
    }

    /**
     * Any list is accepted, including an empty one. getItemCount then reports its size, so an
     * empty list shows no rows.
     */
    public void setmList(List<CgqwhpInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
