/*
 * Shows a flat list of ChangeAreaInfo items, one row each with the area name. A checked item is
 * drawn on the btn_blue drawable in white text, and an unchecked one on btn_gray in black_0.
 * Clicks and long presses are forwarded to the ChangeAreaMainInter listener with the row view and
 * position. The caller updates check flags and hands the list back through setMlist, which
 * refreshes every row.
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
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.interfaces.ChangeAreaMainInter;

/**
 * 类描述：省市区配置适配器
 *
 */

public class MyAreaProvinceAdapter extends RecyclerView.Adapter<MyAreaProvinceAdapter.MyViewholder> {
    private Context mContext;
    private ChangeAreaMainInter mListener;

    /**
     * Package-visible and starts empty, so getItemCount returns 0 until setMlist supplies items.
     */
    List<ChangeAreaInfo> mlist = new ArrayList<>();

    public MyAreaProvinceAdapter(Context context, ChangeAreaMainInter listener) {
        this.mContext = context;
        this.mListener = listener;

        inflater = LayoutInflater.from(mContext);
    }

    private LayoutInflater inflater;


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_area_province, parent, false);
        MyViewholder holder = new MyViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int position) {
        View view = viewholder.itemView;
        viewholder.mCounty.setText(mlist.get(position).getAreaName());
        // Both branches set text colour and background, so a recycled row does not keep the
        // previous item's highlight.
        if (mlist.get(position).isCheck()) {
            viewholder.mCounty.setTextColor(mContext.getResources().getColor(R.color.white));
            viewholder.mCounty.setBackgroundResource(R.drawable.btn_blue);
        } else {
            viewholder.mCounty.setTextColor(mContext.getResources().getColor(R.color.black_0));
            viewholder.mCounty.setBackgroundResource(R.drawable.btn_gray);
        }

        viewholder.mCounty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // Position is fixed when the row is bound, and a row gets a new position only
                    // when it is bound again, as after notifyDataSetChanged.
                    mListener.onProvinceCheck(view, position);

                }
            }
        });

        viewholder.mCounty.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onProvinceLongCheck(view, position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        return mlist.size();

    }

    class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_county)
        TextView mCounty;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Returns the field itself, so changes made to it reach the screen only after setMlist or
     * another notify.
     */
    public List<ChangeAreaInfo> getMlist() {
        return mlist;
    }

    public void setMlist(List<ChangeAreaInfo> mlist) {
        this.mlist = mlist;
        notifyDataSetChanged();
    }
}
