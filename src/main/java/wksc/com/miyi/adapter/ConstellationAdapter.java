/*
 * Feeds an AdapterView such as a ListView with SearchAreaInfo entries grouped by the first letter
 * of their sortLetters. Each row gets a focus button, and a letter header appears above the first
 * entry of each group. getView reuses rows through a ViewHolder tag, loads the logo with Glide,
 * and styles the button from the entry's isFocus flag. Clicking the button sends the entry's id,
 * current focus flag and position to the ConstellationPresenter. setPresenter must supply that
 * presenter before any click. Unfocusing first asks for confirmation in a CustomDialog.
 */
package wksc.com.miyi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import commonlib.widget.circleview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.searchTestConstellation.ConstellationPresenter;
import wksc.com.miyi.bean.SearchAreaInfo;
import wksc.com.miyi.widget.CustomDialog;
import wksc.com.miyi.widget.GradientTextCenterView;

/**
 * 类描述：查看星座列表
 */
public class ConstellationAdapter extends BaseAdapter implements SectionIndexer {
    private Context context;
    private ConstellationPresenter constellationPresenter;
    private List<SearchAreaInfo> mData = new ArrayList<SearchAreaInfo>();


    public ConstellationAdapter(Context context, List<SearchAreaInfo> list) {
        this.context = context;
        mData = list;
    }


    public void setPresenter(ConstellationPresenter constellationPresenter) {
        this.constellationPresenter = constellationPresenter;
    }

    /**
     * Swaps the data and redraws; setmData below swaps without calling notifyDataSetChanged.
     */
    public void updateListView(List<SearchAreaInfo> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int i) {
        return mData.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(final int pos, View view, ViewGroup viewGroup) {
        final ViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated and its views
        // are cached in a ViewHolder stored as the view's tag. A recycled row reuses that holder
        // instead.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_site_list, viewGroup, false);
            holder = new ViewHolder();
            holder.alpha = (TextView) view.findViewById(R.id.alpha);
            holder.name = (TextView) view.findViewById(R.id.tv_site_name);
            holder.avatar = (CircleImageView) view.findViewById(R.id.img_site);
            holder.btn_focus = (GradientTextCenterView) view.findViewById(R.id.btn_focus);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        SearchAreaInfo sortModel = mData.get(pos);
        holder.name.setText(sortModel.getOrgName());
        int section = getSectionForPosition(pos);
        // The header letter shows only on the first row of its group. Example with sortLetters A,
        // A, B: row 1 has section 'A', whose first position is 0, so its header is hidden. Row 2
        // has section 'B', whose first position is 2, so its header is shown.
        if (pos == getPositionForSection(section)) {
            holder.alpha.setVisibility(View.VISIBLE);
            holder.alpha.setText(sortModel.getSortLetters());
        } else {
            holder.alpha.setVisibility(View.GONE);
        }
        Glide.with(context)
                .load(sortModel.getOrgLogoUrl())
                .error(R.drawable.img_default)
                .centerCrop()
                .into(holder.avatar);
        // Clears the avatar's color filter on every bind, because the ImageView may come from a
        // recycled row.
        holder.avatar.clearColorFilter();

        // The focused style passes black_6 twice to setmColorList; the unfocused style passes two
        // different tab colors.
        final int colorFocus[] = {
                context.getResources().getColor(R.color.black_6),
                context.getResources().getColor(R.color.black_6)
        };
        final int colorUnFocus[] = {
                context.getResources().getColor(R.color.main_tab_text_left),
                context.getResources().getColor(R.color.main_tab_text_Right),

        };
        if (mData.get(pos).isFocus()) {
            holder.btn_focus.setmColorList(colorFocus);
            holder.btn_focus.setText("已关注");
            holder.btn_focus.setBackgroundResource(R.drawable.btn_focus);
        } else {
            holder.btn_focus.setmColorList(colorUnFocus);
            holder.btn_focus.setText("关注");
            holder.btn_focus.setBackgroundResource(R.drawable.btn_focus_s);
        }
        holder.btn_focus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry and its focus flag are read from mData at click time, not at bind
                // time, so they come from whatever list is held when the click happens.
                if (mData.get(pos).isFocus()) {
                    CustomDialog.Builder builder = new CustomDialog.Builder(context);
                    builder.setMessage("确定取消关注吗？");
                    builder.setNegativeButton("不再关注",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Only the 不再关注 button calls the presenter; 继续关注 just closes
                                    // the dialog and leaves the focus state unchanged.
                                    constellationPresenter.ChangeFocus(mData.get(pos).getId(), mData.get(pos).isFocus(), pos);
                                }
                            });
                    builder.setPositiveButton("继续关注",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else {
                    constellationPresenter.ChangeFocus(mData.get(pos).getId(), mData.get(pos).isFocus(), pos);
                }

            }
        });
        return view;
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section number is the char code of the first sortLetters character, so 'B' gives 66.
        // An empty string makes charAt(0) throw.
        return mData.get(position).sortLetters.charAt(0);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public int getPositionForSection(int section) {
        // Scans from the top, so the first matching row wins; -1 means no row starts with that
        // letter.
        for (int i = 0; i < getCount(); i++) {
            String sortStr = mData.get(i).sortLetters;
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }
        return -1;
    }

    static class ViewHolder {
        TextView alpha;
        TextView name;
        CircleImageView avatar;
        GradientTextCenterView btn_focus;
    }

    public List<SearchAreaInfo> getmData() {
        return mData;
    }

    public void setmData(List<SearchAreaInfo> mData) {
        this.mData = mData;
    }

}
