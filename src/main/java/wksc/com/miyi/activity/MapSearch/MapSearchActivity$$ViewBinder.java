/*
 * Connects MapSearchActivity's fields to the views of its inflated layout and routes clicks to the
 * activity's single onClick(View) handler. bind looks up each view by id through the Finder, casts
 * it to the field's type where needed, and stores it on the target. Thirteen ids get a
 * DebouncingOnClickListener that forwards to target.onClick, which then switches on the view id.
 * unbind sets all seventeen bound fields back to null, so it belongs after bind, and the activity
 * must not read those fields afterwards.
 */
package wksc.com.miyi.activity.MapSearch;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wksc.com.miyi.R;

public class MapSearchActivity$$ViewBinder<T extends MapSearchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the views are searched in. findRequiredView throws when an id is absent
   * and names the field or method from the description string, so a layout missing any of these
   * ids fails here instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_content, "field 'mEtContent'");
    target.mEtContent = finder.castView(view, R.id.et_content, "field 'mEtContent'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mIvClear' and method 'onClick'");
    target.mIvClear = finder.castView(view, R.id.iv_clear, "field 'mIvClear'");
    // The debouncing listener drops a further click that arrives before it has re-enabled itself,
    // so one quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_all, "field 'mTvAll' and method 'onClick'");
    target.mTvAll = finder.castView(view, R.id.tv_all, "field 'mTvAll'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A CheckBox toggles its own checked state before click listeners run, so onClick reads the
    // new value from isChecked().
    view = finder.findRequiredView(source, R.id.cb_rank_siren, "field 'mRankSiren' and method 'onClick'");
    target.mRankSiren = finder.castView(view, R.id.cb_rank_siren, "field 'mRankSiren'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_screen_distance, "field 'mScreenDistance' and method 'onClick'");
    target.mScreenDistance = finder.castView(view, R.id.cb_screen_distance, "field 'mScreenDistance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_choose, "field 'mLLChoose' and method 'onClick'");
    target.mLLChoose = finder.castView(view, R.id.ll_choose, "field 'mLLChoose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here to sr_data, only the fields are bound; these views get no click handler in this
    // block except ll_view.
    view = finder.findRequiredView(source, R.id.empty, "field 'mEmpty'");
    target.mEmpty = finder.castView(view, R.id.empty, "field 'mEmpty'");
    view = finder.findRequiredView(source, R.id.rv_focusList, "field 'focusList'");
    target.focusList = finder.castView(view, R.id.rv_focusList, "field 'focusList'");
    view = finder.findRequiredView(source, R.id.ll_tab, "field 'll_tab'");
    target.ll_tab = finder.castView(view, R.id.ll_tab, "field 'll_tab'");
    view = finder.findRequiredView(source, R.id.ll_site_level, "field 'll_site_level'");
    target.ll_site_level = finder.castView(view, R.id.ll_site_level, "field 'll_site_level'");
    view = finder.findRequiredView(source, R.id.cb_red, "field 'cb_red'");
    target.cb_red = finder.castView(view, R.id.cb_red, "field 'cb_red'");
    view = finder.findRequiredView(source, R.id.cb_orange, "field 'cb_orange'");
    target.cb_orange = finder.castView(view, R.id.cb_orange, "field 'cb_orange'");
    view = finder.findRequiredView(source, R.id.cb_yellow, "field 'cb_yellow'");
    target.cb_yellow = finder.castView(view, R.id.cb_yellow, "field 'cb_yellow'");
    view = finder.findRequiredView(source, R.id.cb_green, "field 'cb_green'");
    target.cb_green = finder.castView(view, R.id.cb_green, "field 'cb_green'");
    view = finder.findRequiredView(source, R.id.ll_view, "field 'll_view' and method 'onClick'");
    // ll_view is declared as a plain View, so it is stored without castView.
    target.ll_view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = view;
    view = finder.findRequiredView(source, R.id.sr_data, "field 'sr_data'");
    target.sr_data = finder.castView(view, R.id.sr_data, "field 'sr_data'");
    // The remaining views are found only to attach the click handler. No field keeps them, so
    // unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_red, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_orange, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_yellow, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_blue, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are dropped; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mEtContent = null;
    target.mIvClear = null;
    target.mTvAll = null;
    target.mRankSiren = null;
    target.mScreenDistance = null;
    target.mLLChoose = null;
    target.mEmpty = null;
    target.focusList = null;
    target.ll_tab = null;
    target.ll_site_level = null;
    target.cb_red = null;
    target.cb_orange = null;
    target.cb_yellow = null;
    target.cb_green = null;
    target.ll_view = null;
    target.status = null;
    target.sr_data = null;
  }
}
