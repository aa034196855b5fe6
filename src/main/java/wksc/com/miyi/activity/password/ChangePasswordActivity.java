/*
 * Screen where a user changes a password. It checks the three inputs, then hands the stored user
 * id and the old and new passwords to the presenter, which answers through the ChangePasswordInter
 * callbacks. onCreate sets the layout and binds views before initView and showStatus, because both
 * use bound fields. On success the presenter calls toshow and then toSure, which opens the main
 * screen and closes this one.
 */
package wksc.com.miyi.activity.password;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.bean.PassWordInfo;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordInter {
    @Bind(R.id.ly_title_bar_left)
    RelativeLayout mBack;
    @Bind(R.id.tv_save)
    TextView mSave;
    @Bind(R.id.et_old_password)
    EditText mOldPassword;
    @Bind(R.id.et_password_new)
    EditText mNewPassword;
    @Bind(R.id.et_password_sure)
    EditText mSurePassword;
    @Bind(R.id.status)
    View      status;
    private PassWordInfo mInfo = new PassWordInfo();
    private ChangePasswordPresenter mPresenter;
    private IConfig   config = null;
    /**
     * Stays "" until initView reads it; if preferences hold no "userid", "" is what gets sent.
     */
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);
        ButterKnife.bind(this);

        mPresenter = new ChangePasswordPresenter(this, this);
        initView();
        showStatus();
    }

    private void initView() {
        config = CustomApplication.getApplication().getPreferenceConfig();
        userId = config.getString("userid", "");
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isEmty returns true only when every check passes, so the request is sent only
                // then.
                if (isEmty()) {
                    // Passwords are sent untrimmed, although the match check trims. For example,
                    // new "abc " with confirm "abc" passes, and "abc " is sent.
                    String oldPassword = mOldPassword.getText().toString();
                    String newPassword = mNewPassword.getText().toString();
                    mPresenter.toChangePassword(userId, oldPassword, newPassword);


                }
            }
        });

    }

    /**
     * 判定输入是否为空，以及两次新密码是否一致
     */
    public boolean isEmty() {
        // Checks run in order and stop at the first failure, showing one toast. The empty checks
        // use untrimmed text, so a value of only spaces passes them.
        if (mOldPassword.getText().toString().equals("")) {
            showToast("旧密码不能为空");
            mOldPassword.setFocusable(true);
            return false;
        }
        if (mNewPassword.getText().toString().equals("")) {
            showToast("新密码不能为空");
            mNewPassword.setFocusable(true);
            return false;
        }
        // Compares after trimming, so new " abc" and confirm "abc " count as equal.
        if (!mNewPassword.getText().toString().trim().equals(mSurePassword.getText().toString().trim())) {
            showToast("新密码和确认密码不一样");
            mNewPassword.setFocusable(true);
            return false;
        }
        return true;
    }

    @Override
    public void toSure() {
        // Opens MainActivity and finishes this screen, so Back does not return to the form.
        startActivity(MainActivity.class);
        finish();

    }

    @Override
    public void toshow(String msg) {
        showToast(msg);
    }

    public void showStatus() {
        // Looks up the platform's status_bar_height dimension; statusBarHeight stays -1 when it is
        // not found.
        int resourceId = this.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = -1;
        if (resourceId > 0) {
            statusBarHeight = this.getResources().getDimensionPixelSize(resourceId);
        }
        // On API 21 and later, the status placeholder takes the status bar's height and is shown.
        // Below 21 it is removed from layout.
        if (Build.VERSION.SDK_INT >= 21) {
            status.getLayoutParams().height = statusBarHeight;
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.GONE);
        }
    }
}
