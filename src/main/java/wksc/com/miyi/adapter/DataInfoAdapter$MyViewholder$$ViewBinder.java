/*
 * Connects the thirteen view fields of a DataInfoAdapter row holder to the views inside its
 * inflated row, and clears them again. ButterKnife.bind, called from the holder's constructor,
 * reaches this class with the holder as target and the row view as source. bind then fills each
 * field in turn, and unbind releases every one. The ids and quoted field names here must stay in
 * step with the @Bind annotations in DataInfoAdapter.MyViewholder and with the row layout.
 */
package wksc.com.miyi.adapter;

import android.view.View;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class DataInfoAdapter$MyViewholder$$ViewBinder<T extends wksc.com.miyi.adapter.DataInfoAdapter.MyViewholder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair first looks up the id under source with findRequiredView, which throws an exception
   * naming the quoted field when the id is absent. castView then casts the view to the field's
   * declared type, so a layout whose view has a different class fails here rather than at first
   * use.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
    view = finder.findRequiredView(source, R.id.iv_avater, "field 'mAvater'");
    target.mAvater = finder.castView(view, R.id.iv_avater, "field 'mAvater'");
    view = finder.findRequiredView(source, R.id.tv_detector_area, "field 'mArea'");
    target.mArea = finder.castView(view, R.id.tv_detector_area, "field 'mArea'");
    view = finder.findRequiredView(source, R.id.tv_detector_all, "field 'mAll'");
    target.mAll = finder.castView(view, R.id.tv_detector_all, "field 'mAll'");
    view = finder.findRequiredView(source, R.id.tv_detector_one, "field 'mDetectorOne'");
    target.mDetectorOne = finder.castView(view, R.id.tv_detector_one, "field 'mDetectorOne'");
    view = finder.findRequiredView(source, R.id.tv_detector_two, "field 'mDetectorTwo'");
    target.mDetectorTwo = finder.castView(view, R.id.tv_detector_two, "field 'mDetectorTwo'");
    view = finder.findRequiredView(source, R.id.tv_detector_three, "field 'mDetectorThree'");
    target.mDetectorThree = finder.castView(view, R.id.tv_detector_three, "field 'mDetectorThree'");
    view = finder.findRequiredView(source, R.id.tv_detector_four, "field 'mDetectorFour'");
    target.mDetectorFour = finder.castView(view, R.id.tv_detector_four, "field 'mDetectorFour'");
    view = finder.findRequiredView(source, R.id.tv_detector_five, "field 'mDetectorFive'");
    target.mDetectorFive = finder.castView(view, R.id.tv_detector_five, "field 'mDetectorFive'");
    view = finder.findRequiredView(source, R.id.ll_more, "field 'mMore'");
    target.mMore = finder.castView(view, R.id.ll_more, "field 'mMore'");
    view = finder.findRequiredView(source, R.id.ll_danger, "field 'll_danger'");
    target.ll_danger = finder.castView(view, R.id.ll_danger, "field 'll_danger'");
    view = finder.findRequiredView(source, R.id.iv_danger, "field 'iv_danger'");
    target.iv_danger = finder.castView(view, R.id.iv_danger, "field 'iv_danger'");
    view = finder.findRequiredView(source, R.id.tv_detector_red, "field 'tv_detector_red'");
    target.tv_detector_red = finder.castView(view, R.id.tv_detector_red, "field 'tv_detector_red'");
  }

  /**
   * Sets every bound field to null so the holder no longer references the row's views; any later
   * read of these fields gets null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.llItem = null;
    target.mAvater = null;
    target.mArea = null;
    target.mAll = null;
    target.mDetectorOne = null;
    target.mDetectorTwo = null;
    target.mDetectorThree = null;
    target.mDetectorFour = null;
    target.mDetectorFive = null;
    target.mMore = null;
    target.ll_danger = null;
    target.iv_danger = null;
    target.tv_detector_red = null;
  }
}
