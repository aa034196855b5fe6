/*
 * Connects the views of the password-reset layout to LoginPasswordActivity's fields and sends two
 * of them to its click handler. bind looks up each id in the source, casts the view to the field's
 * type and assigns it. The quoted descriptions only label the field in the error raised when a
 * required view is missing. The code button and the submit button each get a debounced listener
 * that forwards to onMyclick. unbind clears the same nine fields again and leaves the listeners on
 * the views.
 */
package wksc.com.miyi.activity.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wksc.com.miyi.R;

public class LoginPasswordActivity$$ViewBinder<T extends LoginPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup and before the next assignment overwrites the variable.
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleHeaderBar'");
    target.mTitleHeaderBar = finder.castView(view, R.id.title_bar, "field 'mTitleHeaderBar'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mPhone'");
    target.mPhone = finder.castView(view, R.id.et_phone, "field 'mPhone'");
    view = finder.findRequiredView(source, R.id.et_authcode, "field 'mAuthcode'");
    target.mAuthcode = finder.castView(view, R.id.et_authcode, "field 'mAuthcode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mCode' and method 'onMyclick'");
    target.mCode = finder.castView(view, R.id.tv_code, "field 'mCode'");
    // DebouncingOnClickListener drops a click that follows another too closely, so a fast double
    // tap on the code button reaches onMyclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onMyclick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'mNewPassword'");
    target.mNewPassword = finder.castView(view, R.id.et_new_password, "field 'mNewPassword'");
    view = finder.findRequiredView(source, R.id.check_box, "field 'mCheckbox'");
    target.mCheckbox = finder.castView(view, R.id.check_box, "field 'mCheckbox'");
    view = finder.findRequiredView(source, R.id.et_new_password_sure, "field 'mNewPasswordSure'");
    target.mNewPasswordSure = finder.castView(view, R.id.et_new_password_sure, "field 'mNewPasswordSure'");
    view = finder.findRequiredView(source, R.id.check_box_sure, "field 'mCheckboxSure'");
    target.mCheckboxSure = finder.castView(view, R.id.check_box_sure, "field 'mCheckboxSure'");
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mLogin' and method 'onMyclick'");
    target.mLogin = finder.castView(view, R.id.btn_login, "field 'mLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.onMyclick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.mTitleHeaderBar = null;
    target.mPhone = null;
    target.mAuthcode = null;
    target.mCode = null;
    target.mNewPassword = null;
    target.mCheckbox = null;
    target.mNewPasswordSure = null;
    target.mCheckboxSure = null;
    target.mLogin = null;
  }
}
