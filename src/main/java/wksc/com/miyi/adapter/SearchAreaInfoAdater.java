/*
 * Shows search results as list rows. Each row has a logo, a place name with the first match of the
 * current search text coloured, a status marker, a distance, a count and a follow button. The
 * screen supplies rows through updateListView and the search text through setSearchContent. It
 * must call setPresenter before any follow button is tapped, because that click calls the
 * presenter directly. Tapping a row records search history through the SearchAreaInter and opens
 * SensorActivity with that row's record.
 */
package wksc.com.miyi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import commonlib.adapter.BaseListAdapter;
import commonlib.config.IConfig;
import commonlib.widget.circleview.CircleImageView;

import java.util.List;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.MapSearch.SearchAreaInter;
import wksc.com.miyi.activity.MapSearch.SearchAreaPresenter;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.widget.CustomDialog;
import wksc.com.miyi.widget.GradientTextView;

public class SearchAreaInfoAdater extends BaseListAdapter<MyFocusInfo> {


    private Context mContext;
    private IConfig config=null;
    private SearchAreaInter mInter;
    private SearchAreaPresenter searchAreaPresenter;
    /**
     * Search text to highlight. An empty value means no highlighting, and it must not be null
     * because changeTextColor calls length() on it.
     */
    String searchContent = "";


    public void setPresenter(SearchAreaPresenter searchAreaPresenter) {
        this.searchAreaPresenter=searchAreaPresenter;
    }

    public SearchAreaInfoAdater(Activity context, SearchAreaInter mInter) {
        super(context);
        this.mContext = context;
        this.mInter = mInter;
        config = CustomApplication.getApplication().getPreferenceConfig();
    }
    /**
     * Replaces the list reference the base adapter reads from, then redraws the rows. The passed
     * list is kept, not copied.
     */
    public void updateListView(List<MyFocusInfo> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
    final MyFocusViewholder viewholder;
    // Rows are recycled. A view is inflated and given a holder as its tag only once, and later
    // reuse reads the holder back from the tag, so every field below must be set on each call or
    // it keeps the previous row's value.
    if (convertView == null) {
        convertView = inflater.inflate(R.layout.item_search_result, parent, false);
        viewholder = new MyFocusViewholder(convertView);
        convertView.setTag(viewholder);
    } else {
        viewholder = (MyFocusViewholder) convertView.getTag();
    }
    final MyFocusInfo myFocusInfo = mList.get(position);

    Glide.with(mContext).load(myFocusInfo.getOrgLogoUrl()).error(R.drawable.img_default).centerCrop().into(viewholder.mAvater);
    // The path and the name are joined before highlighting, so a match may span both parts.
    // Html.fromHtml turns the font tag into coloured text.
    viewholder.mDetectorArea.setText(Html.fromHtml(changeTextColor(myFocusInfo.getAreaNamePath() + myFocusInfo.getOrgName())));
    // A status other than 1 shows gray. Status 1 with alarm level 1 and isSure() false shows an
    // animated GIF. Otherwise the level picks a colour, and levels outside 0 to 4 fall back to the
    // same green as 0. For example, status 1, level 2 and isSure() true give orange.
    if (myFocusInfo.getStatus() == 1) {
        if (myFocusInfo.getAlarmLevel() == 1 && !myFocusInfo.isSure()) {
            Glide.with(mContext).load(R.drawable.sitefor).asGif().centerCrop().into(viewholder.ivHead);
        } else {
            switch (myFocusInfo.getAlarmLevel()) {
                case 0:
                    //绿色
                    Glide.with(mContext).load(R.drawable.bg_grenn).centerCrop().into(viewholder.ivHead);
                    break;
                case 1:
                    //红色
                    Glide.with(mContext).load(R.drawable.bg_red).centerCrop().into(viewholder.ivHead);
                    break;
                case 2:
                    Glide.with(mContext).load(R.drawable.bg_orange).centerCrop().into(viewholder.ivHead);
                    break;
                case 3:
                    Glide.with(mContext).load(R.drawable.bg_yellow).centerCrop().into(viewholder.ivHead);
                    break;
                case 4:
                    //蓝色
                    Glide.with(mContext).load(R.drawable.bg_blue).centerCrop().into(viewholder.ivHead);
                    break;
                default:
                    Glide.with(mContext).load(R.drawable.bg_grenn).centerCrop().into(viewholder.ivHead);
                    break;
            }
        }
    } else {
        //灰色
        Glide.with(mContext).load(R.drawable.bg_gray).centerCrop().into(viewholder.ivHead);
    }
    viewholder.mDetectorDistance.setText(myFocusInfo.getDistanceText());
    viewholder.mDetectorAll.setText(mContext.getString(R.string.main_focus_detector_num, myFocusInfo.getNumber()));
    // The followed state passes black_6 for both colours, while the unfollowed state passes two
    // different tab colours to the gradient text view.
    int[] greenColors = new int[]{mContext.getResources().getColor(R.color.black_6), mContext.getResources().getColor(R.color.black_6)};
    int[] yellowColors = new int[]{mContext.getResources().getColor(R.color.main_tab_text_left), mContext.getResources().getColor(R.color.main_tab_text_Right)};
    if (myFocusInfo.isFocus()) {
        viewholder.mFocus.setmColorList(greenColors);
        viewholder.mFocus.setText("已关注");
        viewholder.mFocus.setBackgroundResource(R.drawable.btn_focus);
    } else {
        viewholder.mFocus.setmColorList(yellowColors);
        viewholder.mFocus.setText("关注");
        viewholder.mFocus.setBackgroundResource(R.drawable.btn_focus_s);
    }
    // A new listener is set on every bind and replaces the one left from a recycled row, so
    // position and myFocusInfo refer to the row now shown.
    viewholder.mFocus.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Following happens at once, while unfollowing first asks for confirmation. In both
            // cases the current isFocus() value and the row position are passed to ChangeFocus.
            if (!myFocusInfo.isFocus()) {
                searchAreaPresenter.ChangeFocus(myFocusInfo.getOrgId(), myFocusInfo.isFocus(), position);
            } else {
                CustomDialog.Builder mBuilder = new CustomDialog.Builder(mContext);
                mBuilder.setMessage("确定取消关注吗？");
                // Only this button changes the focus state; the other button only closes the
                // dialog.
                mBuilder.setNegativeButton("不再关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        searchAreaPresenter.ChangeFocus(myFocusInfo.getOrgId(), myFocusInfo.isFocus(), position);
                        dialog.dismiss();
                    }
                });
                mBuilder.setPositiveButton("继续关注", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                    }
                });
                CustomDialog mdialog = mBuilder.create();
                mdialog.show();
            }
        }
    });
    viewholder.llItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // History is saved before the activity starts. The extras carry the whole record under
            // "info" and its panorama address under "url", which requires MyFocusInfo to be
            // Parcelable.
            mInter.saveSearchHistory("sensoractivity");
            Intent intent = new Intent(mContext, SensorActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("info", myFocusInfo);
            bundle.putString("url", myFocusInfo.getPanoramaAddress());
            intent.putExtras(bundle);
            mContext.startActivity(intent);
        }
    });
    return convertView;
}
    public class MyFocusViewholder {
        @Bind(R.id.iv_head)
        ImageView ivHead;
        @Bind(R.id.iv_avater)
        CircleImageView mAvater;
        @Bind(R.id.tv_detector_area)
        TextView mDetectorArea;
        @Bind(R.id.btn_focus)
        GradientTextView mFocus;
        @Bind(R.id.tv_detector_distance)
        TextView mDetectorDistance;
        @Bind(R.id.tv_detector_all)
        TextView mDetectorAll;
        @Bind(R.id.ll_item)
        LinearLayout llItem;

        public MyFocusViewholder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    /**
     * 改变搜索关键字（第一处）的颜色
     */
    public String changeTextColor(String content) {
        // Only the first occurrence is wrapped. With searchContent "ab" and content "xabyab",
        // start is 1, so the result is "x", then "ab" inside the font tag, then "yab". An empty
        // search text or a null content returns content unchanged.
        if (searchContent.length() > 0 && content != null && content.indexOf(searchContent) > -1) {
            int start = content.indexOf(searchContent);
            String start_str = content.substring(0, start);
            String center_str = content.substring(start, start + searchContent.length());
            String end_str = content.substring(start + searchContent.length());
            return start_str + "<font color='#305dfb'>" + center_str + "</font>" + end_str;
        }
        return content;
    }
}
