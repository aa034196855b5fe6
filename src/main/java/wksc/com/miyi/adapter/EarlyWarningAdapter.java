/*
 * Shows one row per EarlyWarningInfo, with a coloured circle image and a level-specific count text
 * chosen from the entry's level, followed by the text from toNames. The class is marked
 * deprecated. Rows are inflated from item_early_warning, and the holder's ButterKnife binder fills
 * their fields before onBindViewHolder writes them.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.EarlyWarningInfo;

@Deprecated
public class EarlyWarningAdapter extends RecyclerView.Adapter<EarlyWarningAdapter.MyViewHolder> {
    /**
     * Holds the caller's list reference, not a copy; it must be non-null because getItemCount
     * calls size on it.
     */
    private List<EarlyWarningInfo> mlist = new ArrayList<>();
    private Context me;
    private LayoutInflater inflater;

    public EarlyWarningAdapter(Context me, List<EarlyWarningInfo> mlist) {
        this.me = me;
        this.mlist = mlist;
        inflater = LayoutInflater.from(me);
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_early_warning, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        if (holder != null) {
            EarlyWarningInfo info = mlist.get(position);
            // Levels 1 to 5 map to red, orange, yellow, blue and green circles, with strings
            // early_warning_level1 to early_warning_level5 each formatted with getNumber. Any
            // other level, such as 0 or 6, gets the gray circle and early_warning_level6. Example:
            // level 3 with number 12 sets circle_yellow_alp and early_warning_level3 formatted
            // with 12.
            if (info.getLevel() == 1) {
                holder.ivDestance.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_red_alp));
                holder.tvNum.setText(me.getResources().getString(R.string.early_warning_level1, info.getNumber()));
            } else if (info.getLevel() == 2) {
                holder.ivDestance.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_orange_alp));
                holder.tvNum.setText(me.getResources().getString(R.string.early_warning_level2, info.getNumber()));
            } else if (info.getLevel() == 3) {
                holder.ivDestance.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_yellow_alp));
                holder.tvNum.setText(me.getResources().getString(R.string.early_warning_level3, info.getNumber()));
            } else if (info.getLevel() == 4) {
                holder.ivDestance.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_blue_alp));
                holder.tvNum.setText(me.getResources().getString(R.string.early_warning_level4, info.getNumber()));
            } else if (info.getLevel() == 5) {
                holder.ivDestance.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_green_alp));
                holder.tvNum.setText(me.getResources().getString(R.string.early_warning_level5, info.getNumber()));
            } else  {
                holder.ivDestance.setImageDrawable(me.getResources().getDrawable(R.drawable.circle_gray_alp));
                holder.tvNum.setText(me.getResources().getString(R.string.early_warning_level6, info.getNumber()));
            }
            // Set on every bind whatever the level, so a recycled row never keeps the previous
            // entry's text.
            holder.tvWarningInfo.setText(info.toNames());
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_destance)
        ImageView ivDestance;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_warning_info)
        TextView tvWarningInfo;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
