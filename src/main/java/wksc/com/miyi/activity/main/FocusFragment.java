/*
 * Shows the list of sites the user follows and lets them drop one. onCreate reads the preference
 * config and user id, then onCreateView binds the views, creates the presenter and sets up the
 * header, list and pull-to-refresh. The list reloads on resume, on becoming visible and on a pull.
 * The presenter answers through setData, which refills the list. A tapped item asks the presenter
 * to cancel that follow, and on success cancleFocus removes the row. mlist is the same ArrayList
 * the adapter holds, so it is changed in place and then the adapter is notified.
 */
package wksc.com.miyi.activity.main;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import commonlib.config.IConfig;
import commonlib.widget.circleview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.SearchArea.SearchAreaActivity;
import wksc.com.miyi.adapter.MyFocusAdater;
import wksc.com.miyi.bean.Draler;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.interfaces.OnItemClickInter;
import wksc.com.miyi.widget.LoadMoreListView;

/**
 * 我的关注
 */

public class FocusFragment extends Fragment implements FocusFragmentInter, OnItemClickInter {
    @Bind(R.id.rv_focusList)
    LoadMoreListView focusList;
    @Bind(R.id.empty)
    View empty;
    @Bind(R.id.iv_ringt)
    ImageView iv_ringt;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.iv_photo)
    CircleImageView iv_photo;

    @Bind(R.id.status)
    View status;

    @Bind(R.id.sr_data)
    SwipeRefreshLayout sr_data;

    /**
     * Read once in onCreate, so a later change to the stored user id is not seen until the
     * fragment is recreated.
     */
    private String userId;
    private Context me;
    private MyFocusAdater myFocusAdater;//我的关注
    /**
     * Handed to the adapter by reference in initView. It is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the current rows.
     */
    private ArrayList<MyFocusInfo> mlist = new ArrayList<>();
    private IConfig config;
    FocusFragmentPresenter focusFragmentPresenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must run before initView and showStatus, because both use the bound
        // fields.
        ViewGroup viewGroup = (ViewGroup) inflater.inflate(R.layout.fragment_focus, null);
        ButterKnife.bind(this, viewGroup);
        getActivity().getWindow().setBackgroundDrawable(null);
        me = getContext();
        focusFragmentPresenter = new FocusFragmentPresenter(me, this);
        initView();
        showStatus();
        return viewGroup;
    }

    private void initView() {
        tv_title.setText(getResources().getString(R.string.main_focus_title));
        // config is already set here because onCreate runs before onCreateView. If no avatar URL
        // is stored, the empty string makes Glide show the error drawable.
        Glide.with(this).load(config.getString("avater", ""))
                .error(R.drawable.image_default_avatar)
                .centerCrop().into(iv_photo);
        iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The avatar publishes a Draler event on the default EventBus for whichever
                // subscriber handles it.
                EventBus.getDefault().post(new Draler());
            }
        });
        iv_ringt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the area search screen with the extra isFocus set to 0.
                        Intent in = new Intent(getActivity(), SearchAreaActivity.class)
                                .putExtra("isFocus", 0);
                        startActivity(in);
                    }
                });

        myFocusAdater = new MyFocusAdater(getActivity(), this);//我的关注
        myFocusAdater.setList(mlist);
        focusList.setAdapter(myFocusAdater);
        focusList.showProg(false);
        // Every row arrives in one response, so paging and its progress footer are turned off.
        focusList.setCanLoadMore(false);
        setListener();
    }

    private void setListener() {

        sr_data.setColorSchemeResources(R.color.pain_vertical_start);
        sr_data.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull re-fetches the whole list; setData later stops the spinner.
                focusFragmentPresenter.getFocusData(userId);
            }
        });
    }

    public void showStatus() {
        // getIdentifier returns 0 when the platform has no such dimension, and statusBarHeight
        // then stays -1.
        int resourceId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");

        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }

        // From Lollipop on, the status spacer takes the system bar height; on older versions it is
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            status.getLayoutParams().height = statusBarHeight;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with setUserVisibleHint and the pull listener, this is one of three places that
        // start a reload.
        focusFragmentPresenter.getFocusData(userId);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can be called before onCreateView, when the presenter is still null,
        // so the request waits until then.
        if (getUserVisibleHint() && focusFragmentPresenter != null) {
            focusFragmentPresenter.getFocusData(userId);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the shared preference config that initView later reads for the avatar.
        config = CustomApplication.getApplication().getPreferenceConfig();
        userId = config.getString("userid", "");
    }



    @Override
    public void setData(List<MyFocusInfo> list) {
        // After onDestroyView, unbind sets the views to null, so a response that arrives late is
        // dropped here.
        if (empty == null) {
            return;
        }
        // Null and empty lists both clear the rows and show the empty view instead of the list.
        if (list == null || list.size() == 0) {
            empty.setVisibility(View.VISIBLE);
            focusList.setVisibility(View.GONE);
            mlist.clear();
            myFocusAdater.notifyDataSetChanged();
        } else {
            empty.setVisibility(View.GONE);
            focusList.setVisibility(View.VISIBLE);
            mlist.clear();
            mlist.addAll(list);
            myFocusAdater.notifyDataSetChanged();
        }
        // Ends the pull-to-refresh spinner after each load, including an empty one.
        sr_data.setRefreshing(false);
    }


    @Override
    public void cancleFocus(int position) {
        if (empty == null) {
            return;
        }
        // A position at or past the end is ignored. For example, with 3 rows, position 3 changes
        // nothing, while position 2 removes the last row.
        if (mlist.size() > position) {
            mlist.remove(position);
            myFocusAdater.notifyDataSetChanged();
            if (mlist == null || mlist.size() == 0) {
                empty.setVisibility(View.VISIBLE);
                focusList.setVisibility(View.GONE);
            } else {
                empty.setVisibility(View.GONE);
                focusList.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void onitemClick(int position, View view) {
        // The item's org id is sent as the presenter's siteId, and position is carried through so
        // the same row can be removed on success.
        focusFragmentPresenter.ChangeFocus(userId, mlist.get(position).getOrgId(), position);
    }

    @Override
    public void toShowEmty() {
        if (empty == null) {
            return;
        }
        empty.setVisibility(View.VISIBLE);
        focusList.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which the null checks on empty depend on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
