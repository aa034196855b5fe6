/*
 * Sets the AreaCountyAdapter row's mCounty label from the item's tv_county view and clears it on
 * unbind. A missing or wrongly typed view raises an error that names mCounty.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class AreaCountyAdapter$MyViewholder$$ViewBinder<T extends AreaCountyAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mCounty = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_county, "field 'mCounty'"), R.id.tv_county, "field 'mCounty'");
  }

  @Override
  public void unbind(T target) {
    target.mCounty = null;
  }
}
