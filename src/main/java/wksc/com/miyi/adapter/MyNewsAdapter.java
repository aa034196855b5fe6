/*
 * Shows the messages of one MyNewsInfo in a RecyclerView, with an optional trailing footer while
 * more data loads. The isLoadMore flag drives two methods: getItemCount adds one slot for it, and
 * getItemViewType makes that last slot the footer. Each item row shows the category, relative
 * time, content, alarm-level label and color, confirmation state and read state. Tapping the read
 * icon of an unread item asks MyNewsInter to mark it read at its position. startLoad and stopLoad
 * toggle the footer and redraw, and setMyNewsInfo swaps in new data and redraws.
 */
package wksc.com.miyi.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.utils.DateUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.mynews.MyNewsInter;
import wksc.com.miyi.bean.MyNewsInfo;
import wksc.com.miyi.utils.StringNameUtils;

public class MyNewsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These are the only two view types. onCreateViewHolder treats any value other than TYPE_ITEM
     * as the footer.
     */
    private static final int TYPE_ITEM = 0;  //普通Item View
    private static final int TYPE_FOOTER = 1;
    /**
     * Public and also settable through setLoadMore. Its value decides both the item count and
     * which position is the footer.
     */
    public boolean isLoadMore = false;
    private MyNewsInfo myNewsInfo;
    private LayoutInflater inflater;
    private Context mContext;
    private MyNewsInter mInter;
    public MyNewsAdapter(Context context, MyNewsInfo mList, MyNewsInter inter) {
        this.mContext = context;
        myNewsInfo = mList;
        mInter = inter;
        inflater = LayoutInflater.from(mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Item rows and the footer are inflated with the parent and attachToRoot false, so the
        // root's layout attributes apply.
        if (viewType == TYPE_ITEM) {
            View view = inflater.inflate(R.layout.item_my_news, parent, false);
            return new MyNewsViewHolder(view);

        } else {
            View view = inflater.inflate(R.layout.view_footer, parent, false);
            return new LoadMoreViewAdapter(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // A final copy of the position, captured by the read-icon listener below.
        final int nowPosition = position;
        if (holder instanceof MyNewsViewHolder) {
        final MyNewsViewHolder vh = (MyNewsViewHolder) holder;
        // Rows are indexed straight into getAaData(), so every non-footer position must be within
        // that list's bounds.
        final MyNewsInfo.AaDataBean info = myNewsInfo.getAaData().get(position);
            vh.mynew_type.setText(info.getIndustryCategory());
            vh.mynew_time.setText(DateUtil.formatDateStr2DescTime(info.getCreateTime()));
            vh.news_content.setText(info.getContent());
            // Levels 1 to 4 map to the red, orange, yellow and blue warning labels and colors. Any
            // other value, including 0, shows the normal label in the success color.
            if (info.getAlarmLevel() == 1) {
                vh.alar_level.setText("红色预警");
                vh.alar_level.setTextColor(mContext.getResources().getColor(R.color.sensor_red));
            } else if (info.getAlarmLevel() == 2) {
                vh.alar_level.setText("橙色预警");
                vh.alar_level.setTextColor(mContext.getResources().getColor(R.color.sensor_oringe));
            } else if (info.getAlarmLevel() == 3) {
                vh.alar_level.setText("黄色预警");
                vh.alar_level.setTextColor(mContext.getResources().getColor(R.color.sensor_yellow));
            } else if (info.getAlarmLevel() == 4) {
                vh.alar_level.setText("蓝色预警");
                vh.alar_level.setTextColor(mContext.getResources().getColor(R.color.sensor_bule));
            } else {
                vh.alar_level.setText("正常");
                vh.alar_level.setTextColor(mContext.getResources().getColor(R.color.sensor_seccuss));
            }
            vh.alar_type.setText(info.getAlarmType());
            vh.mynew_organization.setText(StringNameUtils.changeString(info.getAlarmDetails()));
            vh.mynew_alar_facility.setText(info.getSensorName());
            // The checkbox is set on each bind so that a recycled row does not keep the previous
            // message's confirmation state.
            if (info.isSureStatus()) {
                vh.mCb_sure.setText("已确认");
                vh.mCb_sure.setChecked(true);
            } else {
                vh.mCb_sure.setText("未确认");
                vh.mCb_sure.setChecked(false);
            }
            // A read value of 0 means unread: the icon shows the unread image and v_site is
            // visible. Any other value counts as read.
            if (info.getRead() == 0) {
                vh.mNewRead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_orange_read_nor));
                vh.v_site.setVisibility(View.VISIBLE);
            } else {
                vh.mNewRead.setImageDrawable(mContext.getResources().getDrawable(R.drawable.btn_orange_readed));
                vh.v_site.setVisibility(View.GONE);
            }
            // getRead is checked again at click time on the captured info. A click on an
            // already-read item does nothing, and an unread one sends status 1 with the bound
            // position.
            vh.mNewRead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (info.getRead() == 0) {
                        mInter.changeReadStatu(1, nowPosition);
                    }
                }
            });
        } else {
            LoadMoreViewAdapter lm = (LoadMoreViewAdapter) holder;
        }

    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the last slot only while isLoadMore is true. For example, with 11 slots,
        // position 10 is the footer and positions 0 to 9 are items.
        if ((position + 1 == getItemCount()) && isLoadMore) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows even when isLoadMore is true, so no footer is shown without
        // data.
        if (myNewsInfo.getAaData() == null) {
            return 0;
        } else {
            if (isLoadMore) {
                // With the footer on, the count comes from getSize() plus one instead of the
                // list's length. For example, a size of 10 gives 11 slots, and getSize() must not
                // exceed the list's length or binding will read past its end.
                return myNewsInfo.getSize() + 1;
            } else {
                return myNewsInfo.getAaData().size();
            }
        }
    }

    public MyNewsInfo getMyNewsInfo() {
        return myNewsInfo;
    }

    /**
     * Replaces the held reference and calls notifyDataSetChanged, which makes RecyclerView rebind
     * every visible row.
     */
    public void setMyNewsInfo(MyNewsInfo myNewsInfo) {
        this.myNewsInfo = myNewsInfo;
        notifyDataSetChanged();
    }

    public class MyNewsViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_mynew_type)
        TextView mynew_type;
        @Bind(R.id.tv_mynew_time)
        TextView mynew_time;
        @Bind(R.id.tv_news_content)
        TextView news_content;
        @Bind(R.id.tv_alar_level)
        TextView alar_level;
        @Bind(R.id.tv_alar_type)
        TextView alar_type;
        @Bind(R.id.tv_mynew_organization)
        TextView mynew_organization;
        @Bind(R.id.tv_mynew_alar_facility)
        TextView mynew_alar_facility;
        @Bind(R.id.cb_sure)
        CheckBox mCb_sure;
        @Bind(R.id.iv_new_read)
        ImageView mNewRead;
        @Bind(R.id.v_site)
        View v_site;
        @Bind(R.id.ll_item)
        LinearLayout ll_item;
        public MyNewsViewHolder(View view) {
            super(view);
            ButterKnife.bind(MyNewsViewHolder.this, view);
        }
    }

    public class LoadMoreViewAdapter extends RecyclerView.ViewHolder {
        @Bind(R.id.view_foot_more)
        TextView tv_more;
        @Bind(R.id.view_foot_progress)
        ProgressBar mProgress;
        public LoadMoreViewAdapter(@NonNull View view) {
            super(view);
            ButterKnife.bind(LoadMoreViewAdapter.this, view);
        }
    }
    /**
     * 脚布局显示
     */
    public void startLoad() {
        // Setting the flag before notifyDataSetChanged lets the redraw see the extra footer slot.
        isLoadMore = true;
        notifyDataSetChanged();
    }

    /**
     * 脚布局隐藏
     */
    public void stopLoad() {
        isLoadMore = false;
        notifyDataSetChanged();
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /**
     * Changes the flag without notifying, so the footer appears or disappears only at the next
     * refresh, unlike startLoad and stopLoad.
     */
    public void setLoadMore(boolean loadMore) {
        isLoadMore = loadMore;
    }

    /**
     * HH is the 24-hour field. For example, 13:05:00 and 01:05:00 print as 13:05:00 and
     * 01:05:00.
     */
    public String totime(long time) {
        // The time is read as milliseconds since the epoch. It is formatted in the device's
        // default time zone and locale, because the formatter is built without either, and a new
        // formatter is created on every call.
        Date date = new Date(time);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date1 = simpleDateFormat.format(date);
        return date1;
    }
}
