/*
 * Shows a site search screen. The user can type a name, tap a saved history tag, or open the area
 * or constellation pickers, and each route starts another activity with the site list and the
 * isFocus flag under request code 202. The site list arrives asynchronously from
 * SearchAreasPresenter through setData, so a screen opened before that callback gets an empty
 * list. Search history is kept in mHistory, saved through ListDataSave under the key history, and
 * redrawn as tags by posting message 1 to handler. toGetName adds a name to that history, both for
 * searches typed here and for AreaNameEvent posts received over EventBus.
 */
package wksc.com.miyi.activity.SearchArea;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.MapSearch.MapSearchActivity;
import wksc.com.miyi.activity.SearchTestArea.AreaActivity;
import wksc.com.miyi.activity.searchTestConstellation.ConstellationActivity;
import wksc.com.miyi.bean.AreaNameEvent;
import wksc.com.miyi.bean.MyFocusInfo;
import wksc.com.miyi.utils.ListDataSave;

public class SearchAreaActivity extends BaseActivity implements SearchAreaInters {
    @Bind(R.id.iv_search)
    ImageView ivSearch;
    @Bind(R.id.et_content)
    EditText etContent;

    @Bind(R.id.iv_clear)
    ImageView ivClear;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_search_fast)
    TextView tvSearchFast;
    @Bind(R.id.tv_search_test_area)
    RelativeLayout tvSearchArea;
    @Bind(R.id.tv_search_test_constellation)
    RelativeLayout tvSearchConstellation;
    @Bind(R.id.iv_delete_history)
    ImageView ivDelete;
    @Bind(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @Bind(R.id.ll_search_old)
    LinearLayout llOld;
    @Bind(R.id.status)
    View status;

    /**
     * Starts empty and is replaced outright by setData; each launched activity receives whatever
     * it holds at that moment.
     */
    private ArrayList<MyFocusInfo> allSites = new ArrayList<MyFocusInfo>();
    private IConfig config;
    private String userId;
    /**
     * initData sets this to the very same list object as mHistory, so adding or clearing through
     * either name changes both, and the tag adapter reads the current history.
     */
    private List<String> strings = null;
    private List<String> mHistory = new ArrayList<String>();
    /**
     * The initializer is overwritten in onCreate by the caller's isFocus extra, which becomes 0
     * when the extra is absent.
     */
    int isFocus = 1;
    private LayoutInflater mInflater;
    LinearLayout ll_te;
    private TextView tv;
    ListDataSave listDataSave;
    SearchAreasPresenter mPresenter;

    /**
     * Message 1 rebuilds the tag adapter over strings. Posting it queues the redraw on the main
     * thread after the current callback returns. mInflater must be set before the first message is
     * handled.
     */
    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:  //  刷新搜索历史标签
                    mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                        @Override
                        public View getView(FlowLayout parent, int position, String s) {
                            // Each tag is inflated without being attached, so the flow layout adds
                            // the returned view itself.
                            ll_te = (LinearLayout) mInflater.inflate(R.layout.textview_item,
                                    mFlowLayout, false);
                            tv = (TextView) ll_te
                                    .findViewById(R.id.tv_content);
                            tv.setText(s);
                            ll_te.setVisibility(View.VISIBLE);
                            return ll_te;
                        }

                    });
                    break;
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_area);
        // Binding must follow setContentView because the views are looked up in the layout that
        // was just set.
        ButterKnife.bind(this);
        EventBus.getDefault()
                .register(this);
        mInflater = LayoutInflater.from(SearchAreaActivity.this);
        isFocus = getIntent().getIntExtra("isFocus", 0);
        listDataSave = new ListDataSave(getApplicationContext(), "searchHistory");
        // The presenter and listDataSave are created before initView and initData, which call
        // getAllSite and read the saved history.
        mPresenter=new SearchAreasPresenter(this,this);
        showStatus();
        initView();
        initData();
        etContent.requestFocus();
    }

    /**
     * Reads the user id, starts the site request, and installs the listeners for typing, the
     * keyboard search action and tag taps.
     */
    private void initView() {
        config = CustomApplication.getApplication().getPreferenceConfig();
        userId = config.getString("userid", "");
        /** 获取全部站点 */
        mPresenter.getAllSite();

        etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is shown only while the field holds at least one character.
                if (s.length() < 1) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent
                    event) {

                // On the keyboard search action the keyboard is hidden, non-empty text is added to
                // history, and MapSearchActivity opens even when the text is empty.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) SearchAreaActivity
                            .this.getSystemService(SearchAreaActivity
                                    .this.INPUT_METHOD_SERVICE);
                    // peekDecorView returns null while the window has no decor yet; then there is
                    // no window token and the keyboard is left alone.
                    View view = SearchAreaActivity
                            .this.getWindow().peekDecorView();
                    if (view != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }

                    if (!etContent.getText().toString().equals("")) {
                        AreaNameEvent areaNameEvent = new AreaNameEvent();
                        areaNameEvent.setName(etContent.getText().toString());
                        areaNameEvent.setKey("0");
                        // Called directly rather than posted, so the history is saved before the
                        // map search starts.
                        toGetName(areaNameEvent);
                    }

                    Intent intent = new Intent(me, MapSearchActivity.class);

                    intent.putParcelableArrayListExtra("allSites", allSites);
                    intent.putExtra("searchContent", etContent.getText()
                            .toString());
                    intent.putExtra("isFocus", isFocus);
                    startActivityForResult(intent, 202);

                    return false;

                }
                return true;
            }
        });

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // position indexes mHistory correctly because the adapter was built over strings,
                // which is the same list.
                etContent.setText(mHistory.get(position));
                Intent intent = new Intent(me, MapSearchActivity.class);
                intent.putParcelableArrayListExtra("allSites",  allSites);
                intent.putExtra("searchContent",mHistory.get(position));
                intent.putExtra("isFocus", isFocus);
                startActivityForResult(intent, 202);
                return false;
            }
        });
    }

    private void initData() {

        // If nothing is saved and the list is empty, no redraw is posted and the tag layout has no
        // adapter until the first search.
        mHistory = listDataSave.getDataList("history");
        strings = mHistory;
        if (strings != null && strings.size() > 0) {
            handler.sendEmptyMessageDelayed(1, 0);
        }
    }

    @OnClick({R.id.iv_clear, R.id.tv_cancel, R.id.tv_search_test_area, R.id
            .iv_delete_history, R.id.tv_search_test_constellation})
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_clear:
                etContent.setText("");
                //打开软键盘
                etContent.requestFocus();
                InputMethodManager imm = (InputMethodManager) getApplication().getSystemService(INPUT_METHOD_SERVICE);
                imm.showSoftInput(etContent, 0);
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.iv_delete_history:
                // mHistory and strings are one object, so the second clear finds an already empty
                // list; the redraw that follows shows no tags.
                mHistory.clear();
                strings.clear();
                listDataSave.clearDataList();
                handler.sendEmptyMessageDelayed(1, 0);
                break;
            // The area and constellation pickers receive the site list and isFocus but no search
            // text.
            case R.id.tv_search_test_area:
                intent = new Intent();
                intent.setClass(SearchAreaActivity.this, AreaActivity.class);
                intent.putParcelableArrayListExtra("allSites",  allSites);
                intent.putExtra("isFocus", isFocus);
                startActivityForResult(intent, 202);
                break;
            case R.id.tv_search_test_constellation:
                intent = new Intent();
                intent.setClass(SearchAreaActivity.this, ConstellationActivity
                        .class);

                intent.putParcelableArrayListExtra("allSites",  allSites);
                intent.putExtra("isFocus", isFocus);

                startActivityForResult(intent, 202);
                break;

        }

    }

    @Override
    protected void onResume() {

        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault()
                .unregister(this);
    }

    /**
     * Runs on the main thread both when called from the search action and when delivered over
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toGetName(AreaNameEvent event) {
        // Earlier entries equal to the new name are removed before it is appended, so a repeated
        // search moves to the end of the list instead of adding a copy.
        for (int i = 0; i < mHistory.size(); i++) {
            if (mHistory.get(i).equals(event.getName())) {
                mHistory.remove(i);
            }
        }
        mHistory.add(event.getName());
        // Saved after every change so the history outlives this activity.
        listDataSave.setDataList("history", mHistory);

        handler.sendEmptyMessageDelayed(1, 0);

    }

    @Override
    public void setData(ArrayList<MyFocusInfo> list) {
        // Keeps the presenter's list object itself rather than a copy of it.
        allSites=list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable
    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launch here uses 202, so returning from any of them takes focus off the search
        // field.
        if (requestCode == 202) {
            etContent.clearFocus();
        }
    }

    /**
     * Sizes the status spacer to the system status bar height on API 21 and above and hides it
     * below that; statusBarHeight stays -1 when the platform dimension is not found.
     */
    public void showStatus() {
        int resId = getResources().getIdentifier("status_bar_height",
                "dimen", "android");
        int statusBarHeight = -1;
        if (resId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resId);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            status.getLayoutParams().height =statusBarHeight;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
