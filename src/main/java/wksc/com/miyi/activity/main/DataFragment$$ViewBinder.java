/*
 * Connects a DataFragment to its inflated layout through ButterKnife. bind looks up each view by
 * resource id in the source, casts it to the type of the matching field and stores it on the
 * target. It also wires the six count rows to the fragment's onMyClick. unbind sets the same
 * fields back to null, so bind must run before any of them is read and they are all null again
 * afterwards.
 */
package wksc.com.miyi.activity.main;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wksc.com.miyi.R;

public class DataFragment$$ViewBinder<T extends DataFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is the inflated root view the fragment passes in. findRequiredView throws an
   * exception naming the quoted field when an id is missing from that layout, so every listed id
   * must exist in it. castView fails the same way when the view is not of the field's declared
   * type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = (View) view;
    view = finder.findRequiredView(source, R.id.ll_search, "field 'mSearch'");
    target.mSearch = finder.castView(view, R.id.ll_search, "field 'mSearch'");
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'mClear'");
    target.mClear = finder.castView(view, R.id.iv_clear, "field 'mClear'");
    view = finder.findRequiredView(source, R.id.et_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.et_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.iv_add, "field 'mAdd'");
    target.mAdd = finder.castView(view, R.id.iv_add, "field 'mAdd'");
    view = finder.findRequiredView(source, R.id.iv_share, "field 'mShare'");
    target.mShare = finder.castView(view, R.id.iv_share, "field 'mShare'");
    view = finder.findRequiredView(source, R.id.rv_data, "field 'mRvData'");
    target.mRvData = finder.castView(view, R.id.rv_data, "field 'mRvData'");
    view = finder.findRequiredView(source, R.id.tv_num_red, "field 'mNumRed'");
    target.mNumRed = finder.castView(view, R.id.tv_num_red, "field 'mNumRed'");
    view = finder.findRequiredView(source, R.id.tv_num_orange, "field 'mNumOrange'");
    target.mNumOrange = finder.castView(view, R.id.tv_num_orange, "field 'mNumOrange'");
    view = finder.findRequiredView(source, R.id.tv_num_yellow, "field 'mNumYellow'");
    target.mNumYellow = finder.castView(view, R.id.tv_num_yellow, "field 'mNumYellow'");
    view = finder.findRequiredView(source, R.id.tv_num_blue, "field 'mNumBlue'");
    target.mNumBlue = finder.castView(view, R.id.tv_num_blue, "field 'mNumBlue'");
    view = finder.findRequiredView(source, R.id.tv_num_green, "field 'mNumGreen'");
    target.mNumGreen = finder.castView(view, R.id.tv_num_green, "field 'mNumGreen'");
    view = finder.findRequiredView(source, R.id.tv_num_gray, "field 'mNumGray'");
    target.mNumGray = finder.castView(view, R.id.tv_num_gray, "field 'mNumGray'");
    view = finder.findRequiredView(source, R.id.ll_emty, "field 'mEmty'");
    target.mEmty = finder.castView(view, R.id.ll_emty, "field 'mEmty'");
    view = finder.findRequiredView(source, R.id.cb_num_red, "field 'cbRed'");
    target.cbRed = finder.castView(view, R.id.cb_num_red, "field 'cbRed'");
    view = finder.findRequiredView(source, R.id.cb_num_orange, "field 'cbOrange'");
    target.cbOrange = finder.castView(view, R.id.cb_num_orange, "field 'cbOrange'");
    view = finder.findRequiredView(source, R.id.cb_num_yellow, "field 'cbYellow'");
    target.cbYellow = finder.castView(view, R.id.cb_num_yellow, "field 'cbYellow'");
    view = finder.findRequiredView(source, R.id.cb_num_blue, "field 'cbBlue'");
    target.cbBlue = finder.castView(view, R.id.cb_num_blue, "field 'cbBlue'");
    view = finder.findRequiredView(source, R.id.cb_num_green, "field 'cbGreen'");
    target.cbGreen = finder.castView(view, R.id.cb_num_green, "field 'cbGreen'");
    view = finder.findRequiredView(source, R.id.cb_num_gray, "field 'cbGray'");
    target.cbGray = finder.castView(view, R.id.cb_num_gray, "field 'cbGray'");
    // Each row view both fills a field and gets a click listener, so the quoted text names both
    // the field and the method for the error message.
    view = finder.findRequiredView(source, R.id.rl_num_red, "field 'rlNumRed' and method 'onMyClick'");
    target.rlNumRed = finder.castView(view, R.id.rl_num_red, "field 'rlNumRed'");
    // DebouncingOnClickListener drops clicks that arrive before an earlier debounced click has
    // been handled, so a rapid double tap on a row runs onMyClick once. That matters because every
    // call toggles the row's checkbox, and two quick calls would cancel each other out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    // The other five rows repeat this pattern, and all six share onMyClick, which tells them apart
    // by view id.
    view = finder.findRequiredView(source, R.id.rl_num_orange, "field 'rl_num_orange' and method 'onMyClick'");
    target.rl_num_orange = finder.castView(view, R.id.rl_num_orange, "field 'rl_num_orange'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_num_yellow, "field 'rl_num_yellow' and method 'onMyClick'");
    target.rl_num_yellow = finder.castView(view, R.id.rl_num_yellow, "field 'rl_num_yellow'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_num_blue, "field 'rl_num_blue' and method 'onMyClick'");
    target.rl_num_blue = finder.castView(view, R.id.rl_num_blue, "field 'rl_num_blue'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_num_green, "field 'rl_num_green' and method 'onMyClick'");
    target.rl_num_green = finder.castView(view, R.id.rl_num_green, "field 'rl_num_green'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_num_gray, "field 'rl_num_gray' and method 'onMyClick'");
    target.rl_num_gray = finder.castView(view, R.id.rl_num_gray, "field 'rl_num_gray'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyClick(v);
      }
    });
    // The swipe-refresh container is bound last and gets no listener here; the fragment sets its
    // refresh listener in initView.
    view = finder.findRequiredView(source, R.id.sr_data, "field 'sr_data'");
    target.sr_data = finder.castView(view, R.id.sr_data, "field 'sr_data'");
  }

  /**
   * Clears every field that bind set, rows included. The click listeners are not removed here and
   * stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.status = null;
    target.mSearch = null;
    target.mClear = null;
    target.mContent = null;
    target.mAdd = null;
    target.mShare = null;
    target.mRvData = null;
    target.mNumRed = null;
    target.mNumOrange = null;
    target.mNumYellow = null;
    target.mNumBlue = null;
    target.mNumGreen = null;
    target.mNumGray = null;
    target.mEmty = null;
    target.cbRed = null;
    target.cbOrange = null;
    target.cbYellow = null;
    target.cbBlue = null;
    target.cbGreen = null;
    target.cbGray = null;
    target.rlNumRed = null;
    target.rl_num_orange = null;
    target.rl_num_yellow = null;
    target.rl_num_blue = null;
    target.rl_num_green = null;
    target.rl_num_gray = null;
    target.sr_data = null;
  }
}
