/*
 * Finds the cancel container, the web view and the status-bar spacer in the privacy activity's
 * layout by id and assigns them. The first two are cast to their field types, while the spacer is
 * stored as a plain View; unbind clears all three.
 */
package wksc.com.miyi.activity.deal;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class PrivacyDealActivity$$ViewBinder<T extends PrivacyDealActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_cancel, "field 'll_cancel'");
    target.ll_cancel = finder.castView(view, R.id.ll_cancel, "field 'll_cancel'");
    view = finder.findRequiredView(source, R.id.web, "field 'mWebview'");
    target.mWebview = finder.castView(view, R.id.web, "field 'mWebview'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = view;
  }

  @Override public void unbind(T target) {
    target.ll_cancel = null;
    target.mWebview = null;
    target.status = null;
  }
}
