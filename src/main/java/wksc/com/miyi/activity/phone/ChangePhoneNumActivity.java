/*
 * Screen for changing the account's phone number in two steps: request a code for the new number,
 * then submit the number with that code. Both steps first pass isPhone, which tidies the input
 * with PhoneUtils and validates it. The change request also carries the stored old phone and user
 * id from preferences. A 60-second CountDownTimer keeps the code button disabled and shows the
 * remaining seconds; onDestroy cancels it. The presenter reports back through toshow and toChange.
 */
package wksc.com.miyi.activity.phone;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import commonlib.config.IConfig;
import commonlib.ui.activity.BaseActivity;

import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.bean.ChangePhoneInfo;
import wksc.com.miyi.utils.PhoneUtils;
import wksc.com.miyi.widget.TitleHeaderBar;

/**
 * 更改手机号
 */

public class ChangePhoneNumActivity extends BaseActivity implements ChangePhoneNumInter {
    @Bind(R.id.et_new_phone)
    EditText mNewPhone;
    @Bind(R.id.et_authcode)
    EditText mAuthcode;
    @Bind(R.id.tv_code)
    TextView mCode;
    @Bind(R.id.btn_login)
    Button   mLogin;
    @Bind(R.id.title_bar)
    TitleHeaderBar titleHeaderBar;

    /**
     * Assigned in initView and read only when the change is submitted.
     */
    private IConfig                mConfig;
    private ChangePhoneNumPresenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_change);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Runs 60 seconds in 1-second ticks. Integer division turns 59999 ms left into "59秒".
     */
    CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            mCode.setText(millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // When the countdown ends, the button is enabled again and its label restored, so
            // another code can be requested.
            mCode.setEnabled(true);
            mCode.setText("获取验证码");
        }
    };

    private void initView() {
        mConfig = CustomApplication.getApplication().getPreferenceConfig();
        titleHeaderBar.setTitle("更换手机号");
        titleHeaderBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mPresenter = new ChangePhoneNumPresenter(this, this);

        mCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPhone()) {
                    // The button is disabled and the timer started before the request is sent.
                    // Further taps do nothing until the countdown ends, even if the request fails.
                    mCode.setEnabled(false);
                    timer.start();
                    // The code is requested for the tidied number, and the change request below
                    // sends the same tidied number.
                    mPresenter.getAuthCode(PhoneUtils.tidyPhone(mNewPhone.getText().toString().trim()));
                }
            }
        });
        mLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Needs a valid number and a non-empty code. The code is checked untrimmed but
                // sent trimmed.
                if (isPhone() && !mAuthcode.getText().toString().equals("")) {

                    ChangePhoneInfo info = new ChangePhoneInfo();

                    info.setNewPhoneNum(PhoneUtils.tidyPhone(mNewPhone.getText().toString().trim()));
                    info.setRandomNumber(mAuthcode.getText().toString().trim());
                    // The old phone and the user id fall back to "" when preferences lack them.
                    info.setPhoneNumber(mConfig.getString("phone",""));
                    info.setUserId(mConfig.getString("userid",""));
                    mPresenter.changePhone(info);
                }
            }
        });
    }

    @Override
    public void toshow(String msg) {
        showToast(msg);
    }

    @Override
    public void toChange() {
        // Shows the success toast and closes the screen; nothing else is refreshed here.
        showToast("修改成功");
        this.finish();
    }

    /**
     * 判定手机号
     */
    public boolean isPhone() {
        // The tidied result is checked for null as well as empty before it is validated.
        String phone = PhoneUtils.tidyPhone(mNewPhone.getText().toString().trim());
        System.out.println("电话号码：" + phone);
        if (phone == null || phone.equals("")) {
            mNewPhone.setFocusable(true);
            showToast("电话号码不能为空");
            return false;
        } else {
            // An invalid number clears the field, while an empty one is left as it is.
            if (!PhoneUtils.isPhoneNumber(phone)) {
                showToast("该号码非法！请输入正确的手机号");
                mNewPhone.setText("");
                mNewPhone.setFocusable(true);
                return false;
            } else {
                return true;
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks no longer set text on a destroyed screen.
        timer.cancel();
    }
}
