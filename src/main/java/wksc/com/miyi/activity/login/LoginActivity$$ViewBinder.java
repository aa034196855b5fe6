/*
 * Binds the login screen's views onto a LoginActivity and sends clicks from five views to its
 * single login(View) method, which tells them apart by view id. Those five are the login button,
 * the forget-password text, the visitor text, the user-agreement text and the privacy text. Every
 * lookup is required, so a layout missing any of these ids fails at bind time. The click listeners
 * are ButterKnife DebouncingOnClickListeners, which drop rapid repeat clicks.
 */
package wksc.com.miyi.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import wksc.com.miyi.R;

public class LoginActivity$$ViewBinder<T extends wksc.com.miyi.activity.login.LoginActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUsername'");
    target.etUsername = finder.castView(view, R.id.et_username, "field 'etUsername'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    // The same view gets both its field and a click listener, which is why the lookup message
    // names both.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'login'");
    target.btnLogin = finder.castView(view, R.id.btn_login, "field 'btnLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.check_box, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.check_box, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.cb_remenber, "field 'remenber'");
    target.remenber = finder.castView(view, R.id.cb_remenber, "field 'remenber'");
    // The forget-password text routes to login as well; the view id decides what happens there.
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'login'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'login'");
    target.tvVisitor = finder.castView(view, R.id.tv_visitor, "field 'tvVisitor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    // The user-agreement text opens its screen through the same login handler.
    view = finder.findRequiredView(source, R.id.tv_user_deal, "field 'tv_user_deal' and method 'login'");
    target.tv_user_deal = finder.castView(view, R.id.tv_user_deal, "field 'tv_user_deal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_agree, "field 'cb_agree'");
    target.cb_agree = finder.castView(view, R.id.cb_agree, "field 'cb_agree'");
    // The privacy text gets a listener but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_privacy, "method 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.login(clicked);
      }
    });
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.checkBox = null;
    target.remenber = null;
    target.tvForget = null;
    target.tvVisitor = null;
    target.tv_user_deal = null;
    target.cb_agree = null;
  }
}
