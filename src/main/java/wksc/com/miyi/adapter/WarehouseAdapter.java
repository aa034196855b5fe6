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
import wksc.com.miyi.bean.CKwhpInfo;

/**
 * Fills five text views per row from one CKwhpInfo record, passing getTcrq() through
 * DateUtil.toNYR and combining two getters for tv_maxsize. It reads the caller's list directly,
 * and setmList swaps that list and redraws every row.
 */
public class WarehouseAdapter extends RecyclerView.Adapter<WarehouseAdapter.MyViewholder>{


    /**
     * The constructor replaces this with the caller's list, which is kept without copying.
     */
    List<CKwhpInfo> mList = new ArrayList<>();
    private Context mContext;
    private LayoutInflater inflater;


    public WarehouseAdapter(Context context, List<CKwhpInfo> list ) {
        this.mList = list;
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
     View view = inflater.inflate(R.layout.item_data_zzwxp_changku, parent, false);
        return new MyViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder holder, int position) {
        // Every field is set on each bind, so a recycled holder never keeps text from its previous
        // row.
        CKwhpInfo info = mList.get(position);

        holder.tv_name.setText(info.getCkmc());
        // The two getters are combined with +. With String results this simply joins them, so "50"
        // and "t" show as "50t".
        holder.tv_maxsize.setText( info.getCksjzdcl() + info.getCksjzdcldw());
        holder.tv_kflevel.setText(info.getKfcs());
        holder.tv_tc_num.setText(DateUtil.toNYR(info.getTcrq()));
        holder.tv_cks.setText(info.getCkqzmj());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<CKwhpInfo> getmList() {
        return mList;
    }

    /**
     * Swaps the list reference and redraws all rows.
     */
    public void setmList(List<CKwhpInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    class MyViewholder extends RecyclerView.ViewHolder{
        @Bind(R.id.tv_name)  TextView tv_name;
        @Bind(R.id.tv_maxsize)  TextView tv_maxsize;
        @Bind(R.id.tv_kflevel)  TextView tv_kflevel;
        @Bind(R.id.tv_tc_num)  TextView tv_tc_num;
        @Bind(R.id.tv_cks)  TextView tv_cks;

        public MyViewholder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
