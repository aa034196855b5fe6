/*
 * Attaches the activity's layout views to its fields and detaches them again. bind looks up each
 * view id in source, casts it to the field's declared type and stores it on target. unbind sets
 * the same fields back to null. bind must run before the activity touches these fields, and each
 * id here has to match the id on the field with the same name in the activity.
 */
package wksc.com.miyi.activity.SearchTestArea;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zhy.view.flowlayout.TagFlowLayout;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.MyFloatButton;

/**
 * The type parameter lets the same binder fill any subclass of AreaActivity, because it only
 * writes the fields declared there.
 */
public class AreaActivity$$ViewBinder<T extends AreaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up once and assigned right away, so a view id missing from the layout
   * stops binding at that field. The quoted field name is passed along so the failure message can
   * say which field could not be found.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rv_area_city, "field 'rvCity'");
    // castView converts the found View to the type of the field it is assigned to, so a layout
    // view of a different type fails here instead of later.
    target.rvCity = finder.castView(view, R.id.rv_area_city, "field 'rvCity'");
    view = finder.findRequiredView(source, R.id.tv_now_area, "field 'tvArea'");
    target.tvArea = finder.castView(view, R.id.tv_now_area, "field 'tvArea'");
    view = finder.findRequiredView(source, R.id.rv_area_county, "field 'rvCounty'");
    target.rvCounty = finder.castView(view, R.id.rv_area_county, "field 'rvCounty'");
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'mBank'");
    target.mBank = finder.castView(view, R.id.tv_cancel, "field 'mBank'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mClear'");
    target.mClear = finder.castView(view, R.id.iv_clear, "field 'mClear'");
    view = finder.findRequiredView(source, R.id.ll_search, "field 'llSearch'");
    target.llSearch = finder.castView(view, R.id.ll_search, "field 'llSearch'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.rv_content, "field 'mRvContent'");
    target.mRvContent = finder.castView(view, R.id.rv_content, "field 'mRvContent'");
    view = finder.findRequiredView(source, R.id.id_flowlayout, "field 'mFlowLayout'");
    target.mFlowLayout = finder.castView(view, R.id.id_flowlayout, "field 'mFlowLayout'");
    view = finder.findRequiredView(source, R.id.rv_province, "field 'mRvProvince'");
    target.mRvProvince = finder.castView(view, R.id.rv_province, "field 'mRvProvince'");
    view = finder.findRequiredView(source, R.id.tv_choose_name, "field 'mTvChooseName'");
    target.mTvChooseName = finder.castView(view, R.id.tv_choose_name, "field 'mTvChooseName'");
    view = finder.findRequiredView(source, R.id.fab_sure, "field 'mSure'");
    target.mSure = finder.castView(view, R.id.fab_sure, "field 'mSure'");
    view = finder.findRequiredView(source, R.id.tv_choose_title, "field 'mTvChooseTitle'");
    target.mTvChooseTitle = finder.castView(view, R.id.tv_choose_title, "field 'mTvChooseTitle'");
    view = finder.findRequiredView(source, R.id.ll_coun, "field 'll_coun'");
    target.ll_coun = finder.castView(view, R.id.ll_coun, "field 'll_coun'");
    view = finder.findRequiredView(source, R.id.ll_emty, "field 'll_emty'");
    target.ll_emty = finder.castView(view, R.id.ll_emty, "field 'll_emty'");
    // The status field is declared as a plain View, so the found view is stored without a cast.
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = view;
  }

  /**
   * Clears every field filled in bind, so the activity stops holding references to views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.rvCity = null;
    target.tvArea = null;
    target.rvCounty = null;
    target.mBank = null;
    target.mEtContent = null;
    target.mClear = null;
    target.llSearch = null;
    target.llContent = null;
    target.mRvContent = null;
    target.mFlowLayout = null;
    target.mRvProvince = null;
    target.mTvChooseName = null;
    target.mSure = null;
    target.mTvChooseTitle = null;
    target.ll_coun = null;
    target.ll_emty = null;
    target.status = null;
  }
}
