package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

/**
 * Binds tv_site_name to mName. It fails when the holder is built if the id is absent.
 */
public class AreaSearchAdapter$MyViewholder$$ViewBinder<T extends AreaSearchAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mName = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_site_name, "field 'mName'"), R.id.tv_site_name, "field 'mName'");
  }

  @Override
  public void unbind(T target) {
    target.mName = null;
  }
}
