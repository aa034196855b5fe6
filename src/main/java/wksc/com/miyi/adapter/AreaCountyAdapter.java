/*
 * Lists the counties of one chosen city, two levels down the same OrgAreaInfo tree: each
 * province's children are cities, and each city's children are counties. Callers set the province
 * and city indexes and then call setmList, which is the only method here that redraws. If either
 * index is negative, there are no rows. Rows are styled from each county's isCheck() flag, and
 * taps and long presses report all three indexes to AreaInter.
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
 * 区县
 */
public class AreaCountyAdapter extends RecyclerView.Adapter<AreaCountyAdapter.MyViewholder> {
    private List<OrgAreaInfo> mList = new ArrayList<>();
    private Context mContext;
    private AreaInter areaInter;
    //省份名称
    private String province = "";
    //省份位置
    private int provincePostion = -1;
    //城市位置
    private int cityPostion = -1;
    private LayoutInflater inflater;

    public AreaCountyAdapter(Context context, AreaInter inter) {
        this.mContext = context;
        this.areaInter = inter;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_area_county, parent, false);
        MyViewholder viewholder = new MyViewholder(view);
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int countyPosition) {
        final View view = viewholder.itemView;
        // Both indexes must be set before any styling happens. The bound county is
        // mList[provincePostion].children[cityPostion].children[countyPosition]; for example,
        // indexes 2, 0, 5 give the sixth county of the first city of the third province.
        if (provincePostion >= 0 && cityPostion >= 0) {
            OrgAreaInfo orgAreaInfo = mList.get(provincePostion);
            //名称
            String countyName = orgAreaInfo.getChildren().get(cityPostion).getChildren().get(countyPosition).getAreaName();
            viewholder.mCounty.setText(countyName);
            // Checked counties get the main_tab_text_left colour on the blue shape, and others get
            // black_6 on the blank shape. Both branches set colour and background so a recycled
            // holder loses the last row's look.
            if (orgAreaInfo.getChildren().get(cityPostion).getChildren().get(countyPosition).isCheck()) {
                viewholder.mCounty.setTextColor(mContext.getResources().getColor(R.color.main_tab_text_left));
                viewholder.mCounty.setBackgroundResource(R.drawable.shape_area_blue_background);
            } else {
                viewholder.mCounty.setTextColor(mContext.getResources().getColor(R.color.black_6));
                viewholder.mCounty.setBackgroundResource(R.drawable.shape_area_blank_background);
            }
        }
        viewholder.mCounty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // provincePostion and cityPostion are read when the tap happens, while
                // countyPosition is fixed at bind time.
                areaInter.onCountyCheck(view, provincePostion, cityPostion, countyPosition);
            }
        });
        viewholder.mCounty.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                areaInter.onCountyLongCheck(view, provincePostion, cityPostion, countyPosition);
                // Returning false leaves the long press unconsumed, so the click listener also
                // runs when the press ends.
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        // Needs both indexes set. The count is the size of the chosen city's children, or 0 when
        // that list is null or empty.
        if (provincePostion >= 0 && cityPostion >= 0) {
            if (mList.get(provincePostion).getChildren().get(cityPostion).getChildren() != null &&
                    mList.get(provincePostion).getChildren().get(cityPostion).getChildren().size() != 0) {
                return mList.get(provincePostion).getChildren().get(cityPostion).getChildren().size();
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }

    public List<OrgAreaInfo> getmList() {
        return mList;
    }

    /**
     * Redraws with whatever indexes are current, so index changes made before this call take
     * effect here.
     */
    public void setmList(List<OrgAreaInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getProvincePostion() {
        return provincePostion;
    }

    /**
     * Like setCityPostion, this only stores the index without notifying, so the old rows stay
     * until setmList or a notify call.
     */
    public void setProvincePostion(int provincePostion) {
        this.provincePostion = provincePostion;
    }

    public int getCityPostion() {
        return cityPostion;
    }

    public void setCityPostion(int cityPostion) {
        this.cityPostion = cityPostion;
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
