/*
 * Exercises the login screen, which is rebuilt fresh before each test after granting permissions.
 * submit fills the account and password, sets the agreement box, taps login and runs the loop for
 * 500 ms. The success test checks the profile written to the app's preference config and to the
 * login preferences, then reopens the screen to see the remembered values restored. The failure
 * test checks the toast or error line for each bad input, and that no token is stored and no
 * screen is started.
 */
package wksc.com.miyi.activity.login;

import android.Manifest;
import android.content.SharedPreferences;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import commonlib.config.IConfig;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.CustomApplication;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login: the agreement box, empty fields, a wrong password, then a right one with the remember and show boxes. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    private LoginActivity login;

    @Before
    public void open() {
        AppDriver.grantAll();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void submit(String account, String password, boolean agree) {
        ((EditText) login.findViewById(R.id.et_username)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_agree)).setChecked(agree);
        login.findViewById(R.id.btn_login).performClick();
        // The 500 ms run lets an input-check toast, or a quick server reply, land before the
        // caller asserts. The wrong-password case also waits with AppDriver.until, because its
        // reply needs a server round trip.
        AppDriver.run(500);
    }

    @Test
    public void rightPasswordStoresProfileAndOpensMain() {
        // Ticking remember-password before logging in is what makes the second login screen come
        // back filled in.
        login.findViewById(R.id.cb_remenber).performClick();
        submit("zhangwei", "Gov123456", true);
        MainActivity main = AppDriver.followTo(MainActivity.class);

        IConfig config = CustomApplication.getApplication().getPreferenceConfig();
        assertEquals("张伟", config.getString("fullName", ""));
        assertEquals("13800000001", config.getString("phone", ""));
        assertEquals("四川省", config.getString("河北省", ""));
        SharedPreferences saved = main.getSharedPreferences("login", 0);
        assertEquals("zhangwei", saved.getString("name", ""));
        assertEquals("Gov123456", saved.getString("password", ""));
        // The visitor flag is read with a default of true, so this passes only if login explicitly
        // stored false.
        assertTrue(!saved.getBoolean("visitor", true));

        // 记住密码：再次打开登录页时账号、密码已填好，协议已勾选；勾选“显示”后密码明文（没有读取手机状态的权限也一样）
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_PHONE_STATE);
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText password = again.findViewById(R.id.et_password);
        assertEquals("Gov123456", password.getText().toString());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_remenber)).isChecked());
        assertTrue(((CheckBox) again.findViewById(R.id.cb_agree)).isChecked());
        again.findViewById(R.id.check_box).performClick();
        // Ticking the show box swaps the field to a transformation that displays the plain text
        // instead of masking it.
        assertTrue(password.getTransformationMethod() instanceof HideReturnsTransformationMethod);
    }

    @Test
    public void agreementEmptyFieldsAndWrongPasswordStopLogin() {
        View error = login.findViewById(R.id.tv_error);
        submit("zhangwei", "Gov123456", false);
        assertEquals("请阅读用户协议和隐私政策并勾选！", ShadowToast.getTextOfLatestToast());

        submit("zhangwei", "", true);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, error.getVisibility());

        // The error line is hidden by hand between attempts, so each later VISIBLE check proves
        // that this attempt showed it again.
        error.setVisibility(View.GONE);
        submit("", "Gov123456", true);
        assertEquals(View.VISIBLE, error.getVisibility());

        error.setVisibility(View.GONE);
        submit("zhangwei", "wrong123", true);
        // A wrong password is only known after the server replies, so the test waits for the error
        // line instead of trusting the fixed 500 ms.
        AppDriver.until(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("", CustomApplication.getApplication().getPreferenceConfig().getString("token", ""));
        // No started activity means the failed attempts never opened the main screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
