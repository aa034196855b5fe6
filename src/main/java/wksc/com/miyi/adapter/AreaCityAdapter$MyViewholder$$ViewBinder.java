/*
 * Sets and clears the two AreaCityAdapter row views, the tv_city label and its ll_li container.
 * Each is looked up in the item view and cast to its field type, and a missing view raises an
 * error that names the field.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class AreaCityAdapter$MyViewholder$$ViewBinder<T extends AreaCityAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mCity = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_city, "field 'mCity'"), R.id.tv_city, "field 'mCity'");
    target.ll_li = (LinearLayout) finder.castView((View)finder.findRequiredView(source, R.id.ll_li, "field 'll_li'"), R.id.ll_li, "field 'll_li'");
  }

  @Override
  public void unbind(T target) {
    target.mCity = null;
    target.ll_li = null;
  }
}
