/*
 * Drives the change-phone screen against the API server rule. It logs in, opens the screen from
 * the main view, asks for an SMS code for the new number, then submits a wrong code and the right
 * one. The sent code is read back from the server rather than guessed. The last check logs in
 * again, so the stored phone preference shows what a fresh login loads, not just what the screen
 * holds.
 */
package wksc.com.miyi.activity.phone;

import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change phone from the drawer: an SMS code to the new number; a wrong code changes nothing, the right one does. */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void codeSentToNewPhoneChangesIt() {
        MainActivity main = AppDriver.login("lina", "User123456");
        main.findViewById(R.id.tv_phone).performClick();
        ChangePhoneNumActivity phone = AppDriver.followTo(ChangePhoneNumActivity.class);
        ((EditText) phone.findViewById(R.id.et_new_phone)).setText("13700000003");
        TextView code = phone.findViewById(R.id.tv_code);
        code.performClick();
        // The test waits for the success toast before it checks that the code button has been
        // disabled.
        assertTrue(AppDriver.until(() -> "发送成功".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(code.isEnabled());
        String sent = api.server().smsCode("13700000003");

        EditText authcode = phone.findViewById(R.id.et_authcode);
        // Picks a code that surely differs from the sent one: if the server sent 000000 the wrong
        // code is 111111, otherwise it is 000000.
        authcode.setText("000000".equals(sent) ? "111111" : "000000");
        phone.findViewById(R.id.btn_login).performClick();
        // The result of this wait is not asserted; the next line fails instead if the failure
        // toast never came.
        AppDriver.until(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.isFinishing());

        authcode.setText(sent);
        phone.findViewById(R.id.btn_login).performClick();
        assertTrue(AppDriver.until(phone::isFinishing));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The phone preference is read after a fresh login, so it holds the number the server now
        // returns for this user.
        AppDriver.login("lina", "User123456");
        assertEquals("13700000003", CustomApplication.getApplication().getPreferenceConfig().getString("phone", ""));
    }
}
