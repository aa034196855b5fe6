/*
 * Binds the main activity's layout views to its fields and wires its clickable views to one
 * handler. bind looks up each view by id, casts it to the field's type and stores it; several
 * views (some with no field) get a listener that forwards the click to target.onMyClick, which
 * then picks an action by view id. unbind clears the same fields afterwards, so bind must run
 * before any of them are used.
 */
package wksc.com.miyi.activity.main;

import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import commonlib.widget.circleview.CircleImageView;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.SideViewPager;
import wksc.com.miyi.widget.TabIconView;

/**
 * Type T is bounded to MainActivity so the binder can assign that activity's package-visible
 * fields and call onMyClick directly.
 */
public class MainActivity$$ViewBinder<T extends wksc.com.miyi.activity.main.MainActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs its lookups in sequence, reusing one local view for each. findRequiredView fails at once
   * when an id is missing from source, and the quoted text names the field or method for that
   * error message, so a layout that drops any of these ids breaks binding rather than leaving a
   * null field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // castView converts the found view to the declared field type; a type that doesn't match the
    // layout fails here, not at a later use.
    view = finder.findRequiredView(source, R.id.dl, "field 'dl'");
    target.dl = finder.castView(view, R.id.dl, "field 'dl'");
    view = finder.findRequiredView(source, R.id.left, "field 'mLeft' and method 'onMyClick'");
    target.mLeft = finder.castView(view, R.id.left, "field 'mLeft'");
    // Each listener ignores repeat clicks that arrive before it re-enables itself on the main
    // thread, then passes the clicked view to onMyClick, which switches on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    // Views bound only as fields, like this pager and the three tab buttons, get no listener here;
    // MainActivity attaches its own click handling to the tab buttons in initView.
    view = finder.findRequiredView(source, R.id.id_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.id_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.bt_focus, "field 'btFocus'");
    target.btFocus = finder.castView(view, R.id.bt_focus, "field 'btFocus'");
    view = finder.findRequiredView(source, R.id.bt_data, "field 'btData'");
    target.btData = finder.castView(view, R.id.bt_data, "field 'btData'");
    view = finder.findRequiredView(source, R.id.bt_map, "field 'btMap'");
    target.btMap = finder.castView(view, R.id.bt_map, "field 'btMap'");
    view = finder.findRequiredView(source, R.id.iv_flick, "field 'ivFlick' and method 'onMyClick'");
    target.ivFlick = finder.castView(view, R.id.iv_flick, "field 'ivFlick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.cir_avatar, "field 'mAvatar' and method 'onMyClick'");
    target.mAvatar = finder.castView(view, R.id.cir_avatar, "field 'mAvatar'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_username, "field 'mName'");
    target.mName = finder.castView(view, R.id.tv_username, "field 'mName'");
    view = finder.findRequiredView(source, R.id.tv_user_intro, "field 'mIntro'");
    target.mIntro = finder.castView(view, R.id.tv_user_intro, "field 'mIntro'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'mPhone' and method 'onMyClick'");
    target.mPhone = finder.castView(view, R.id.tv_phone, "field 'mPhone'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_mynews, "field 'mMyNews'");
    target.mMyNews = finder.castView(view, R.id.tv_mynews, "field 'mMyNews'");
    view = finder.findRequiredView(source, R.id.tv_detector, "field 'mDetector'");
    target.mDetector = finder.castView(view, R.id.tv_detector, "field 'mDetector'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mCode'");
    target.mCode = finder.castView(view, R.id.tv_code, "field 'mCode'");
    // This row and the ones after it have no field in the activity; the lookup only serves to
    // attach the click listener.
    view = finder.findRequiredView(source, R.id.ll_mynews, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_vip, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_password, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_clear, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_help, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_about, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_out, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_userdeal, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_privacydeal, "method 'onMyClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onMyClick(p0);
        }
      });
  }

  /**
   * Clears only the fields that bind assigned; the click listeners stay on their views and still
   * hold the target.
   */
  @Override
  public void unbind(T target) {
    target.dl = null;
    target.mLeft = null;
    target.mViewPager = null;
    target.btFocus = null;
    target.btData = null;
    target.btMap = null;
    target.ivFlick = null;
    target.mAvatar = null;
    target.mName = null;
    target.mIntro = null;
    target.mPhone = null;
    target.mMyNews = null;
    target.mDetector = null;
    target.mCode = null;
  }
}
