/*
 * Looks up the required title_bar view in the source, casts it and stores it in the activity's
 * titleHeaderBar field; unbind sets that field back to null so the activity stops referencing the
 * view.
 */
package wksc.com.miyi.activity.terrace;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

public class TerraceActivity$$ViewBinder<T extends TerraceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleHeaderBar'");
    target.titleHeaderBar = finder.castView(view, R.id.title_bar, "field 'titleHeaderBar'");
  }

  @Override public void unbind(T target) {
    target.titleHeaderBar = null;
  }
}
