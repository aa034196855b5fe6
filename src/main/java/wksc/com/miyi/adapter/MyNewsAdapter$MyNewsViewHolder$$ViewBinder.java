/*
 * Fills the eleven view fields of a MyNewsAdapter.MyNewsViewHolder from the item row view, and
 * nulls them again in unbind. Each id is looked up with findRequiredView, which fails when the
 * layout lacks it, and is then passed through castView to match the field's type, such as CheckBox
 * for mCb_sure. The holder is only usable after bind, because onBindViewHolder writes to every one
 * of these fields.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class MyNewsAdapter$MyNewsViewHolder$$ViewBinder<T extends MyNewsAdapter.MyNewsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_mynew_type, "field 'mynew_type'");
    target.mynew_type = finder.castView(view, R.id.tv_mynew_type, "field 'mynew_type'");
    view = finder.findRequiredView(source, R.id.tv_mynew_time, "field 'mynew_time'");
    target.mynew_time = finder.castView(view, R.id.tv_mynew_time, "field 'mynew_time'");
    view = finder.findRequiredView(source, R.id.tv_news_content, "field 'news_content'");
    target.news_content = finder.castView(view, R.id.tv_news_content, "field 'news_content'");
    view = finder.findRequiredView(source, R.id.tv_alar_level, "field 'alar_level'");
    target.alar_level = finder.castView(view, R.id.tv_alar_level, "field 'alar_level'");
    view = finder.findRequiredView(source, R.id.tv_alar_type, "field 'alar_type'");
    target.alar_type = finder.castView(view, R.id.tv_alar_type, "field 'alar_type'");
    view = finder.findRequiredView(source, R.id.tv_mynew_organization, "field 'mynew_organization'");
    target.mynew_organization = finder.castView(view, R.id.tv_mynew_organization, "field 'mynew_organization'");
    view = finder.findRequiredView(source, R.id.tv_mynew_alar_facility, "field 'mynew_alar_facility'");
    target.mynew_alar_facility = finder.castView(view, R.id.tv_mynew_alar_facility, "field 'mynew_alar_facility'");
    // cb_sure must be a CheckBox in the layout, because the adapter calls setChecked on it as well
    // as setText.
    view = finder.findRequiredView(source, R.id.cb_sure, "field 'mCb_sure'");
    target.mCb_sure = finder.castView(view, R.id.cb_sure, "field 'mCb_sure'");
    view = finder.findRequiredView(source, R.id.iv_new_read, "field 'mNewRead'");
    target.mNewRead = finder.castView(view, R.id.iv_new_read, "field 'mNewRead'");
    // v_site is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.v_site, "field 'v_site'");
    target.v_site = view;
    view = finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
    target.ll_item = finder.castView(view, R.id.ll_item, "field 'll_item'");
  }

  /**
   * Clears the same eleven fields that bind sets, so the holder stops holding references to the
   * row's views.
   */
  @Override public void unbind(T target) {
    target.mynew_type = null;
    target.mynew_time = null;
    target.news_content = null;
    target.alar_level = null;
    target.alar_type = null;
    target.mynew_organization = null;
    target.mynew_alar_facility = null;
    target.mCb_sure = null;
    target.mNewRead = null;
    target.v_site = null;
    target.ll_item = null;
  }
}
