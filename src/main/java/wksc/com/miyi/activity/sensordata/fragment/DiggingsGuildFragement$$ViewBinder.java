/*
 * Finds the four TextViews of DiggingsGuildFragement by id in the inflated view, casts each and
 * stores it in its field, and sets all four back to null on unbind.
 */
package wksc.com.miyi.activity.sensordata.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class DiggingsGuildFragement$$ViewBinder<T extends DiggingsGuildFragement> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id, or a view that is not a TextView, throws and names the field, so the layout
    // must contain all four ids.
    view = finder.findRequiredView(source, R.id.tv_xkzh, "field 'tv_xkzh'");
    target.tv_xkzh = finder.castView(view, R.id.tv_xkzh, "field 'tv_xkzh'");
    view = finder.findRequiredView(source, R.id.tv_fzjg, "field 'tv_fzjg'");
    target.tv_fzjg = finder.castView(view, R.id.tv_fzjg, "field 'tv_fzjg'");
    view = finder.findRequiredView(source, R.id.tv_yxqx, "field 'tv_yxqx'");
    target.tv_yxqx = finder.castView(view, R.id.tv_yxqx, "field 'tv_yxqx'");
    view = finder.findRequiredView(source, R.id.tv_scqzrq, "field 'tv_scqzrq'");
    target.tv_scqzrq = finder.castView(view, R.id.tv_scqzrq, "field 'tv_scqzrq'");
  }

  @Override public void unbind(T target) {
    target.tv_xkzh = null;
    target.tv_fzjg = null;
    target.tv_yxqx = null;
    target.tv_scqzrq = null;
  }
}
