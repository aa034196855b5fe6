/*
 * Binds the password-change screen's views into the activity's fields, and clears them again. bind
 * looks up each id with findRequiredView, passing a field description for any error, then castView
 * casts the view to the field's type. unbind nulls the same six fields. The activity calls
 * ButterKnife.bind(this) in onCreate, and that call reaches bind here.
 */
package wksc.com.miyi.activity.password;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;

public class ChangePasswordActivity$$ViewBinder<T extends ChangePasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ly_title_bar_left, "field 'mBack'");
    target.mBack = (RelativeLayout) finder.castView(view, R.id.ly_title_bar_left, "field 'mBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'mSave'");
    target.mSave = (TextView) finder.castView(view, R.id.tv_save, "field 'mSave'");
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'mOldPassword'");
    target.mOldPassword = (EditText) finder.castView(view, R.id.et_old_password, "field 'mOldPassword'");
    view = finder.findRequiredView(source, R.id.et_password_new, "field 'mNewPassword'");
    target.mNewPassword = (EditText) finder.castView(view, R.id.et_password_new, "field 'mNewPassword'");
    view = finder.findRequiredView(source, R.id.et_password_sure, "field 'mSurePassword'");
    target.mSurePassword = (EditText) finder.castView(view, R.id.et_password_sure, "field 'mSurePassword'");
    // status is kept as a plain View, so no cast step is needed.
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = view;
  }

  @Override
  public void unbind(T target) {
    // Nulls every field bind assigned, so the activity no longer holds the views after unbinding.
    target.mBack = null;
    target.mSave = null;
    target.mOldPassword = null;
    target.mNewPassword = null;
    target.mSurePassword = null;
    target.status = null;
  }
}
