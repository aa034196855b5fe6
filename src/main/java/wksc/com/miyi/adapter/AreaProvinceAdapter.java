/*
 * Lists every province in mData as a button: white text on btn_blue when its isCheck() flag is
 * set, and black_0 on btn_gray otherwise. setmData replaces the list and redraws all rows. Taps
 * and long presses pass the item view and the row index to the AreaInter listener, and are skipped
 * when the listener is null. The adapter never changes the flags, so a new selection shows only
 * after the listener updates them and the rows are redrawn.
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
import wksc.com.miyi.activity.SearchTestArea.AreaInter;
import wksc.com.miyi.bean.OrgAreaInfo;

/**
 * 省份
 */
public class AreaProvinceAdapter extends RecyclerView.Adapter<AreaProvinceAdapter.MyViewholder> {
    /**
     * The row index reported to the listener is an index into this list.
     */
    List<OrgAreaInfo> mData = new ArrayList<>();
    private Context mContext;
    private AreaInter mListener;
    private LayoutInflater inflater;

    public AreaProvinceAdapter(Context context, AreaInter listener) {
        this.mContext = context;
        this.mListener = listener;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_area_province, parent, false);
        MyViewholder myViewholder = new MyViewholder(view);
        return myViewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int position) {
        // Captured for the callbacks, which get the whole item rather than the tapped label.
        final View view = viewholder.itemView;
        //名称
        viewholder.mCounty.setText(mData.get(position).getAreaName());
        //状态
        if (mData.get(position).isCheck()) {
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
                    // position is fixed when the row is bound, so it indexes mData as it stood at
                    // the last redraw.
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
                // Returning false keeps the long press unconsumed, so the click listener also
                // fires when the press ends.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<OrgAreaInfo> getmData() {
        return mData;
    }

    /**
     * Swaps the list and redraws every row. getmData returns the same live list, so edits made
     * through it need their own notify call.
     */
    public void setmData(List<OrgAreaInfo> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_county)
        TextView mCounty;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
