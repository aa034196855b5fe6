/*
 * Hosts three child list fragments, CreateFragment, CcgFragment and WarehouseFragment, in a
 * CustomViewPager with one RadioButton per page. onCreateView binds the views, then initData
 * creates the children, passes mId to each and installs the pager adapter, and initView attaches
 * the click listeners. A click resets all tab text colours, highlights the clicked tab and jumps
 * to its page without animation. For this to work, tab index and page index must stay in the same
 * order.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.CustomViewPager;

public class DangerousZZWHPFragement extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener {

    private Context mContext;

    @Bind(R.id.rb_create)
    RadioButton mRbCreate;//投产装置
    @Bind(R.id.rb_czqwxp)
    RadioButton mRbCzqwxp;// 存在区危险品
    @Bind(R.id.rb_ckwhp)
    RadioButton mRbCkwhp;// 仓库危化品

    private List<Fragment> mTabs = new ArrayList<>();
    private List<RadioButton> mTabIndicators = new ArrayList<>();
    private FragmentPagerAdapter mAdapter;
    @Bind(R.id.vp_data)
    CustomViewPager mVpData;


    /**
     * Copied into every child in initData, so it must be set before onCreateView. Later changes do
     * not reach existing children.
     */
    private String mId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        ViewGroup vGroup = (ViewGroup) inflater.inflate(R.layout.fragment_data_zzwxp_info, null);
        ButterKnife.bind(this, vGroup);
        // initData must follow bind because it reads the RadioButtons and the pager.
        initData();
        initView();
        mVpData.setScanScroll(false);
        return vGroup;
    }

    private void initData() {
        // 投产装置
        CreateFragment createFragment = new CreateFragment();
        createFragment.setmId(mId);
        // 存储区危化品
        CcgFragment ccgragment = new CcgFragment();
        ccgragment.setmId(mId);
        // 仓库危险品
        WarehouseFragment warehouseFragment = new WarehouseFragment();
        warehouseFragment.setmId(mId);

        // Clearing first keeps both lists at exactly three entries when the view is recreated and
        // onCreateView runs again.
        mTabs.clear();
        mTabIndicators.clear();
        mTabs.add(createFragment);
        mTabs.add(ccgragment);
        mTabs.add(warehouseFragment);

        mTabIndicators.add(mRbCreate);
        mTabIndicators.add(mRbCzqwxp);
        mTabIndicators.add(mRbCkwhp);

        // Uses the child fragment manager because the pages are nested inside this fragment.
        // getItem returns the prebuilt instance at each position, 0 to 2.
        mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public int getCount() {
                return mTabs.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mTabs.get(position);
            }
        };
        mVpData.setAdapter(mAdapter);
        // Only the first tab starts highlighted; the other two keep the colour from the layout
        // until a click runs resetOtherTabs.
        mTabIndicators.get(0).setTextColor(getResources().getColor(R.color.login_button_left_color));
        mVpData.setCurrentItem(0);
    }

    private void initView() {
        mRbCkwhp.setOnClickListener(this);
        mRbCreate.setOnClickListener(this);
        mRbCzqwxp.setOnClickListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onClick(View v) {
        // Each case maps a button to an index shared by mTabIndicators and mTabs. For example,
        // rb_czqwxp maps to 1, which paints the second button and shows CcgFragment.
        // resetOtherTabs must run first or the previous tab would stay highlighted.
        switch (v.getId()) {
            case R.id.rb_ckwhp:
                resetOtherTabs();
                mTabIndicators.get(2).setTextColor(getResources().getColor(R.color.login_button_left_color));
                mVpData.setCurrentItem(2, false);
                break;
            case R.id.rb_create:
                resetOtherTabs();
                mTabIndicators.get(0).setTextColor(getResources().getColor(R.color.login_button_left_color));
                mVpData.setCurrentItem(0, false);
                break;
            case R.id.rb_czqwxp:
                resetOtherTabs();
                mTabIndicators.get(1).setTextColor(getResources().getColor(R.color.login_button_left_color));
                mVpData.setCurrentItem(1, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Paints every tab, including the one about to be selected, in black_0; callers then repaint
     * the selected one.
     */
    private void resetOtherTabs() {
        for (int i = 0; i < mTabIndicators.size(); i++) {
            mTabIndicators.get(i).setTextColor(getResources().getColor(R.color.black_0));
        }
    }

    public String getmId() {
        return mId;
    }

    public void setmId(String mId) {
        this.mId = mId;
    }

}
