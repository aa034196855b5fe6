/*
 * Binds the nine view fields of a SensorActivity and routes clicks on six of them to its myClick
 * method. bind must run after the activity's layout is set, and unbind clears every field it
 * filled.
 */
package wksc.com.miyi.activity.sensor;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wksc.com.miyi.R;

public class SensorActivity$$ViewBinder<T extends SensorActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is looked up by id in source and cast to its field type. The quoted
   * description is only text for the error ButterKnife raises when the id is missing or the cast
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_content, "field 'mContent'");
    target.mContent = (RelativeLayout) finder.castView(view, R.id.rl_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.iv_title_bar_left, "field 'mTitleLeft' and method 'myClick'");
    target.mTitleLeft = (ImageView) finder.castView(view, R.id.iv_title_bar_left, "field 'mTitleLeft'");
    // Every clickable view gets its own debouncing listener, and all of them call the same
    // myClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_title_bar_data, "field 'mTitleData' and method 'myClick'");
    target.mTitleData = (ImageView) finder.castView(view, R.id.iv_title_bar_data, "field 'mTitleData'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_bar_title, "field 'mTitle'");
    target.mTitle = (TextView) finder.castView(view, R.id.tv_title_bar_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.iv_ar, "field 'mAr' and method 'myClick'");
    target.mAr = (ImageView) finder.castView(view, R.id.iv_ar, "field 'mAr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mShare' and method 'myClick'");
    target.mShare = (ImageView) finder.castView(view, R.id.iv_share, "field 'mShare'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_vr, "field 'mVr' and method 'myClick'");
    target.mVr = (ImageView) finder.castView(view, R.id.iv_vr, "field 'mVr'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bight, "field 'mBight' and method 'myClick'");
    target.mBight = (ImageView) finder.castView(view, R.id.iv_bight, "field 'mBight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.myClick(p0);
      }
    });
    // status is stored as a plain View, so no cast step is needed.
    target.status = (View) finder.findRequiredView(source, R.id.status, "field 'status'");
  }

  /**
   * Sets each field bound above back to null, so the activity keeps no reference to the views
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.mContent = null;
    target.mTitleLeft = null;
    target.mTitleData = null;
    target.mTitle = null;
    target.mAr = null;
    target.mShare = null;
    target.mVr = null;
    target.mBight = null;
    target.status = null;
  }
}
