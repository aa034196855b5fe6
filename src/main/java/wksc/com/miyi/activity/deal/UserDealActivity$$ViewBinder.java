/*
 * Finds the cancel label, the web view container and the status-bar spacer in the user agreement
 * layout by id and assigns them. The label and the container are cast to their field types, while
 * the spacer stays a plain View; unbind clears all three.
 */
package wksc.com.miyi.activity.deal;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class UserDealActivity$$ViewBinder<T extends UserDealActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'iv_cancel'");
    target.iv_cancel = finder.castView(view, R.id.iv_cancel, "field 'iv_cancel'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'll_view'");
    target.ll_view = finder.castView(view, R.id.ll_view, "field 'll_view'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = view;
  }

  @Override public void unbind(T target) {
    target.iv_cancel = null;
    target.ll_view = null;
    target.status = null;
  }
}
