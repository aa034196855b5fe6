/*
 * Lists the child areas of one ChangeAreaInfo in a RecyclerView, one row per child. A checked
 * child is drawn bold in main_tab_text_left on white, and an unchecked one plain black on
 * search_history_text_bg. The adapter never changes check flags itself. Taps and long presses go
 * to the ChangeAreaMainInter listener with the row view and position, and the caller pushes
 * updated data back through setmInfo, which redraws the list.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.interfaces.ChangeAreaMainInter;

/**
 * 类描述：省市区配置适配器
 *
 */

public class MyAreaCityAdapter extends RecyclerView.Adapter<MyAreaCityAdapter.MyViewholder> {
    private Context mContext;
    private ChangeAreaMainInter mListener;
    /**
     * Starts as a non-null object; setmInfo replaces it and triggers a full rebind.
     */
    private ChangeAreaInfo mInfo = new ChangeAreaInfo();

    public MyAreaCityAdapter(Context context, ChangeAreaMainInter listener) {
        this.mContext = context;
        this.mListener = listener;

        // Created once from the context and reused for every row inflated in onCreateViewHolder.
        inflater = LayoutInflater.from(mContext);
    }

    private LayoutInflater inflater;


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the row layout's layout params but leaves
        // attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.item_area_city, parent, false);
        MyViewholder holder = new MyViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int position) {
        View view = viewholder.itemView;
        // Position indexes the children list directly, so it must stay below the size reported by
        // getItemCount.
        viewholder.mCity.setText(mInfo.getChildren().get(position).getAreaName());


        // Both branches set the bold flag, text colour and background, because a recycled holder
        // otherwise keeps the style of the row it showed before.
        if (mInfo.getChildren().get(position).isCheck()) {
            //粗
            viewholder.mCity.getPaint().setFakeBoldText(true);
            viewholder.mCity.setTextColor(mContext.getResources().getColor(R.color.main_tab_text_left));
            viewholder.ll_li.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        } else {
            //普通
            viewholder.mCity.getPaint().setFakeBoldText(false);
            viewholder.mCity.setTextColor(mContext.getResources().getColor(R.color.black));
            viewholder.ll_li.setBackgroundColor(mContext.getResources().getColor(R.color.search_history_text_bg));
        }

        // The listener receives the row's itemView, not the clicked text view, and the position
        // captured when the row was bound.
        viewholder.mCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onCityCheck(view, position);
                }
            }
        });

        viewholder.mCity.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onCityLongCheck(view, position);
                }
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        // Null info gives an empty list; otherwise the count is the number of children.
        if (mInfo == null) {
            return 0;
        }
        return mInfo.getChildren().size();
    }

    class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_city)
        TextView mCity;
        @Bind(R.id.ll_li)
        LinearLayout ll_li;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public ChangeAreaInfo getmInfo() {
        return mInfo;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which is how changed check flags reach the
     * screen.
     */
    public void setmInfo(ChangeAreaInfo mInfo) {
        this.mInfo = mInfo;
        notifyDataSetChanged();
    }
}
