/*
 * Looks up the web view, loading label and title bar in the activity's layout by resource id,
 * casts each to its field's type and stores it on the activity; findRequiredView makes bind fail
 * if any of them is absent.
 */
package wksc.com.miyi.activity.curvedrawing;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class CurvedrawingActivity$$ViewBinder<T extends CurvedrawingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.web, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.web, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.tv_loading, "field 'mTvLoading'");
    target.mTvLoading = finder.castView(view, R.id.tv_loading, "field 'mTvLoading'");
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleHeaderBar'");
    target.titleHeaderBar = finder.castView(view, R.id.title_bar, "field 'titleHeaderBar'");
  }

  /**
   * Nulling the three fields drops the activity's references to its views once unbinding runs.
   */
  @Override public void unbind(T target) {
    target.mWebView = null;
    target.mTvLoading = null;
    target.titleHeaderBar = null;
  }
}
