/*
 * Looks up the city row's text view and container layout by resource id in the given source,
 * stores them in the holder's mCity and ll_li fields, and sets both fields back to null on unbind.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class MyAreaCityAdapter$MyViewholder$$ViewBinder<T extends MyAreaCityAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the row layout lacks the id.
    view = finder.findRequiredView(source, R.id.tv_city, "field 'mCity'");
    target.mCity = (TextView) finder.castView(view, R.id.tv_city, "field 'mCity'");
    view = finder.findRequiredView(source, R.id.ll_li, "field 'll_li'");
    target.ll_li = (LinearLayout) finder.castView(view, R.id.ll_li, "field 'll_li'");
  }

  @Override public void unbind(T target) {
    target.mCity = null;
    target.ll_li = null;
  }
}
