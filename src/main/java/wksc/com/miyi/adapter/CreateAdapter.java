/*
 * Shows CreateInfo records as rows in a RecyclerView. Each holder inflates item_data_zzwxp_create
 * once and binds six TextViews through ButterKnife. onBindViewHolder then copies one record's
 * fields into them, passing the tcrq value through DateUtil.toNYR. The backing list is the
 * caller's own reference; setmList replaces it and triggers a full redraw.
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
import wksc.com.miyi.bean.CreateInfo;

public class CreateAdapter extends RecyclerView.Adapter<CreateAdapter.MyViewholder> {
    /**
     * The constructor overwrites this empty default. Passing null there would make getItemCount
     * throw NullPointerException.
     */
    List<CreateInfo> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;

    public CreateAdapter(Context context, List<CreateInfo> list) {
        this.mList = list;
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = inflater.inflate(R.layout.item_data_zzwxp_create, parent, false);
        MyViewholder holder = new MyViewholder(inflate);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        // position always lies between 0 and getItemCount()-1, so the lookup stays within the list
        // size reported to the RecyclerView.
        CreateInfo info = mList.get(position);
        holder.tv_name.setText(info.getZzmc());
        holder.tv_scgm.setText(info.getScgm());
        holder.tv_zdjgwxhggy.setText(info.getZdjgwxhggyName());
        holder.tv_zdjghxp.setText(info.getZdjgwhp());
        holder.tv_cyzclx.setText(info.getCyzclx());
        holder.tv_tcrq.setText(DateUtil.toNYR(info.getTcrq()));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class MyViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_name)
        TextView tv_name;
        @Bind(R.id.tv_scgm)
        TextView tv_scgm;
        @Bind(R.id.tv_zdjgwxhggy)
        TextView tv_zdjgwxhggy;
        @Bind(R.id.tv_zdjghxp)
        TextView tv_zdjghxp;
        @Bind(R.id.tv_cyzclx)
        TextView tv_cyzclx;
        @Bind(R.id.tv_tcrq)
        TextView tv_tcrq;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    public List<CreateInfo> getmList() {
        return mList;
    }

    /**
     * Replacing the list calls notifyDataSetChanged, which rebinds every visible row. If a caller
     * edits the old list in place instead, the caller must notify the adapter itself.
     */
    public void setmList(List<CreateInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
}
