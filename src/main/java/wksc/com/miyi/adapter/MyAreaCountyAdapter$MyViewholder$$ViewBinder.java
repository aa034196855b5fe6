/*
 * Finds the county row's text view by resource id in the given source, stores it in the holder's
 * mCounty field, and clears that field on unbind.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class MyAreaCountyAdapter$MyViewholder$$ViewBinder<T extends MyAreaCountyAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_county, "field 'mCounty'");
    target.mCounty = (TextView) finder.castView(view, R.id.tv_county, "field 'mCounty'");
  }

  @Override public void unbind(T target) {
    target.mCounty = null;
  }
}
