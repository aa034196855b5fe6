/*
 * Lists the cities of one chosen province from a tree of OrgAreaInfo nodes, in which each
 * province's getChildren() holds its cities. The province list comes in through setmList and the
 * chosen index through setProvincePostion. Until that index is 0 or more, the list has no rows.
 * Each row is styled from its city's isCheck() flag. Taps and long presses go to AreaInter with
 * the province and city indexes, and the adapter never changes the flags itself.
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

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.SearchTestArea.AreaInter;
import wksc.com.miyi.bean.OrgAreaInfo;

/**
 * 城市
 */
public class AreaCityAdapter extends RecyclerView.Adapter<AreaCityAdapter.MyViewholder> {
    private List<OrgAreaInfo> mList = new ArrayList<>();
    private Context mContext;
    //省份位置
    private int provincePostion = -1;
    private AreaInter areaInter;
    private LayoutInflater inflater;


    public AreaCityAdapter(Context context, AreaInter inter) {
        this.mContext = context;
        this.areaInter = inter;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_area_city, parent, false);
        MyViewholder myViewholder = new MyViewholder(view);
        return myViewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int position) {
        // The callbacks get the whole item view, not the tapped label.
        final View view = viewholder.itemView;
        // The guard only skips the styling; the listeners below are attached in either case.
        if (provincePostion >= 0) {
            //名称
            viewholder.mCity.setText(mList.get(provincePostion).getChildren().get(position).getAreaName());
            //状态
            if (mList.get(provincePostion).getChildren().get(position).isCheck()) {
                // A checked city is bold, in the main_tab_text_left colour, on white. The else
                // branch resets all three because recycled holders keep the previous row's
                // styling.
                viewholder.mCity.getPaint().setFakeBoldText(true);
                viewholder.mCity.setTextColor(mContext.getResources().getColor(R.color.main_tab_text_left));
                viewholder.ll_li.setBackgroundColor(mContext.getResources().getColor(R.color.white));

            } else {
                viewholder.mCity.getPaint().setFakeBoldText(false);
                viewholder.mCity.setTextColor(mContext.getResources().getColor(R.color.black));
                viewholder.ll_li.setBackgroundColor(mContext.getResources().getColor(R.color.search_history_text_bg));
            }
        }
        viewholder.mCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // provincePostion is read when the tap happens, but position is fixed at bind
                // time. So after a setProvincePostion call without a redraw, the callback gets the
                // new province with the old row index.
                areaInter.onCityCheck(view, provincePostion, position);
            }
        });
        viewholder.mCity.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                areaInter.onCityLongCheck(view, provincePostion, position);
                // Returning false does not consume the long press, so when the finger lifts the
                // click listener also runs and onCityCheck follows onCityLongCheck.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // A province whose children are null or empty gives 0 rows; otherwise there is one row per
        // city, so 4 children give 4 rows.
        if (provincePostion >= 0) {
            if (mList.get(provincePostion).getChildren() != null && mList.get(provincePostion).getChildren().size() != 0) {
                return mList.get(provincePostion).getChildren().size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public int getProvincePostion() {
        return provincePostion;
    }

    /**
     * Only stores the index and does not notify, so the rows redraw only on a following setmList
     * or notify call.
     */
    public void setProvincePostion(int provincePostion) {
        this.provincePostion = provincePostion;
    }

    public List<OrgAreaInfo> getmList() {
        return mList;
    }

    /**
     * Replaces the tree and redraws using the current provincePostion, so an index set beforehand
     * is applied to the new list.
     */
    public void setmList(List<OrgAreaInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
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
}
