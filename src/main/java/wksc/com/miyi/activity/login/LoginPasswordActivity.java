/*
 * Lets a user reset a forgotten password: enter a phone number, request a verification code, type
 * a new password twice and submit. ButterKnife binds the views after the layout is set, and
 * onMyclick handles both the code button and the submit button. Submitting runs local checks,
 * fills mInfo with the phone, password and code, then asks the presenter whether the user exists.
 * The presenter calls back getUserInfo, which adds the login name and sends the change, and toSure
 * closes the screen when the server accepts it. mInfo is filled in two steps across these
 * asynchronous calls.
 */
package wksc.com.miyi.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.R;
import wksc.com.miyi.bean.PassWordInfo;
import wksc.com.miyi.bean.UserInfo;
import wksc.com.miyi.utils.PhoneUtils;
import wksc.com.miyi.widget.TitleHeaderBar;

/**
 * @describe 忘记密码界面
 */
public class LoginPasswordActivity extends BaseActivity implements LoginPasswordInter {
    @Bind(R.id.title_bar)
    TitleHeaderBar mTitleHeaderBar;
    @Bind(R.id.et_phone)
    EditText mPhone;
    @Bind(R.id.et_authcode)
    EditText mAuthcode;
    @Bind(R.id.tv_code)
    TextView mCode;
    @Bind(R.id.et_new_password)
    EditText mNewPassword;
    @Bind(R.id.check_box)
    CheckBox mCheckbox;
    @Bind(R.id.et_new_password_sure)
    EditText mNewPasswordSure;
    @Bind(R.id.check_box_sure)
    CheckBox mCheckboxSure;
    @Bind(R.id.btn_login)
    Button mLogin;
    private LoginPasswordPresenter mPresenter;
    private PassWordInfo mInfo = new PassWordInfo();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);
        // Must follow setContentView, because binding looks up the ids in the layout that was just
        // inflated; initView below depends on these fields being set.
        ButterKnife.bind(this);
        getWindow().setBackgroundDrawable(null);
        mPresenter=new LoginPasswordPresenter(LoginPasswordActivity.this,this);
        initView();
    }
    /**
     * 初始化控件
     */
    private void initView() {
        mTitleHeaderBar.setTitle("忘记密码");
        mTitleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Formats the phone as 3-4-4 digit groups while the user types by inserting or removing a
        // space at the two group boundaries.
        mPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String string = s.toString();
                int len = string.length();
                // Length 4 means a fourth character just appeared or the text shrank to four. For
                // example, '1381' becomes '138 1', and the '138 ' left after deleting a digit
                // loses its trailing space and becomes '138'. setText fires this watcher again,
                // but the new lengths 5 or 3 match neither branch, so the watcher does not loop.
                if (len == 4) {
                    if (string.substring(3).equals(new String(" "))) {
                        String nstr = string.substring(0, 3);
                        mPhone.setText(nstr);
                        mPhone.setSelection(nstr.length());
                    } else {
                        String nstr = string.substring(0, 3) + " " + string.substring(3);
                        mPhone.setText(nstr);
                        mPhone.setSelection(nstr.length());
                    }
                } else if (len == 9) {
                    if (string.substring(8).equals(new String(" "))) {
                        String nstr = string.substring(0, 8);
                        mPhone.setText(nstr);
                        mPhone.setSelection(nstr.length());
                    } else {
                        String nstr = string.substring(0, 8) + " " + string.substring(8);
                        mPhone.setText(nstr);
                        mPhone.setSelection(nstr.length());
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Each checkbox toggles masking on its own field only, so the new password and its
        // confirmation can be shown or hidden independently.
        mCheckbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    //否则隐藏密码
                    mNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //如果选中，显示密码
                    mNewPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
        mCheckboxSure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    //否则隐藏密码
                    mNewPasswordSure.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    //如果选中，显示密码
                    mNewPasswordSure.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
            }
        });
    }
    /**
     *  点击事件
     */
    @OnClick({R.id.tv_code,R.id.btn_login})
    public void onMyclick(View view){
        switch (view.getId()) {
            case R.id.tv_code:
                // isPhone shows its own toast when the number is bad. The button is disabled and
                // the countdown starts before the request is sent, whether or not the request
                // succeeds; the timer's onFinish re-enables the button.
                if (isPhone()){
                    view.setEnabled(false);
                    timer.start();
                    mPresenter.getAuthCode(PhoneUtils.tidyPhone(mPhone.getText().toString().trim()));
                }
                break;
            case R.id.btn_login:
                // The checks run in a fixed order and stop at the first failure, each with its own
                // toast: phone, code, both passwords filled, length of at least 6 after trimming,
                // then the two passwords equal. For example, 'abc12' is rejected as too short even
                // when both fields match.
                String password= mNewPassword.getText().toString().trim();
                String check=mNewPasswordSure.getText().toString().trim();
                String phone=PhoneUtils.tidyPhone(mPhone.getText().toString().trim());
                String code=mAuthcode.getText().toString().trim();
                if (!isPhone()){
                    mPhone.setFocusable(true);
                }else {
                    if (code.equals("")){
                        showToast("验证码不能为空");
                        mAuthcode.setFocusable(true);
                    }else {
                        // If either field is empty, both are cleared so the user retypes the pair
                        // together.
                        if (password.equals("")||check.equals("")){
                            mNewPassword.setText("");
                            mNewPasswordSure.setText("");
                            mNewPassword.setFocusable(true);
                            showToast("密码不能为空");
                        }else {
                            if (password.length()<6){
                                showToast("密码不能小于6位");
                                mNewPassword.setFocusable(true);
                            }else {
                                if (!password.equals(check)){
                                    mNewPasswordSure.setFocusable(true);
                                    showToast("前后密码不一致");
                                }else {
                                    if (isPhone()){
                                        // Only part of mInfo is filled here. The login name is
                                        // added in getUserInfo once the presenter finds the
                                        // account, so this method never sends the change request
                                        // itself.
                                        mInfo.setPhoneNumber(phone);
                                        mInfo.setNewCheckPass(password);
                                        mInfo.setRandomNumber(code);
                                        mPresenter.examineUserIsExit(PhoneUtils.tidyPhone(mPhone.getText().toString().trim()));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }
    /**
     * 校验手机号
     */
    public boolean isPhone() {
        // Returns false with a toast when the number is empty. When PhoneUtils.isPhoneNumber
        // rejects the number, it also clears the field.
        String phone=PhoneUtils.tidyPhone(mPhone.getText().toString().trim());
        if (phone == null || phone.equals("")) {
            mPhone.setFocusable(true);
            showToast("电话号码不能为空");
            return false;
        } else {
            if (!PhoneUtils.isPhoneNumber(phone)) {
                showToast("该号码非法！请输入正确的手机号");
                mPhone.setText("");
                mPhone.setFocusable(true);
                return false;
            }
        }
        return true;
    }
    /**
     * 倒计时
     */
    CountDownTimer timer=new CountDownTimer(60000,1000) {
        // Shows the whole seconds left using integer division, so 59400 ms left displays as 59秒;
        // ticks arrive about once a second over the 60000 ms run.
        @Override
        public void onTick(long millisUntilFinished) {
            mCode.setText(millisUntilFinished/1000+"秒");
        }

        // Restores the label and re-enables the code button that onMyclick disabled when the
        // countdown started.
        @Override
        public void onFinish() {
            mCode.setEnabled(true);
            mCode.setText("获取验证码");
        }
    };

    /**
     * Called by the presenter once the server reports success for the password change.
     */
    @Override
    public void toSure() {
        finish();
    }

    @Override
    public void toshow(String str) {
        showToast(str);
    }

    /**
     * Second step of submitting: the presenter passes the first account found for the phone, and
     * its login name completes mInfo before the change request is sent.
     */
    @Override
    public void getUserInfo(UserInfo userInfo) {
        mInfo.setLoginName(userInfo.getLogonName());
        mPresenter.toChangePassword(mInfo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to mCode after the screen is gone.
        timer.cancel();
    }
}
