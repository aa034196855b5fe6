/*
 * Connects each view field of a search-result row holder to its view in the row layout, and
 * releases those references again. ButterKnife calls bind with the row view as source when the
 * holder's constructor runs, and calls unbind when the binding is dropped.
 */
package wksc.com.miyi.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import commonlib.widget.circleview.CircleImageView;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.GradientTextView;

public class SearchAreaInfoAdater$MyFocusViewholder$$ViewBinder<T extends SearchAreaInfoAdater.MyFocusViewholder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required. findRequiredView throws if the id is absent from source, and
        // castView throws if the view found is not the field's type, so a layout missing any of
        // these seven ids fails at bind time rather than later.
        target.llItem = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_item, "field 'llItem'"), R.id.ll_item, "field 'llItem'");
        target.mAvater = (CircleImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_avater, "field 'mAvater'"), R.id.iv_avater, "field 'mAvater'");
        target.mDetectorArea = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detector_area, "field 'mDetectorArea'"), R.id.tv_detector_area, "field 'mDetectorArea'");
        target.mFocus = (GradientTextView) finder.castView((View) finder.findRequiredView(source, R.id.btn_focus, "field 'mFocus'"), R.id.btn_focus, "field 'mFocus'");
        target.mDetectorDistance = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detector_distance, "field 'mDetectorDistance'"), R.id.tv_detector_distance, "field 'mDetectorDistance'");
        target.mDetectorAll = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detector_all, "field 'mDetectorAll'"), R.id.tv_detector_all, "field 'mDetectorAll'");
        target.ivHead = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'"), R.id.iv_head, "field 'ivHead'");
    }

    @Override
    public void unbind(T target) {
        target.llItem = null;
        target.mAvater = null;
        target.mDetectorArea = null;
        target.mFocus = null;
        target.mDetectorDistance = null;
        target.mDetectorAll = null;
        target.ivHead = null;
    }
}
