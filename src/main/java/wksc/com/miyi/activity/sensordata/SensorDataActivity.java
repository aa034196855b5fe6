/*
 * Shows a paged data screen for one organization and picks its page set from the orgManageType
 * extra: three hazardous-chemical pages when the type contains "Critical", otherwise four mine
 * pages. onCreate binds views, sizes the status bar spacer, builds the fragments and tab
 * indicators in initData, and then wires clicks in initView. Radio buttons drive the ViewPager,
 * and each branch keeps its own TextPaint fields for bolding the selected tab, so clickTab pairs
 * each branch with its own reset method. Fragments report messages through toShowToast, which
 * shows only the first.
 */
package wksc.com.miyi.activity.sensordata;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.ui.activity.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensordata.fragment.DangerousBasicInfoFragement;
import wksc.com.miyi.activity.sensordata.fragment.DangerousBigDagerFragement;
import wksc.com.miyi.activity.sensordata.fragment.DangerousZZWHPFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsBasicInfoFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsClassFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsClassJinsuFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsGuildFragement;
import wksc.com.miyi.activity.sensordata.fragment.DiggingsPersonFragement;
import wksc.com.miyi.widget.CustomViewPager;

public class SensorDataActivity extends BaseActivity implements SensorDataInter, View.OnClickListener, ViewPager.OnPageChangeListener {
    @Bind(R.id.vp_data)
    CustomViewPager mVpData;
    @Bind(R.id.iv_back)
    ImageView mBack;
    @Bind(R.id.rb_basic)
    RadioButton mRbBasic;
    @Bind(R.id.rb_guild)
    RadioButton mRbGuild;
    @Bind(R.id.rb_class)
    RadioButton mRbClass;
    @Bind(R.id.rb_person)
    RadioButton mRbPerson;
    @Bind(R.id.rb_wbasic)
    RadioButton mRbWBasic;
    @Bind(R.id.rb_zzwhp)
    RadioButton mRbZzwhp;
    @Bind(R.id.rb_zdwxy)
    RadioButton mRbZdwxy;
    private FragmentPagerAdapter mAdapter;
    /**
     * Both default to empty, so the indexOf and equals checks in initData still work when the
     * activity starts without extras.
     */
    private String orgId = "";
    private String dataType = "";
    /**
     * mTabs and mTabIndicators are parallel: index i in each refers to the same page, and clickTab
     * relies on that order.
     */
    private List<Fragment> mTabs = new ArrayList<>();
    private List<RadioButton> mTabIndicators = new ArrayList<>();
    /**
     * paint0 to paint2 serve the "Critical" tabs and paint00 to paint03 serve the mine tabs; only
     * the set for the chosen branch is assigned, and the other stays null.
     */
    TextPaint paint0 ;
    TextPaint paint1 ;
    TextPaint paint2 ;
    TextPaint paint00;
    TextPaint paint01;
    TextPaint paint02;
    TextPaint paint03;

    @Bind(R.id.status)
    View status;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Pages are rebuilt in initData with their id and callback, so saved fragments are not restored.
        super.onCreate(null);
        setContentView(R.layout.activity_sensor_data);
        ButterKnife.bind(this);
        // showStatus reads the bound status view, so it has to run after ButterKnife.bind.
        showStatus();
        initData();
        initView();
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            orgId = bundle.getString("orgId","");
            dataType = bundle.getString("orgManageType","");
        }
        mVpData.setScanScroll(false);
        // A limit of three pages on each side keeps every page of either set alive once created,
        // because the larger set has four pages.
        mVpData.setOffscreenPageLimit(3);
        // This is a substring match: any type containing "Critical" takes this branch, and an
        // empty or missing type falls to the mine branch.
        if(dataType.indexOf("Critical") != -1) {
            //危化品
            DangerousBasicInfoFragement mWBasic = new DangerousBasicInfoFragement();
            mWBasic.setmId(orgId);
            DangerousZZWHPFragement mZzwhp = new DangerousZZWHPFragement();
            mZzwhp.setmId(orgId);
            DangerousBigDagerFragement mZdxy = new DangerousBigDagerFragement();
            mZdxy.setmId(orgId);
            mTabs.add(mWBasic);
            mTabs.add(mZzwhp);
            mTabs.add(mZdxy);
            mTabIndicators.add(mRbWBasic);
            mTabIndicators.add(mRbZzwhp);
            mTabIndicators.add(mRbZdwxy);
            mRbBasic.setVisibility(View.GONE);
            mRbGuild.setVisibility(View.GONE);
            mRbClass.setVisibility(View.GONE);
            mRbPerson.setVisibility(View.GONE);
            mRbWBasic.setVisibility(View.VISIBLE);
            mRbZzwhp.setVisibility(View.VISIBLE);
            mRbZdwxy.setVisibility(View.VISIBLE);
            // getPaint returns the button's own TextPaint, so setFakeBoldText on it changes how
            // that button draws its label.
            paint0 = mTabIndicators.get(0).getPaint();
            paint1 = mTabIndicators.get(1).getPaint();
            paint2 = mTabIndicators.get(2).getPaint();
            // The adapter serves fragments straight from mTabs, so mTabs must be filled before
            // setAdapter.
            mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mTabs.get(position);
                }
                @Override
                public int getCount() {
                    return mTabs.size();
                }
            };
            mVpData.setAdapter(mAdapter);
            //默认点击危化品
            mTabIndicators.get(0).setChecked(true);
            // setChecked does not fire the click listener, so the first tab's white color, bold
            // paint and page are set here by hand, as clickTab would set them.
            mTabIndicators.get(0).setTextColor(getResources().getColor(R.color.white));
            paint0.setFakeBoldText(true);
            mVpData.setCurrentItem(0);
        } else {
            //矿山
            DiggingsBasicInfoFragement mBasci = new DiggingsBasicInfoFragement();
            mBasci.setmId(orgId);
            // Only mBasci, the class fragment and mGuild get this activity for messages; mPerson
            // and the "Critical" pages get none.
            mBasci.setmInter(this);
            DiggingsClassFragement mClass = null;
            DiggingsClassJinsuFragement mClassJiSu = null;
            // Only the exact type "Ncmm-TailingPond" gets DiggingsClassFragement; every other
            // non-Critical type, empty included, gets DiggingsClassJinsuFragement. The same test
            // is repeated below to pick which of the two goes into mTabs.
            if (dataType.equals("Ncmm-TailingPond")) {
                mClass = new DiggingsClassFragement();
                mClass.setmId(orgId);
                mClass.setmInter(this);
            } else {
                mClassJiSu = new DiggingsClassJinsuFragement();
                mClassJiSu.setmId(orgId);
                mClassJiSu.setmInter(this);
            }
            DiggingsGuildFragement mGuild = new DiggingsGuildFragement();
            mGuild.setmId(orgId);
            mGuild.setmInter(this);
            DiggingsPersonFragement mPerson = new DiggingsPersonFragement();
            mPerson.setmId(orgId);
            // Page order is basic, guild, class, person, matching the order in which the
            // indicators are added below.
            mTabs.add(mBasci);
            mTabs.add(mGuild);
            if (dataType.equals("Ncmm-TailingPond")) {
                mTabs.add(mClass);
            } else {
                mTabs.add(mClassJiSu);
            }
            mTabs.add(mPerson);
            mRbBasic.setVisibility(View.VISIBLE);
            mRbGuild.setVisibility(View.VISIBLE);
            mRbClass.setVisibility(View.VISIBLE);
            // mRbPerson is hidden but is still added as indicator 3 for the fourth page, which
            // keeps both lists four long.
            mRbPerson.setVisibility(View.GONE);
            mRbWBasic.setVisibility(View.GONE);
            mRbZzwhp.setVisibility(View.GONE);
            mRbZdwxy.setVisibility(View.GONE);
            mTabIndicators.add(mRbBasic);
            mTabIndicators.add(mRbGuild);
            mTabIndicators.add(mRbClass);
            mTabIndicators.add(mRbPerson);
            paint00 = mTabIndicators.get(0).getPaint();
            paint01 = mTabIndicators.get(1).getPaint();
            paint02 = mTabIndicators.get(2).getPaint();
            paint03 = mTabIndicators.get(3).getPaint();
            mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
                @Override
                public Fragment getItem(int position) {
                    return mTabs.get(position);
                }
                @Override
                public int getCount() {
                    return mTabs.size();
                }
            };
            mVpData.setAdapter(mAdapter);
            //默认点击矿山基本信息
            mTabIndicators.get(0).setChecked(true);
            mTabIndicators.get(0).setTextColor(getResources().getColor(R.color.white));
            paint00.setFakeBoldText(true);
            mVpData.setCurrentItem(0);
        }

    }

    /**
     * Tab buttons from both branches get the same listener even when hidden, and clickTab tells
     * them apart by id.
     */
    private void initView() {
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mRbBasic.setOnClickListener(this);
        mRbGuild.setOnClickListener(this);
        mRbClass.setOnClickListener(this);
        mRbPerson.setOnClickListener(this);
        mRbWBasic.setOnClickListener(this);
        mRbZzwhp.setOnClickListener(this);
        mRbZdwxy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        clickTab(view);
    }

    /**
     * Each case dims every indicator, makes the chosen one white and bold, and then switches to
     * its page. The ids rb_basic to rb_person use the mine paints with resetOtherTabsk, and
     * rb_wbasic to rb_zdwxy use the "Critical" paints with resetOtherTabs. Buttons of the other
     * branch are GONE, so taps do not reach its null paints.
     */
    private void clickTab(View v) {
        switch (v.getId()) {
            case R.id.rb_basic:
                resetOtherTabsk();
                mTabIndicators.get(0).setTextColor(getResources().getColor(R.color.white));
                paint00.setFakeBoldText(true);
                // The false argument switches pages without a smooth scroll animation.
                mVpData.setCurrentItem(0, false);
                break;
            case R.id.rb_guild:
                resetOtherTabsk();
                mTabIndicators.get(1).setTextColor(getResources().getColor(R.color.white));
                paint01.setFakeBoldText(true);
                mVpData.setCurrentItem(1,false);
                break;
            case R.id.rb_class:
                resetOtherTabsk();
                mTabIndicators.get(2).setTextColor(getResources().getColor(R.color.white));
                paint02.setFakeBoldText(true);
                mVpData.setCurrentItem(2,false);
                break;
            case R.id.rb_person:
                resetOtherTabsk();
                mTabIndicators.get(3).setTextColor(getResources().getColor(R.color.white));
                paint03.setFakeBoldText(true);
                mVpData.setCurrentItem(3,false);
                break;
            case R.id.rb_wbasic:
                resetOtherTabs();
                mTabIndicators.get(0).setTextColor(getResources().getColor(R.color.white));
                paint0.setFakeBoldText(true);
                mVpData.setCurrentItem(0,false);
                break;
            case R.id.rb_zzwhp:
                resetOtherTabs();
                mTabIndicators.get(1).setTextColor(getResources().getColor(R.color.white));
                paint1.setFakeBoldText(true);
                mVpData.setCurrentItem(1,false);
                break;
            case R.id.rb_zdwxy:
                resetOtherTabs();
                mTabIndicators.get(2).setTextColor(getResources().getColor(R.color.white));
                paint2.setFakeBoldText(true);
                mVpData.setCurrentItem(2,false);
                break;
        }
    }

    /**
     * Dims every indicator and clears bold on paint0 to paint2; any index above 2 only has its
     * color reset.
     */
    private void resetOtherTabs() {
        for (int i = 0; i < mTabIndicators.size(); i++) {
            mTabIndicators.get(i).setTextColor(getResources().getColor(R.color.data_white_6));
            if (i == 0) {
                paint0.setFakeBoldText(false);
            } else if (i == 1) {
                paint1.setFakeBoldText(false);
            } else if (i == 2) {
                paint2.setFakeBoldText(false);
            }
        }
    }

    /**
     * Same as resetOtherTabs, but clears bold on the mine paints paint00 to paint03.
     */
    private void resetOtherTabsk() {
        for (int i = 0; i < mTabIndicators.size(); i++) {
            mTabIndicators.get(i).setTextColor(getResources().getColor(R.color.data_white_6));
            if (i == 0) {
                paint00.setFakeBoldText(false);
            } else if (i == 1) {
                paint01.setFakeBoldText(false);
            } else if (i == 2) {
                paint02.setFakeBoldText(false);
            } else if (i == 3) {
                paint03.setFakeBoldText(false);
            }
        }
    }


    /**
     * Sizes the status spacer to the system status_bar_height dimension on API 21 and above, and
     * hides the spacer below that level. If the dimension is not found, height stays -1, which as
     * a layout height equals MATCH_PARENT.
     */
    public void showStatus() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen","android");
        int height = -1;
        if (resourceId > 0) {
            height = getResources().getDimensionPixelSize(resourceId);
        }
        if (Build.VERSION.SDK_INT >= 21) {
            status.getLayoutParams().height = height;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
    /**
     * Becomes true after the first message and nothing resets it, so later toShowToast calls are
     * dropped for the life of this activity.
     */
    public boolean isShowError = false;
    @Override
    public void toShowToast(String msg) {
        if (!isShowError) {
            showToast(msg);
            isShowError = true;
        }
    }

    /**
     * This class does not register itself with mVpData, and the three page callbacks are empty.
     */
    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {

    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
