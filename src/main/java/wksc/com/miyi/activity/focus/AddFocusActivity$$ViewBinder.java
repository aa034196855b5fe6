/*
 * Wires the add-focus screen's title bar and site list onto an AddFocusActivity and clears them on
 * unbind. Both lookups are required, so bind must run after the content view is set, and a layout
 * missing either id fails at bind time.
 */
package wksc.com.miyi.activity.focus;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

public class AddFocusActivity$$ViewBinder<T extends wksc.com.miyi.activity.focus.AddFocusActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.title_bar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.list_site, "field 'listSite'");
    target.listSite = finder.castView(view, R.id.list_site, "field 'listSite'");
  }

  /**
   * Only the two view fields are cleared; nothing else on the target is touched.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.listSite = null;
  }
}
