/*
 * Fills the six view fields of an ArScreenInfoAdapter row holder from its item view, and clears
 * them again on unbind. Each field goes through ButterKnife's Finder, which looks up the id under
 * the source and casts the view to the field's type. The quoted field name is used only in the
 * error raised when a required view is missing or has the wrong type.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.GradientTextView;

public class ArScreenInfoAdapter$MyViewholder$$ViewBinder<T extends ArScreenInfoAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this, itemView) in the holder's constructor, so every field is set
   * before onBindViewHolder reads it. mFocus is cast to GradientTextView, so the layout must use
   * that widget under btn_focus.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.mAvater = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.iv_avater, "field 'mAvater'"), R.id.iv_avater, "field 'mAvater'");
    target.mSensor = (ImageView) finder.castView((View)finder.findRequiredView(source, R.id.iv_sensor, "field 'mSensor'"), R.id.iv_sensor, "field 'mSensor'");
    target.mDetectorArea = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_detector_area, "field 'mDetectorArea'"), R.id.tv_detector_area, "field 'mDetectorArea'");
    target.mDetectorDistance = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_detector_distance, "field 'mDetectorDistance'"), R.id.tv_detector_distance, "field 'mDetectorDistance'");
    target.mDetectorAll = (TextView) finder.castView((View)finder.findRequiredView(source, R.id.tv_detector_all, "field 'mDetectorAll'"), R.id.tv_detector_all, "field 'mDetectorAll'");
    target.mFocus = (GradientTextView) finder.castView((View)finder.findRequiredView(source, R.id.btn_focus, "field 'mFocus'"), R.id.btn_focus, "field 'mFocus'");
  }

  /**
   * Drops every view reference that bind set, so the holder no longer keeps the row's views after
   * unbinding.
   */
  @Override
  public void unbind(T target) {
    target.mAvater = null;
    target.mSensor = null;
    target.mDetectorArea = null;
    target.mDetectorDistance = null;
    target.mDetectorAll = null;
    target.mFocus = null;
  }
}
