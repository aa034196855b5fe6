/*
 * Binds the two @Bind fields of ArHelpActivity to views in its layout when ButterKnife.bind runs
 * on it, and clears them again on unbind.
 */
package wksc.com.miyi.activity.ar;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class ArHelpActivity$$ViewBinder<T extends ArHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mBack'");
    target.mBack = finder.castView(view, R.id.iv_back, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = view;
  }

  /**
   * Nulling both fields drops the activity's references to its views; ArHelpActivity triggers this
   * from onDestroy.
   */
  @Override public void unbind(T target) {
    target.mBack = null;
    target.status = null;
  }
}
