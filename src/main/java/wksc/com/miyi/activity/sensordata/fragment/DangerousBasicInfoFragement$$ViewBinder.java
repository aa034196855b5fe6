/*
 * Connects the fragment's layout to its fields and click handling, then disconnects it. bind looks
 * up each view by id inside source through the finder, casts it to the type of the matching field
 * on target and stores it there. For six ids it also attaches a listener that forwards the click
 * to target.onMyclick. unbind sets the same fields back to null. bind must run on an inflated
 * layout before any code reads the fields. After unbind, fragment code that reaches a field
 * without a null check dereferences null.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wksc.com.miyi.R;

/**
 * Typed on T bounded by the fragment so the code can assign the fragment's package-private fields
 * directly. This only compiles because the binder sits in the same package as the fragment.
 */
public class DangerousBasicInfoFragement$$ViewBinder<T extends DangerousBasicInfoFragement> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the inflated root view handed to ButterKnife.bind, and finder decides how ids are
   * looked up in it. Each findRequiredView fails with an exception that carries the description
   * string when the id is absent. A missing view therefore stops binding at that point instead of
   * leaving a null field to fail later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is stored on target right after
    // it is found.
    View view;
    // cb_basic is both a field and a click source, so the description names both for any error
    // message.
    view = finder.findRequiredView(source, R.id.cb_basic, "field 'mCbBasic' and method 'onMyclick'");
    // castView converts the found view to the declared type of the field. If the layout holds a
    // different widget type under this id, the failure happens here during binding rather than at
    // first use.
    target.mCbBasic = finder.castView(view, R.id.cb_basic, "field 'mCbBasic'");
    // The debouncing listener drops a second click that arrives before the first has been handled
    // in the current frame. A quick double tap therefore toggles a section once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        // All six listeners call the same method, which tells the sources apart by v.getId().
        target.onMyclick(v);
      }
    });
    // From here, ids without a click method get only a lookup and a cast, with no listener.
    view = finder.findRequiredView(source, R.id.tv_social_code, "field 'mTvSocialCode'");
    target.mTvSocialCode = finder.castView(view, R.id.tv_social_code, "field 'mTvSocialCode'");
    view = finder.findRequiredView(source, R.id.tv_company_type, "field 'mTvCompanyType'");
    target.mTvCompanyType = finder.castView(view, R.id.tv_company_type, "field 'mTvCompanyType'");
    view = finder.findRequiredView(source, R.id.tv_hangyeType, "field 'mTvHangyeType'");
    target.mTvHangyeType = finder.castView(view, R.id.tv_hangyeType, "field 'mTvHangyeType'");
    view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mTvStartTime'");
    target.mTvStartTime = finder.castView(view, R.id.tv_start_time, "field 'mTvStartTime'");
    view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mTvEndTime'");
    target.mTvEndTime = finder.castView(view, R.id.tv_end_time, "field 'mTvEndTime'");
    view = finder.findRequiredView(source, R.id.tv_create_time, "field 'mTvCreateTime'");
    target.mTvCreateTime = finder.castView(view, R.id.tv_create_time, "field 'mTvCreateTime'");
    view = finder.findRequiredView(source, R.id.tv_sine_area, "field 'mTvSineArea'");
    target.mTvSineArea = finder.castView(view, R.id.tv_sine_area, "field 'mTvSineArea'");
    // This second view for the address value is the one the fragment shows instead of mTvSineArea
    // when the labelled text is too wide.
    view = finder.findRequiredView(source, R.id.tv_sine_area_s, "field 'tv_sine_area_s'");
    target.tv_sine_area_s = finder.castView(view, R.id.tv_sine_area_s, "field 'tv_sine_area_s'");
    view = finder.findRequiredView(source, R.id.tv_top_company, "field 'mTvTopCompany'");
    target.mTvTopCompany = finder.castView(view, R.id.tv_top_company, "field 'mTvTopCompany'");
    view = finder.findRequiredView(source, R.id.tv_company_user, "field 'mTvCompanyUser'");
    target.mTvCompanyUser = finder.castView(view, R.id.tv_company_user, "field 'mTvCompanyUser'");
    view = finder.findRequiredView(source, R.id.tv_company_persons, "field 'mTvCompanyPersons'");
    target.mTvCompanyPersons = finder.castView(view, R.id.tv_company_persons, "field 'mTvCompanyPersons'");
    view = finder.findRequiredView(source, R.id.tv_company_size, "field 'mTvCompanySize'");
    target.mTvCompanySize = finder.castView(view, R.id.tv_company_size, "field 'mTvCompanySize'");
    // The pattern repeats for the other _s ids: each pairs with an inline view and holds the same
    // value when it does not fit.
    view = finder.findRequiredView(source, R.id.tv_company_size_s, "field 'mTvCompanySizes'");
    target.mTvCompanySizes = finder.castView(view, R.id.tv_company_size_s, "field 'mTvCompanySizes'");
    view = finder.findRequiredView(source, R.id.tv_company_statu, "field 'mTvCompanyStatu'");
    target.mTvCompanyStatu = finder.castView(view, R.id.tv_company_statu, "field 'mTvCompanyStatu'");
    view = finder.findRequiredView(source, R.id.tv_user_organization, "field 'mTvUserOrganization'");
    target.mTvUserOrganization = finder.castView(view, R.id.tv_user_organization, "field 'mTvUserOrganization'");
    view = finder.findRequiredView(source, R.id.tv_user_organization_s, "field 'mTvUserOrganizations'");
    target.mTvUserOrganizations = finder.castView(view, R.id.tv_user_organization_s, "field 'mTvUserOrganizations'");
    // This header row is bound as a field and also wired to onMyclick, which toggles the
    // company-manage section from it.
    view = finder.findRequiredView(source, R.id.ll_company_manage_info, "field 'mllCompanyManageInfo' and method 'onMyclick'");
    target.mllCompanyManageInfo = finder.castView(view, R.id.ll_company_manage_info, "field 'mllCompanyManageInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    // Header row for the section that cb_standard controls, wired the same way.
    view = finder.findRequiredView(source, R.id.ll_company_standard, "field 'mLLCompanyStandard' and method 'onMyclick'");
    target.mLLCompanyStandard = finder.castView(view, R.id.ll_company_standard, "field 'mLLCompanyStandard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    // Checkbox whose own click also reaches onMyclick, alongside the header row above.
    view = finder.findRequiredView(source, R.id.cb_standard, "field 'mCbStandard' and method 'onMyclick'");
    target.mCbStandard = finder.castView(view, R.id.cb_standard, "field 'mCbStandard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    // The cast target is RelativeLayout, because that is the field's declared type, whatever the
    // id name suggests.
    view = finder.findRequiredView(source, R.id.tv_standard_level, "field 'mllStandardLevel'");
    target.mllStandardLevel = finder.castView(view, R.id.tv_standard_level, "field 'mllStandardLevel'");
    view = finder.findRequiredView(source, R.id.tv_standard_level_info, "field 'mTvStandardLevelInfo'");
    target.mTvStandardLevelInfo = finder.castView(view, R.id.tv_standard_level_info, "field 'mTvStandardLevelInfo'");
    view = finder.findRequiredView(source, R.id.ll_standard_time, "field 'mllStandardTime'");
    target.mllStandardTime = finder.castView(view, R.id.ll_standard_time, "field 'mllStandardTime'");
    view = finder.findRequiredView(source, R.id.tv_standard_time_info, "field 'mTvStandardTimeInfo'");
    target.mTvStandardTimeInfo = finder.castView(view, R.id.tv_standard_time_info, "field 'mTvStandardTimeInfo'");
    view = finder.findRequiredView(source, R.id.ll_standard_number, "field 'mllStandardnumber'");
    target.mllStandardnumber = finder.castView(view, R.id.ll_standard_number, "field 'mllStandardnumber'");
    view = finder.findRequiredView(source, R.id.tv_standard_number_info, "field 'mTvStandardNumberInfo'");
    target.mTvStandardNumberInfo = finder.castView(view, R.id.tv_standard_number_info, "field 'mTvStandardNumberInfo'");
    // llBasic is the collapsible body that cb_basic and ll_basic_ti show or hide.
    view = finder.findRequiredView(source, R.id.ll_basic, "field 'llBasic'");
    target.llBasic = finder.castView(view, R.id.ll_basic, "field 'llBasic'");
    // Body section toggled by cb_manage_basic and ll_company_manage_info.
    view = finder.findRequiredView(source, R.id.ll_company_manage, "field 'll_company_manage'");
    target.ll_company_manage = finder.castView(view, R.id.ll_company_manage, "field 'll_company_manage'");
    view = finder.findRequiredView(source, R.id.tv_zyfzr, "field 'tv_zyfzr'");
    target.tv_zyfzr = finder.castView(view, R.id.tv_zyfzr, "field 'tv_zyfzr'");
    view = finder.findRequiredView(source, R.id.tv_zyfzr_phone, "field 'tv_zyfzr_phone'");
    target.tv_zyfzr_phone = finder.castView(view, R.id.tv_zyfzr_phone, "field 'tv_zyfzr_phone'");
    view = finder.findRequiredView(source, R.id.tv_aqglbmfzr, "field 'tv_aqglbmfzr'");
    target.tv_aqglbmfzr = finder.castView(view, R.id.tv_aqglbmfzr, "field 'tv_aqglbmfzr'");
    view = finder.findRequiredView(source, R.id.tv_aqglbmfzr_phone, "field 'tv_aqglbmfzr_phone'");
    target.tv_aqglbmfzr_phone = finder.castView(view, R.id.tv_aqglbmfzr_phone, "field 'tv_aqglbmfzr_phone'");
    view = finder.findRequiredView(source, R.id.tv_aqglbmfzr_phone_s, "field 'tv_aqglbmfzr_phone_s'");
    target.tv_aqglbmfzr_phone_s = finder.castView(view, R.id.tv_aqglbmfzr_phone_s, "field 'tv_aqglbmfzr_phone_s'");
    view = finder.findRequiredView(source, R.id.tv_is_jd, "field 'tv_is_jd'");
    target.tv_is_jd = finder.castView(view, R.id.tv_is_jd, "field 'tv_is_jd'");
    view = finder.findRequiredView(source, R.id.tv_aqscxkzh, "field 'tv_aqscxkzh'");
    target.tv_aqscxkzh = finder.castView(view, R.id.tv_aqscxkzh, "field 'tv_aqscxkzh'");
    view = finder.findRequiredView(source, R.id.tv_aqscxkzfzdw, "field 'tv_aqscxkzfzdw'");
    target.tv_aqscxkzfzdw = finder.castView(view, R.id.tv_aqscxkzfzdw, "field 'tv_aqscxkzfzdw'");
    view = finder.findRequiredView(source, R.id.tv_aqscxkzfzsj, "field 'tv_aqscxkzfzsj'");
    target.tv_aqscxkzfzsj = finder.castView(view, R.id.tv_aqscxkzfzsj, "field 'tv_aqscxkzfzsj'");
    view = finder.findRequiredView(source, R.id.tv_aqscxkzfzdqsj, "field 'tv_aqscxkzfzdqsj'");
    target.tv_aqscxkzfzdqsj = finder.castView(view, R.id.tv_aqscxkzfzdqsj, "field 'tv_aqscxkzfzdqsj'");
    view = finder.findRequiredView(source, R.id.tv_aqscxkzxkfw, "field 'tv_aqscxkzxkfw'");
    target.tv_aqscxkzxkfw = finder.castView(view, R.id.tv_aqscxkzxkfw, "field 'tv_aqscxkzxkfw'");
    view = finder.findRequiredView(source, R.id.tv_zdjggy, "field 'tv_zdjggy'");
    target.tv_zdjggy = finder.castView(view, R.id.tv_zdjggy, "field 'tv_zdjggy'");
    view = finder.findRequiredView(source, R.id.tv_wxhxpdjzsbh, "field 'tv_wxhxpdjzsbh'");
    target.tv_wxhxpdjzsbh = finder.castView(view, R.id.tv_wxhxpdjzsbh, "field 'tv_wxhxpdjzsbh'");
    view = finder.findRequiredView(source, R.id.tv_wxhxpdjyxq, "field 'tv_wxhxpdjyxq'");
    target.tv_wxhxpdjyxq = finder.castView(view, R.id.tv_wxhxpdjyxq, "field 'tv_wxhxpdjyxq'");
    view = finder.findRequiredView(source, R.id.tv_szyqmc, "field 'tv_szyqmc'");
    target.tv_szyqmc = finder.castView(view, R.id.tv_szyqmc, "field 'tv_szyqmc'");
    view = finder.findRequiredView(source, R.id.tv_szyqmc_s, "field 'tv_szyqmc_s'");
    target.tv_szyqmc_s = finder.castView(view, R.id.tv_szyqmc_s, "field 'tv_szyqmc_s'");
    // Checkbox for the company-manage section, bound as a field and as a click source.
    view = finder.findRequiredView(source, R.id.cb_manage_basic, "field 'cb_manage_basic' and method 'onMyclick'");
    target.cb_manage_basic = finder.castView(view, R.id.cb_manage_basic, "field 'cb_manage_basic'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMyclick(v);
      }
    });
    // This is the body that cb_standard and ll_company_standard toggle.
    view = finder.findRequiredView(source, R.id.ll_qiyexix, "field 'll_qiyexix'");
    target.ll_qiyexix = finder.castView(view, R.id.ll_qiyexix, "field 'll_qiyexix'");
    view = finder.findRequiredView(source, R.id.tv_aqscxkzh_s, "field 'tv_aqscxkzh_s'");
    target.tv_aqscxkzh_s = finder.castView(view, R.id.tv_aqscxkzh_s, "field 'tv_aqscxkzh_s'");
    // ll_basic_ti has a listener but no field, so unbind has nothing to clear for it. The listener
    // stays on the view, which goes away with the view hierarchy.
    view = finder.findRequiredView(source, R.id.ll_basic_ti, "method 'onMyclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onMyclick(v);
      }
    });
  }

  /**
   * Nulls every field that bind assigned so the fragment stops referencing destroyed views.
   * Listeners set in bind are not removed here. The fragment calls this through ButterKnife.unbind
   * in onDestroyView.
   */
  @Override public void unbind(T target) {
    target.mCbBasic = null;
    target.mTvSocialCode = null;
    target.mTvCompanyType = null;
    target.mTvHangyeType = null;
    target.mTvStartTime = null;
    target.mTvEndTime = null;
    target.mTvCreateTime = null;
    target.mTvSineArea = null;
    target.tv_sine_area_s = null;
    target.mTvTopCompany = null;
    target.mTvCompanyUser = null;
    target.mTvCompanyPersons = null;
    target.mTvCompanySize = null;
    target.mTvCompanySizes = null;
    target.mTvCompanyStatu = null;
    target.mTvUserOrganization = null;
    target.mTvUserOrganizations = null;
    target.mllCompanyManageInfo = null;
    target.mLLCompanyStandard = null;
    target.mCbStandard = null;
    target.mllStandardLevel = null;
    target.mTvStandardLevelInfo = null;
    target.mllStandardTime = null;
    target.mTvStandardTimeInfo = null;
    target.mllStandardnumber = null;
    target.mTvStandardNumberInfo = null;
    target.llBasic = null;
    target.ll_company_manage = null;
    target.tv_zyfzr = null;
    target.tv_zyfzr_phone = null;
    target.tv_aqglbmfzr = null;
    target.tv_aqglbmfzr_phone = null;
    target.tv_aqglbmfzr_phone_s = null;
    target.tv_is_jd = null;
    target.tv_aqscxkzh = null;
    target.tv_aqscxkzfzdw = null;
    target.tv_aqscxkzfzsj = null;
    target.tv_aqscxkzfzdqsj = null;
    target.tv_aqscxkzxkfw = null;
    target.tv_zdjggy = null;
    target.tv_wxhxpdjzsbh = null;
    target.tv_wxhxpdjyxq = null;
    target.tv_szyqmc = null;
    target.tv_szyqmc_s = null;
    target.cb_manage_basic = null;
    target.ll_qiyexix = null;
    target.tv_aqscxkzh_s = null;
  }
}
