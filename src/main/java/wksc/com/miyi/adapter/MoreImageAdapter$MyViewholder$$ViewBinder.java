/*
 * Binds the single iv_one image field of a MoreImageAdapter row holder when ButterKnife.bind runs
 * in its constructor; unbind nulls it again.
 */
package wksc.com.miyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class MoreImageAdapter$MyViewholder$$ViewBinder<T extends wksc.com.miyi.adapter.MoreImageAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.iv_one, "field 'iv_one'");
    target.iv_one = finder.castView(view, R.id.iv_one, "field 'iv_one'");
  }

  @Override public void unbind(T target) {
    target.iv_one = null;
  }
}
