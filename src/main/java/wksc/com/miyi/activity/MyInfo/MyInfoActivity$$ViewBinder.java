/*
 * Generated binding for MyInfoActivity. bind resolves the title bar, the circular avatar and nine
 * text fields by id from the source and casts each into the matching activity field, and unbind
 * clears those eleven fields again.
 */
package wksc.com.miyi.activity.MyInfo;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import commonlib.widget.circleview.CircleImageView;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

public class MyInfoActivity$$ViewBinder<T extends MyInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required. If the layout lacks any of these ids, or holds a view of another
   * type under one, binding fails with the quoted field name instead of leaving a field null.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title bar is a custom widget, so castView checks the view against TitleHeaderBar rather
    // than a framework class.
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleHeaderBar'");
    target.titleHeaderBar = (TitleHeaderBar) finder.castView(view, R.id.title_bar, "field 'titleHeaderBar'");
    view = finder.findRequiredView(source, R.id.cir_avatar, "field 'mAvatar'");
    target.mAvatar = (CircleImageView) finder.castView(view, R.id.cir_avatar, "field 'mAvatar'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mName'");
    target.mName = (TextView) finder.castView(view, R.id.tv_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'mSex'");
    target.mSex = (TextView) finder.castView(view, R.id.tv_sex, "field 'mSex'");
    view = finder.findRequiredView(source, R.id.tv_area, "field 'mArea'");
    target.mArea = (TextView) finder.castView(view, R.id.tv_area, "field 'mArea'");
    view = finder.findRequiredView(source, R.id.tv_unit, "field 'mUnit'");
    target.mUnit = (TextView) finder.castView(view, R.id.tv_unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.tv_branch, "field 'mBranch'");
    target.mBranch = (TextView) finder.castView(view, R.id.tv_branch, "field 'mBranch'");
    view = finder.findRequiredView(source, R.id.tv_duty, "field 'mDuty'");
    target.mDuty = (TextView) finder.castView(view, R.id.tv_duty, "field 'mDuty'");
    view = finder.findRequiredView(source, R.id.tv_workName, "field 'mWorkName'");
    target.mWorkName = (TextView) finder.castView(view, R.id.tv_workName, "field 'mWorkName'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhone'");
    target.mPhone = (TextView) finder.castView(view, R.id.tv_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.tv_special_plane, "field 'mSpecialPlane'");
    target.mSpecialPlane = (TextView) finder.castView(view, R.id.tv_special_plane, "field 'mSpecialPlane'");
  }

  /**
   * Nulls exactly the fields that bind set, so the activity no longer keeps views from the
   * inflated layout after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleHeaderBar = null;
    target.mAvatar = null;
    target.mName = null;
    target.mSex = null;
    target.mArea = null;
    target.mUnit = null;
    target.mBranch = null;
    target.mDuty = null;
    target.mWorkName = null;
    target.mPhone = null;
    target.mSpecialPlane = null;
  }
}
