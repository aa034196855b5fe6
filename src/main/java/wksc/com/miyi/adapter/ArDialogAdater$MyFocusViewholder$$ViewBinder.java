/*
 * Looks up the seven views of one row in the source: the row container, avatar, area name,
 * detector total, distance, follow button and level icon. Each is cast to its field's type and
 * stored on the holder. Each lookup goes through findRequiredView, so a layout missing any of
 * these ids makes the binding fail instead of leaving a field null. The strings passed name the
 * target field and are used only in the error for a missing or mismatched view. unbind undoes
 * every assignment made in bind.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import commonlib.widget.circleview.CircleImageView;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.GradientTextView;

public class ArDialogAdater$MyFocusViewholder$$ViewBinder<T extends ArDialogAdater.MyFocusViewholder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mAvater'");
    target.mAvater = finder.castView(view, R.id.iv_avater, "field 'mAvater'");
    view = finder.findRequiredView(source, R.id.tv_detector_area, "field 'mDetectorArea'");
    target.mDetectorArea = finder.castView(view, R.id.tv_detector_area, "field 'mDetectorArea'");
    view = finder.findRequiredView(source, R.id.tv_detector_all, "field 'mDetectorAll'");
    target.mDetectorAll = finder.castView(view, R.id.tv_detector_all, "field 'mDetectorAll'");
    view = finder.findRequiredView(source, R.id.tv_detector_distance, "field 'mDetectorDistance'");
    target.mDetectorDistance = finder.castView(view, R.id.tv_detector_distance, "field 'mDetectorDistance'");
    view = finder.findRequiredView(source, R.id.btn_focus, "field 'mFocus'");
    target.mFocus = finder.castView(view, R.id.btn_focus, "field 'mFocus'");
    view = finder.findRequiredView(source, R.id.iv_leve, "field 'iv_leve'");
    target.iv_leve = finder.castView(view, R.id.iv_leve, "field 'iv_leve'");
  }

  /**
   * Clears the same seven fields that bind sets, so the holder no longer references the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.llItem = null;
    target.mAvater = null;
    target.mDetectorArea = null;
    target.mDetectorAll = null;
    target.mDetectorDistance = null;
    target.mFocus = null;
    target.iv_leve = null;
  }
}
