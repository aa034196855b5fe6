/*
 * Looks up rv_data and ll_emty in the inflated view and assigns them to CreateFragment's fields.
 * unbind nulls both again so that CreateFragment can tell its view is gone.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class CreateFragment$$ViewBinder<T extends CreateFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the id is absent or the view can't be cast to the field's type. The quoted field
    // name appears in that error.
    view = finder.findRequiredView(source, R.id.rv_data, "field 'rv_data'");
    target.rv_data = finder.castView(view, R.id.rv_data, "field 'rv_data'");
    view = finder.findRequiredView(source, R.id.ll_emty, "field 'll_emty'");
    target.ll_emty = finder.castView(view, R.id.ll_emty, "field 'll_emty'");
  }

  @Override public void unbind(T target) {
    target.rv_data = null;
    target.ll_emty = null;
  }
}
