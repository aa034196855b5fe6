/*
 * Covers the drawer's account actions on a fixed-size screen with native graphics. drawer logs in,
 * taps the map tab's avatar and advances two frames, taking a screenshot after each, and then
 * requires the drawer to report open. The tests open the my-info and about pages, clear a 3 MB
 * cache file, and log out. Logout is checked through the login preferences, the push state, the
 * server rejecting the old token, and the splash screen sending the user back to login.
 */
package wksc.com.miyi.activity.main;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import cn.jpush.android.api.JPushInterface;
import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.MyInfo.MyInfoActivity;
import wksc.com.miyi.activity.Splash.SplashActivity;
import wksc.com.miyi.activity.login.LoginActivity;
import wksc.com.miyi.activity.terrace.TerraceActivity;
import wksc.com.miyi.retrofit.RetrofitClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The drawer's account jobs: my info, about, clear cache and logout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountDrawerJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    /** Logs in and opens the drawer through the map tab's avatar. */
    static MainActivity drawer(String account, String password) {
        MainActivity main = AppDriver.login(account, password);
        main.findViewById(R.id.iv_photo).performClick();
        // 抽屉的滑出随窗口绘制推进：画两帧
        for (int frame = 0; frame < 2; frame++) {
            AppDriver.run(400);
            // Each screenshot draws the window, and the existing note says drawing is what moves
            // the slide forward.
            AppDriver.screenshot(main, "drawer_" + account);
        }
        // This is asserted after the frames, so a slide that never finished fails here and not at
        // a later click inside the drawer.
        assertTrue(((DrawerLayout) main.findViewById(R.id.dl)).isDrawerOpen(main.findViewById(R.id.left)));
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void myInfoAndAboutOpenFromDrawer() {
        MainActivity main = drawer("lina", "User123456");
        main.findViewById(R.id.cir_avatar).performClick();
        MyInfoActivity info = AppDriver.followTo(MyInfoActivity.class);
        assertEquals("李娜", text(info, R.id.tv_name));
        assertEquals("13900000002", text(info, R.id.tv_phone));

        AppDriver.run(100);
        main.findViewById(R.id.ll_about).performClick();
        TerraceActivity about = AppDriver.followTo(TerraceActivity.class);
        assertEquals("关于平台", text(about, R.id.widget_title_text));
    }

    @Test
    public void clearCacheShowsAndClearsSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (FileOutputStream out = new FileOutputStream(new File(app.getCacheDir(), "big.tmp"))) {
            // 3 × 1024 × 1024 = 3,145,728 bytes is written. The drawer's size label should then
            // start with "3.", its whole-megabyte part.
            out.write(new byte[3 * 1024 * 1024]);
        }
        MainActivity main = drawer("lina", "User123456");
        assertTrue(text(main, R.id.tv_detector), text(main, R.id.tv_detector).startsWith("3."));
        main.findViewById(R.id.ll_clear).performClick();
        // Clearing updates the label at once to 0.0M and deletes the file from the cache
        // directory.
        assertEquals("0.0M", text(main, R.id.tv_detector));
        assertFalse(new File(app.getCacheDir(), "big.tmp").exists());
    }

    @Test
    public void logoutClearsSavedLoginAndStopsPush() throws Exception {
        MainActivity main = drawer("zhangwei", "Gov123456");
        SharedPreferences saved = main.getSharedPreferences("login", 0);
        saved.edit().putString("password", "Gov123456").commit(); // 如同勾选了记住密码
        main.findViewById(R.id.ll_out).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.widget_dialog_positive).performClick();
        AppDriver.followTo(LoginActivity.class);
        // The main screen finishes on logout rather than staying beneath the login screen.
        assertTrue(main.isFinishing());
        assertTrue(JPushInterface.isPushStopped(main));
        // Logout keeps the account name, blanks the password and sets visitor to true. The
        // defaults "x" and false make these checks fail if a key were simply missing.
        assertEquals("zhangwei", saved.getString("name", ""));
        assertEquals("", saved.getString("password", "x"));
        assertTrue(saved.getBoolean("visitor", false));
        // 退出日志送达后，旧 token 不再有效
        assertTrue(AppDriver.until(() -> RetrofitClient.getApiInterface(main)
                .getInfo(new HashMap<String, String>()).execute().code() == 401));

        // 再次启动时不再自动登录
        AppDriver.start(new Intent(main, SplashActivity.class));
        AppDriver.followTo(LoginActivity.class);
    }
}
