/*
 * Shows a list of plain strings, one label per row from item_city_list. A tapped entry and its
 * index are reported to AreaSearchInter.onCitySearch. setmList swaps the list and redraws all
 * rows.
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
import wksc.com.miyi.interfaces.AreaSearchInter;

public class AreaSearchAdapter extends RecyclerView.Adapter<AreaSearchAdapter.MyViewholder> {

    /**
     * Entries shown as they are. The constructor replaces this default with the caller's list,
     * keeping the same reference.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Called on every tap with no null check, so the constructor needs a non-null listener.
     */
    AreaSearchInter mInter;
    private Context mContext;
    private LayoutInflater inflater;

    public AreaSearchAdapter(Context mContext, List<String> mList, AreaSearchInter inter) {
        this.mList = mList;
        this.mContext = mContext;
        this.mInter = inter;
        inflater = LayoutInflater.from(mContext);
    }


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_city_list, parent, false);
        MyViewholder viewholder = new MyViewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int position) {
        viewholder.mName.setText(mList.get(position));
        viewholder.mName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads mList again at tap time with the index fixed at bind time. The string
                // passed is whatever the current list holds at that index.
                mInter.onCitySearch(mList.get(position), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<String> getmList() {
        return mList;
    }

    /**
     * Swaps the list that both getItemCount and the tap handler read, then redraws every row so
     * labels and reported entries match.
     */
    public void setmList(List<String> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_site_name)
        TextView mName;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
