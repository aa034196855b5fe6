/*
 * Shows one enterprise record fetched from the server in three collapsible sections. onCreateView
 * inflates the layout, binds the views and calls getData with mId. When the asynchronous response
 * arrives, it replaces info and initView copies the record into the text views. For five long
 * values, initView picks between an inline view and a separate _s view by comparing the measured
 * labelled text with the screen width less 30dp. onStart unchecks the three checkboxes and so
 * shows every section, and onMyclick toggles a section from its checkbox or its header row. setmId
 * must be called before onCreateView, since mId is only read there.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import commonlib.utils.DateUtil;

import retrofit2.Call;
import retrofit2.Response;

import wksc.com.miyi.R;
import wksc.com.miyi.base.model.BaseCodeIntModel;
import wksc.com.miyi.bean.DangerousBasicInfo;
import wksc.com.miyi.retrofit.ResponseCallBack;
import wksc.com.miyi.retrofit.RetrofitClient;
import wksc.com.miyi.utils.TextViewStringLengthUtils;

/**
 * 危险化学品基本信息，
 */

public class DangerousBasicInfoFragement extends Fragment {
    /**
     * When checked, llBasic is hidden. The ll_basic_ti header row flips it as well.
     */
    @Bind(R.id.cb_basic)
    CheckBox mCbBasic;

    @Bind(R.id.tv_social_code)
    TextView mTvSocialCode;
    @Bind(R.id.tv_company_type)
    TextView mTvCompanyType;
    @Bind(R.id.tv_hangyeType)
    TextView mTvHangyeType;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_end_time)
    TextView mTvEndTime;
    @Bind(R.id.tv_create_time)
    TextView mTvCreateTime;
    /**
     * Inline address view, hidden in favour of tv_sine_area_s when the label plus address would be
     * wider than the screen less 30dp.
     */
    @Bind(R.id.tv_sine_area)
    TextView mTvSineArea;

    @Bind(R.id.tv_sine_area_s)
    TextView tv_sine_area_s;
    @Bind(R.id.tv_top_company)
    TextView mTvTopCompany;
    @Bind(R.id.tv_company_user)
    TextView mTvCompanyUser;
    @Bind(R.id.tv_company_persons)
    TextView mTvCompanyPersons;
    @Bind(R.id.tv_company_size)
    TextView mTvCompanySize;
    @Bind(R.id.tv_company_size_s)
    TextView mTvCompanySizes;
    @Bind(R.id.tv_company_statu)
    TextView mTvCompanyStatu;
    @Bind(R.id.tv_user_organization)
    TextView mTvUserOrganization;
    @Bind(R.id.tv_user_organization_s)
    TextView mTvUserOrganizations;
    /**
     * Header row for the company-manage section; clicking it flips cb_manage_basic and the
     * section's visibility.
     */
    @Bind(R.id.ll_company_manage_info)
    RelativeLayout mllCompanyManageInfo;
    @Bind(R.id.ll_company_standard)
    RelativeLayout mLLCompanyStandard;
    /**
     * When checked, ll_qiyexix is hidden. The ll_company_standard header flips it too.
     */
    @Bind(R.id.cb_standard)
    CheckBox mCbStandard;
    @Bind(R.id.tv_standard_level)
    RelativeLayout mllStandardLevel;
    @Bind(R.id.tv_standard_level_info)
    TextView mTvStandardLevelInfo;
    @Bind(R.id.ll_standard_time)
    RelativeLayout mllStandardTime;
    @Bind(R.id.tv_standard_time_info)
    TextView mTvStandardTimeInfo;
    @Bind(R.id.ll_standard_number)
    RelativeLayout mllStandardnumber;
    @Bind(R.id.tv_standard_number_info)
    TextView mTvStandardNumberInfo;
    @Bind(R.id.ll_basic)
    LinearLayout llBasic;

    @Bind(R.id.ll_company_manage)
    LinearLayout ll_company_manage;
    @Bind(R.id.tv_zyfzr)
    TextView tv_zyfzr;
    @Bind(R.id.tv_zyfzr_phone)
    TextView tv_zyfzr_phone;
    @Bind(R.id.tv_aqglbmfzr)
    TextView tv_aqglbmfzr;
    @Bind(R.id.tv_aqglbmfzr_phone)
    TextView tv_aqglbmfzr_phone;

    @Bind(R.id.tv_aqglbmfzr_phone_s)
    TextView tv_aqglbmfzr_phone_s;

    @Bind(R.id.tv_is_jd)
    TextView tv_is_jd;

    @Bind(R.id.tv_aqscxkzh)
    TextView tv_aqscxkzh;
    @Bind(R.id.tv_aqscxkzfzdw)
    TextView tv_aqscxkzfzdw;
    @Bind(R.id.tv_aqscxkzfzsj)
    TextView tv_aqscxkzfzsj;
    @Bind(R.id.tv_aqscxkzfzdqsj)
    TextView tv_aqscxkzfzdqsj;
    @Bind(R.id.tv_aqscxkzxkfw)
    TextView tv_aqscxkzxkfw;
    @Bind(R.id.tv_zdjggy)
    TextView tv_zdjggy;
    @Bind(R.id.tv_wxhxpdjzsbh)
    TextView tv_wxhxpdjzsbh;
    @Bind(R.id.tv_wxhxpdjyxq)
    TextView tv_wxhxpdjyxq;
    @Bind(R.id.tv_szyqmc)
    TextView tv_szyqmc;

    @Bind(R.id.tv_szyqmc_s)
    TextView tv_szyqmc_s;

    /**
     * When checked, ll_company_manage is hidden.
     */
    @Bind(R.id.cb_manage_basic)
    CheckBox cb_manage_basic;
    @Bind(R.id.ll_qiyexix)
    LinearLayout ll_qiyexix;
    @Bind(R.id.tv_aqscxkzh_s)
    TextView tv_aqscxkzh_s;

    /**
     * Starts empty, so getData sends an empty id if setmId was not called before the view was
     * created.
     */
    private String mId = "";

    /**
     * Starts as an empty record and is replaced only by a successful response that has non-null
     * data.
     */
    public DangerousBasicInfo info = new DangerousBasicInfo();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view is bound before getData so that initView finds populated fields when the
        // response comes back.
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.fragment_data_basic_info, null);
        ButterKnife.bind(this, v);
        // A new request goes out every time the view is recreated, for example on return from the
        // back stack. The views stay unfilled until the callback runs initView.
        getData(mId);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound fields are null. A response that arrives later meets the
        // mTvSocialCode check in initView and returns without touching any views.
        ButterKnife.unbind(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // All three boxes are reset on every start. The checks below therefore always take the
        // else branch and make every section visible, whatever the state was before.
        mCbBasic.setChecked(false);
        mCbStandard.setChecked(false);
        cb_manage_basic.setChecked(false);
        if (mCbBasic.isChecked()) {
            llBasic.setVisibility(View.GONE);
        } else {
            llBasic.setVisibility(View.VISIBLE);
        }
        if (cb_manage_basic.isChecked()) {
            ll_company_manage.setVisibility(View.GONE);
        } else {
            ll_company_manage.setVisibility(View.VISIBLE);
        }

        if (mCbStandard.isChecked()) {
            ll_qiyexix.setVisibility(View.GONE);
        } else {
            ll_qiyexix.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        // mTvSocialCode acts as the marker for every bound field: it is null before bind and after
        // unbind, so the callback does nothing when no views exist.
        if (mTvSocialCode == null) {
            return;
        }

        // widthPixels is the screen width that each overflow test below compares against.
        DisplayMetrics measure = getResources().getDisplayMetrics();//获取手机屏幕大小的类
        int width = measure.widthPixels;

        mTvSocialCode.setText(info.getZzjgdm());
        mTvCompanyType.setText(info.getQylbName());
        mTvHangyeType.setText(info.getHylbName());
        mTvStartTime.setText(DateUtil.toNYR(info.getYykssj()));
        mTvEndTime.setText(DateUtil.toNYR(info.getYyzzsj()));
        mTvCreateTime.setText(DateUtil.toNYR(info.getClrq()));

        // The label and the value are measured together as one string with mTvSineArea's text
        // settings, because the inline row shows both on one line.
        float sizes = TextViewStringLengthUtils.measureTextWidth(mTvSineArea, "注册地址" + info.getZcddz());

        // Example: 1080px wide at density 3 gives dip2px(30) = 90 and a limit of 990. A measured
        // 1000px shows the value in tv_sine_area_s, while 900px keeps it inline.
        if ((width - dip2px(getContext(), 30)) < sizes) {
            tv_sine_area_s.setVisibility(View.VISIBLE);
            mTvSineArea.setVisibility(View.GONE);
            tv_sine_area_s.setText(info.getZcddz());

        } else {
            tv_sine_area_s.setVisibility(View.GONE);
            mTvSineArea.setVisibility(View.VISIBLE);
            mTvSineArea.setText(info.getZcddz());
        }


        mTvTopCompany.setText(info.getSjqymc());
        mTvCompanyUser.setText(info.getFddbr());
        mTvCompanyPersons.setText(info.getCyrysl());


        // The same inline-or-separate choice is made for company size, with its own label and
        // views.
        sizes = TextViewStringLengthUtils.measureTextWidth(mTvCompanySize, "企业规模" + info.getQygmName());

        if ((width - dip2px(getContext(), 30)) < sizes) {
            mTvCompanySizes.setVisibility(View.VISIBLE);
            mTvCompanySize.setVisibility(View.GONE);
            mTvCompanySizes.setText(info.getQygmName());

        } else {
            mTvCompanySizes.setVisibility(View.GONE);
            mTvCompanySize.setVisibility(View.VISIBLE);
            mTvCompanySize.setText(info.getQygmName());
        }


        mTvCompanyStatu.setText(info.getQyzt());


        // The same choice is made for the supervising body name.
        sizes = TextViewStringLengthUtils.measureTextWidth(mTvUserOrganization, "所属安全监督管理机构" + info.getAjjmc());

        if ((width - dip2px(getContext(), 30)) < sizes) {
            mTvUserOrganizations.setVisibility(View.VISIBLE);
            mTvUserOrganization.setVisibility(View.GONE);
            mTvUserOrganizations.setText(info.getAjjmc());

        } else {
            mTvUserOrganizations.setVisibility(View.GONE);
            mTvUserOrganization.setVisibility(View.VISIBLE);
            mTvUserOrganization.setText(info.getAjjmc());
        }

        tv_zyfzr.setText(info.getZyfzr());
        tv_zyfzr_phone.setText(info.getZyfzrdh());
        tv_aqglbmfzr.setText(info.getAqglbmzyfzr());


        // The same choice is made for this phone number.
        sizes = TextViewStringLengthUtils.measureTextWidth(tv_aqglbmfzr_phone, "安全管理部门主要负责人联系电话" + info.getAqglbmzyfzrdh());

        if ((width - dip2px(getContext(), 30)) < sizes) {
            tv_aqglbmfzr_phone_s.setVisibility(View.VISIBLE);
            tv_aqglbmfzr_phone.setVisibility(View.GONE);
            tv_aqglbmfzr_phone_s.setText(info.getAqglbmzyfzrdh());

        } else {
            tv_aqglbmfzr_phone_s.setVisibility(View.GONE);
            tv_aqglbmfzr_phone.setVisibility(View.VISIBLE);
            tv_aqglbmfzr_phone.setText(info.getAqglbmzyfzrdh());
        }

        // A null or empty value leaves tv_is_jd with whatever text it had. The exact string
        // "false" shows 否, and any other non-empty value, such as "true" or "0", shows 是.
        if (info.getSfjdhxpscqy() != null && !info.getSfjdhxpscqy().equals("")) {
            if (info.getSfjdhxpscqy().equals("false")) {
                tv_is_jd.setText("否");
            } else {
                tv_is_jd.setText("是");
            }
        }


        // The same choice is made for the licence number, with tv_aqscxkzh_s as the separate view.
        sizes = TextViewStringLengthUtils.measureTextWidth(tv_aqscxkzh, "安全生产许可证号" + info.getXkzh());

        if ((width - dip2px(getContext(), 30)) < sizes) {
            tv_aqscxkzh_s.setVisibility(View.VISIBLE);
            tv_aqscxkzh.setVisibility(View.GONE);
            tv_aqscxkzh_s.setText(info.getXkzh());

        } else {
            tv_aqscxkzh_s.setVisibility(View.GONE);
            tv_aqscxkzh.setVisibility(View.VISIBLE);
            tv_aqscxkzh.setText(info.getXkzh());
        }

        tv_aqscxkzfzdw.setText(info.getXkzfzdw());
        tv_aqscxkzfzsj.setText(info.getXkzfzsj());
        tv_aqscxkzfzdqsj.setText(info.getXkzdqsj());
        tv_aqscxkzxkfw.setText(info.getXkzxkfw());

        tv_zdjggy.setText(info.getZdjggy());
        tv_wxhxpdjzsbh.setText(info.getWhpdjzsbh());
        tv_wxhxpdjyxq.setText(info.getWhpdjyxq());


        // The same choice is made for the park name, the last width test.
        sizes = TextViewStringLengthUtils.measureTextWidth(tv_szyqmc, "所在园区名称" + info.getSsyqName());

        if ((width - dip2px(getContext(), 30)) < sizes) {
            tv_szyqmc_s.setVisibility(View.VISIBLE);
            tv_szyqmc.setVisibility(View.GONE);
            tv_szyqmc_s.setText(info.getSsyqName());

        } else {
            tv_szyqmc_s.setVisibility(View.GONE);
            tv_szyqmc.setVisibility(View.VISIBLE);
            tv_szyqmc.setText(info.getSsyqName());
        }


        // These three values are set directly, with no width test.
        mTvStandardLevelInfo.setText(info.getAqscbzhdj());
        mTvStandardTimeInfo.setText(info.getAqscbzhfzsj());
        mTvStandardNumberInfo.setText(info.getBzhzsbh());

    }

    /**
     * For the checkbox ids, the box has already toggled itself before this runs, so the handler
     * reads the new state. For the header ids, nothing has toggled yet, so each case tests the
     * opposite and then flips the box itself.
     */
    @OnClick({R.id.cb_basic, R.id.ll_basic_ti, R.id.cb_manage_basic, R.id.ll_company_manage_info, R.id.cb_standard, R.id.ll_company_standard})
    public void onMyclick(View view) {
        switch (view.getId()) {
            case R.id.cb_basic:
                if (mCbBasic.isChecked()) {
                    llBasic.setVisibility(View.GONE);
                } else {
                    llBasic.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.cb_manage_basic:
                if (cb_manage_basic.isChecked()) {
                    ll_company_manage.setVisibility(View.GONE);
                } else {
                    ll_company_manage.setVisibility(View.VISIBLE);
                }
                break;

            case R.id.cb_standard:
                if (mCbStandard.isChecked()) {
                    ll_qiyexix.setVisibility(View.GONE);
                } else {
                    ll_qiyexix.setVisibility(View.VISIBLE);
                }
                break;

            // Example: with mCbBasic unchecked, the section is hidden and the box becomes checked.
            // That matches the cb_basic case, where a checked box means hidden.
            case R.id.ll_basic_ti:
                if (!mCbBasic.isChecked()) {
                    llBasic.setVisibility(View.GONE);
                } else {
                    llBasic.setVisibility(View.VISIBLE);
                }
                // setChecked does not fire the click listener, so flipping the box here does not
                // re-enter onMyclick.
                mCbBasic.setChecked(!mCbBasic.isChecked());
                break;
            case R.id.ll_company_manage_info:
                if (!cb_manage_basic.isChecked()) {
                    ll_company_manage.setVisibility(View.GONE);
                } else {
                    ll_company_manage.setVisibility(View.VISIBLE);
                }
                cb_manage_basic.setChecked(!cb_manage_basic.isChecked());

                break;
            case R.id.ll_company_standard:
                if (!mCbStandard.isChecked()) {
                    ll_qiyexix.setVisibility(View.GONE);
                } else {
                    ll_qiyexix.setVisibility(View.VISIBLE);
                }
                mCbStandard.setChecked(!mCbStandard.isChecked());

                break;
            default:
                break;
        }

    }


    /**
     * Builds the request for the given id and enqueues it. The callback receives the context, a
     * flag and a loading message. Only onSuccess updates the views, and an empty onField leaves
     * the screen as it was when the request fails.
     */
    public void getData(String mId) {
        Call<BaseCodeIntModel<DangerousBasicInfo>> call = RetrofitClient.getApiInterface(getContext()).getBasicEnterprise(mId);
        call.enqueue(new ResponseCallBack<BaseCodeIntModel<DangerousBasicInfo>>(call, getContext(), true, "正在加载") {
            @Override
            public void onSuccess(Response<BaseCodeIntModel<DangerousBasicInfo>> response) {

                // Null data keeps the previous info, so the views keep their earlier contents.
                if (response.body().data != null) {

                    info = response.body().data;
                    // initView runs inside the callback, after the view may already have been
                    // destroyed, which is why it checks for unbound fields first.
                    initView();
                }

            }

            @Override
            public void onField() {

            }
        });
    }

    public String getmId() {
        return mId;
    }

    /**
     * Takes effect only if called before onCreateView, because getData reads mId only there.
     */
    public void setmId(String mId) {
        this.mId = mId;
    }


    /**
     * Converts density-independent pixels to pixels. Adding 0.5 before the int cast rounds to the
     * nearest value: 30dp at density 2.75 gives 82.5 + 0.5 = 83.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


}
