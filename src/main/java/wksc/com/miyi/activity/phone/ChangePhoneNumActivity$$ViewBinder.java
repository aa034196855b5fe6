/*
 * Binds the phone-change screen's five views into the activity's fields, using findRequiredView
 * and then castView to each field's type. unbind nulls the same fields. TitleHeaderBar is cast in
 * the same way as the platform widgets.
 */
package wksc.com.miyi.activity.phone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import wksc.com.miyi.R;
import wksc.com.miyi.widget.TitleHeaderBar;

public class ChangePhoneNumActivity$$ViewBinder<T extends ChangePhoneNumActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleHeaderBar'");
    target.titleHeaderBar = (TitleHeaderBar) finder.castView(view, R.id.title_bar, "field 'titleHeaderBar'");
    view = finder.findRequiredView(source, R.id.et_new_phone, "field 'mNewPhone'");
    target.mNewPhone = (EditText) finder.castView(view, R.id.et_new_phone, "field 'mNewPhone'");
    view = finder.findRequiredView(source, R.id.et_authcode, "field 'mAuthcode'");
    target.mAuthcode = (EditText) finder.castView(view, R.id.et_authcode, "field 'mAuthcode'");
    view = finder.findRequiredView(source, R.id.tv_code, "field 'mCode'");
    target.mCode = (TextView) finder.castView(view, R.id.tv_code, "field 'mCode'");
    // The btn_login button lands in mLogin, which the activity uses to submit the number change.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mLogin'");
    target.mLogin = (Button) finder.castView(view, R.id.btn_login, "field 'mLogin'");
  }

  @Override
  public void unbind(T target) {
    // Releases every view bind assigned, in the same set of five fields.
    target.titleHeaderBar = null;
    target.mNewPhone = null;
    target.mAuthcode = null;
    target.mCode = null;
    target.mLogin = null;
  }
}
