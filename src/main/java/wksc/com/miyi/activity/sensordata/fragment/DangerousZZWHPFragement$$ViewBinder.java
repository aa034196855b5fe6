/*
 * Looks up the three tab RadioButtons and the CustomViewPager in the inflated view and assigns
 * them to DangerousZZWHPFragement's fields. unbind nulls all four after the fragment's view is
 * destroyed.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.view.View;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.CustomViewPager;

public class DangerousZZWHPFragement$$ViewBinder<T extends DangerousZZWHPFragement>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing, and castView throws if the view's type doesn't
    // match the field. The quoted field name appears in the message.
    view = finder.findRequiredView(source, R.id.rb_create, "field 'mRbCreate'");
    target.mRbCreate = finder.castView(view, R.id.rb_create, "field 'mRbCreate'");
    view = finder.findRequiredView(source, R.id.rb_czqwxp, "field 'mRbCzqwxp'");
    target.mRbCzqwxp = finder.castView(view, R.id.rb_czqwxp, "field 'mRbCzqwxp'");
    view = finder.findRequiredView(source, R.id.rb_ckwhp, "field 'mRbCkwhp'");
    target.mRbCkwhp = finder.castView(view, R.id.rb_ckwhp, "field 'mRbCkwhp'");
    view = finder.findRequiredView(source, R.id.vp_data, "field 'mVpData'");
    target.mVpData = finder.castView(view, R.id.vp_data, "field 'mVpData'");
  }

  @Override
  public void unbind(T target) {
    target.mRbCreate = null;
    target.mRbCzqwxp = null;
    target.mRbCkwhp = null;
    target.mVpData = null;
  }
}
