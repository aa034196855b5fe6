/*
 * Lists the grandchildren of one ChangeAreaInfo, meaning the children of the child chosen by
 * cityPositon. Rows appear only while that child is checked, and each row is then highlighted or
 * plain according to its own check flag. Clicks and long presses go to the ChangeAreaMainInter
 * listener with both the city index and the row position. The caller sends new data back through
 * setCityPositon(int, ChangeAreaInfo) or setmInfo, and both refresh the list.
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

import wksc.com.miyi.R;
import wksc.com.miyi.bean.ChangeAreaInfo;
import wksc.com.miyi.interfaces.ChangeAreaMainInter;

/**
 * 类描述：省市区配置适配器
 *
 */

public class MyAreaCountyAdapter extends RecyclerView.Adapter<MyAreaCountyAdapter.MyViewholder> {
    private Context mContext;
    private ChangeAreaMainInter mListener;

    private ChangeAreaInfo mInfo = new ChangeAreaInfo();
    /**
     * Index into mInfo's children that picks whose children are listed; starts at 0.
     */
    int cityPositon = 0;

    public MyAreaCountyAdapter(Context context, ChangeAreaMainInter listener) {
        this.mContext = context;
        this.mListener = listener;

        inflater = LayoutInflater.from(mContext);
    }

    private LayoutInflater inflater;


    @NonNull
    @Override
    public MyViewholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_area_county, parent, false);
        MyViewholder holder = new MyViewholder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewholder viewholder, final int position) {
        View view = viewholder.itemView;

        // Reads child cityPositon, then that child's child at position, relying on the range and
        // null checks that getItemCount made when counting.
        viewholder.mCounty.setText(mInfo.getChildren().get(cityPositon).getChildren().get(position).getAreaName());


        // getItemCount reports rows only for a checked city, so a bound row normally takes this
        // branch and gets both a colour and a background.
        if (mInfo.getChildren().get(cityPositon).isCheck()) {
            //县区
            if (mInfo.getChildren().get(cityPositon).getChildren().get(position).isCheck()) {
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
                if (mListener != null) {
                    // Sending the city index with the row position lets the listener find the
                    // county as children[cityPositon].children[position].
                    mListener.onCountyCheck(view, cityPositon, position);

                }
            }
        });

        viewholder.mCounty.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onCountyLongCheck(view, cityPositon, position);

                }
                return false;
            }
        });


    }

    @Override
    public int getItemCount() {
        // Each step is guarded: null info or children, an out-of-range cityPositon, an unchecked
        // city or a null county list each give 0. Example: with three cities, cityPositon 3 gives
        // 0, and cityPositon 1 with a checked city holding 5 counties gives 5.
        if (mInfo != null && mInfo.getChildren() != null
                && cityPositon >= 0 && cityPositon < mInfo.getChildren().size()) {
            if (mInfo.getChildren().get(cityPositon).isCheck()
                    && mInfo.getChildren().get(cityPositon).getChildren() != null) {
                return mInfo.getChildren().get(cityPositon).getChildren().size();
            }
        }
        return 0;
    }

    class MyViewholder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_county)
        TextView mCounty;

        public MyViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public int getCityPositon() {
        return cityPositon;
    }

    /**
     * Swaps the index and the data together and refreshes once, so the next bind sees a matching
     * pair.
     */
    public void setCityPositon(int cityPositon, ChangeAreaInfo info) {
        this.cityPositon = cityPositon;
        this.mInfo = info;
        notifyDataSetChanged();
    }

    /**
     * Changes only the index and does not notify, so rows show the new city only after a later
     * refresh such as setmInfo.
     */
    public void setCityPositon(int cityPositon) {
        this.cityPositon = cityPositon;
    }

    public ChangeAreaInfo getmInfo() {
        return mInfo;
    }

    public void setmInfo(ChangeAreaInfo mInfo) {
        this.mInfo = mInfo;
        notifyDataSetChanged();
    }
}
