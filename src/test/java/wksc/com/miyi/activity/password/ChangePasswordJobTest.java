/*
 * One Robolectric test logs in, opens change password from the drawer, and fills the three fields
 * through save, which sets the old, new and confirm text and then clicks save. An empty old
 * password and a confirm that differs from the new password are refused with toasts. A wrong old
 * password is refused after the server replies, and the screen stays open. The right one finishes
 * the screen, returns to MainActivity, and the new password then logs in.
 */
package wksc.com.miyi.activity.password;

import android.widget.EditText;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Change password from the drawer: empty and wrong old passwords are refused, the right one changes it. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private ChangePasswordActivity screen;

    private void save(String old, String password, String sure) {
        ((EditText) screen.findViewById(R.id.et_old_password)).setText(old);
        ((EditText) screen.findViewById(R.id.et_password_new)).setText(password);
        ((EditText) screen.findViewById(R.id.et_password_sure)).setText(sure);
        screen.findViewById(R.id.tv_save).performClick();
    }

    @Test
    public void oldPasswordCheckedNewOneLogsIn() {
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        main.findViewById(R.id.ll_password).performClick();
        screen = AppDriver.followTo(ChangePasswordActivity.class);

        save("", "Gov654321", "Gov654321");
        // These toasts are read right after the click with no waiting, so both checks must happen
        // before any request is sent.
        assertEquals("旧密码不能为空", ShadowToast.getTextOfLatestToast());
        save("Gov123456", "Gov654321", "Gov000000");
        assertEquals("新密码和确认密码不一样", ShadowToast.getTextOfLatestToast());
        save("Wrong123", "Gov654321", "Gov654321");
        // A wrong old password passes the local checks; the refusal comes back from the server, so
        // the test polls for the toast.
        AppDriver.until(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("修改失败", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        save("Gov123456", "Gov654321", "Gov654321");
        AppDriver.followTo(MainActivity.class);
        assertTrue(screen.isFinishing());
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Logging in with the new password shows the server stored the change.
        AppDriver.login("zhangwei", "Gov654321");
    }
}
