/*
 * Fills the nine view fields of a MyFocusAdater.MyFocusViewholder from the row view passed as
 * source, and clears them again on unbind. For each field, bind looks up the id with
 * findRequiredView, which fails if the layout lacks that id. It then passes the view through
 * castView to match the field's declared type. unbind sets the same fields back to null so that
 * the holder no longer references the row's views.
 */
package wksc.com.miyi.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import commonlib.widget.circleview.CircleImageView;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.GradientTextView;

public class MyFocusAdater$MyFocusViewholder$$ViewBinder<T extends MyFocusAdater.MyFocusViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field, and ButterKnife uses it in the error message when the view
    // is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mAvater'");
    target.mAvater = finder.castView(view, R.id.iv_avater, "field 'mAvater'");
    view = finder.findRequiredView(source, R.id.tv_detector_area, "field 'mDetectorArea'");
    target.mDetectorArea = finder.castView(view, R.id.tv_detector_area, "field 'mDetectorArea'");
    view = finder.findRequiredView(source, R.id.tv_detector_all, "field 'mDetectorAll'");
    target.mDetectorAll = finder.castView(view, R.id.tv_detector_all, "field 'mDetectorAll'");
    view = finder.findRequiredView(source, R.id.bt_focus, "field 'mFocus'");
    target.mFocus = finder.castView(view, R.id.bt_focus, "field 'mFocus'");
    view = finder.findRequiredView(source, R.id.rv_site_sensor, "field 'mRvSensor'");
    target.mRvSensor = finder.castView(view, R.id.rv_site_sensor, "field 'mRvSensor'");
    view = finder.findRequiredView(source, R.id.tv_detector_distance, "field 'mDistance'");
    target.mDistance = finder.castView(view, R.id.tv_detector_distance, "field 'mDistance'");
    view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
    target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
    // v_view is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.v_view, "field 'v_view'");
    target.v_view = view;
  }

  /**
   * Must null exactly the fields that bind sets. If a field is added to one method and not the
   * other, the holder either keeps a stale view or is left with null.
   */
  @Override public void unbind(T target) {
    target.llItem = null;
    target.mAvater = null;
    target.mDetectorArea = null;
    target.mDetectorAll = null;
    target.mFocus = null;
    target.mRvSensor = null;
    target.mDistance = null;
    target.ivHead = null;
    target.v_view = null;
  }
}
