/*
 * Fills and clears the three view fields of an EarlyWarningAdapter row holder when
 * ButterKnife.bind runs in the holder's constructor. Each id must exist in the row layout and
 * match the field's type, or bind throws an exception naming the quoted field.
 */
package wksc.com.miyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class EarlyWarningAdapter$MyViewHolder$$ViewBinder<T extends wksc.com.miyi.adapter.EarlyWarningAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.iv_destance, "field 'ivDestance'");
    target.ivDestance = finder.castView(view, R.id.iv_destance, "field 'ivDestance'");
    view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.tv_warning_info, "field 'tvWarningInfo'");
    target.tvWarningInfo = finder.castView(view, R.id.tv_warning_info, "field 'tvWarningInfo'");
  }

  /**
   * Nulls the fields so the holder drops its references to the row views.
   */
  @Override public void unbind(T target) {
    target.ivDestance = null;
    target.tvNum = null;
    target.tvWarningInfo = null;
  }
}
