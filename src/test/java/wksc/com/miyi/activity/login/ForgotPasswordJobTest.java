/*
 * Covers the forgotten-password flow started from the login screen. open reaches the reset screen,
 * types the phone number, requests an SMS code, and checks the success toast and the disabled
 * countdown button. submit fills the code and both password fields and presses the button. One
 * test resets the password and logs in with the new one; the other shows that a mismatch and then
 * a wrong code leave the old password working.
 */
package wksc.com.miyi.activity.login;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Forgotten password: an SMS code with its countdown, the user check and the new password, which then logs in. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private LoginPasswordActivity open() {
        AppDriver.grantAll();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_forget).performClick();
        LoginPasswordActivity forgot = AppDriver.followTo(LoginPasswordActivity.class);
        // Digits are appended one at a time, as typing would add them. The field's formatting then
        // produces the spaced form that the first test checks.
        for (char c : "13900000002".toCharArray()) {
            ((EditText) forgot.findViewById(R.id.et_phone)).append(String.valueOf(c));
        }
        TextView code = forgot.findViewById(R.id.tv_code);
        code.performClick();
        AppDriver.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isEnabled());
        // The countdown only needs to have started, so any label from 50 to 59 seconds passes. The
        // actual text is used as the failure message.
        assertTrue(code.getText().toString(), code.getText().toString().matches("5[0-9]秒"));
        return forgot;
    }

    private void submit(LoginPasswordActivity forgot, String code, String password) {
        ((EditText) forgot.findViewById(R.id.et_authcode)).setText(code);
        ((EditText) forgot.findViewById(R.id.et_new_password)).setText(password);
        ((EditText) forgot.findViewById(R.id.et_new_password_sure)).setText(password);
        forgot.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void newPasswordIsSavedAndLogsIn() {
        LoginPasswordActivity forgot = open();
        assertEquals("139 0000 0002", ((EditText) forgot.findViewById(R.id.et_phone)).getText().toString());
        // The code is taken from the rule's server record for this phone number, so the test never
        // relies on a fixed code.
        submit(forgot, api.server().smsCode("13900000002"), "Lina654321");
        assertTrue(AppDriver.until(forgot::isFinishing));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());

        assertNotNull(AppDriver.login("lina", "Lina654321"));
    }

    @Test
    public void wrongCodeOrMismatchKeepsOldPassword() {
        LoginPasswordActivity forgot = open();
        ((EditText) forgot.findViewById(R.id.et_new_password_sure)).setText("Other654321");
        ((EditText) forgot.findViewById(R.id.et_authcode)).setText(api.server().smsCode("13900000002"));
        ((EditText) forgot.findViewById(R.id.et_new_password)).setText("Lina654321");
        // The confirm field was filled with a value unlike the new password, so this tap must be
        // rejected with the mismatch toast.
        forgot.findViewById(R.id.btn_login).performClick();
        assertEquals("前后密码不一致", ShadowToast.getTextOfLatestToast());
        AppDriver.run(100); // ButterKnife 的防连点在下一次主线程循环后才放开

        // Picks a code that is sure to differ from the real one: 000000, unless that happens to be
        // the real code, in which case 111111.
        submit(forgot, "000000".equals(api.server().smsCode("13900000002")) ? "111111" : "000000", "Lina654321");
        AppDriver.until(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(forgot.isFinishing());

        // The old password still logs in, which shows that neither failed attempt changed it.
        assertNotNull(AppDriver.login("lina", "User123456"));
    }
}
