package wksc.com.miyi.utils;

import android.app.Application;
import android.content.Intent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.util.concurrent.Callable;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.widget.dialogfragment.SystemUpdateDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class VersionCheckJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        final MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        final SystemUpdateDialogFragment dialog = shown(main);
        System.out.println("NOTE " + dialog.versionInfo.getText() + " / " + dialog.update.getText());
        long t0 = System.currentTimeMillis();
        dialog.update.performClick();
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] install = new Intent[1];
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                Intent i;
                while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                    System.out.println("STARTED " + i);
                    if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
                }
                return install[0] != null;
            }
        });
        System.out.println("TIME " + (System.currentTimeMillis() - t0));
        System.out.println("INSTALL " + install[0] + " " + install[0].getData());
        InputStream in = app.getContentResolver().openInputStream(install[0].getData());
        int n = 0;
        while (in.read() != -1) n++;
        System.out.println("BYTES " + n);
    }

    @Test
    public void backingOutHandsTheDownloadToTheService() throws Exception {
        final MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        shown(main).update.performClick();
        android.app.Dialog progress = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        System.out.println("DIALOG " + progress);
        progress.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        final Application app = RuntimeEnvironment.getApplication();
        Intent service = shadowOf(app).getNextStartedService();
        System.out.println("SERVICE " + service + " " + service.getExtras());
        DownAPKServiceHolder.start(service);
        final Intent[] install = new Intent[1];
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                Intent i;
                while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                    System.out.println("STARTED " + i + " " + i.getData());
                    if (Intent.ACTION_VIEW.equals(i.getAction())) install[0] = i;
                }
                return install[0] != null;
            }
        });
        AppDriver.run(500);
        Intent i;
        while ((i = shadowOf(app).getNextStartedActivity()) != null) System.out.println("STARTED2 " + i + " " + i.getData());
        android.app.NotificationManager nm = (android.app.NotificationManager) app.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        System.out.println("NOTIFS " + shadowOf(nm).getAllNotifications());
    }

    static class DownAPKServiceHolder {
        static void start(Intent intent) {
            org.robolectric.Robolectric.buildService(wksc.com.miyi.service.DownAPKService.class, intent).create().startCommand(0, 1);
        }
    }

    static SystemUpdateDialogFragment shown(final MainActivity main) {
        final SystemUpdateDialogFragment[] f = new SystemUpdateDialogFragment[1];
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                f[0] = (SystemUpdateDialogFragment) main.getFragmentManager().findFragmentByTag("version_update");
                return f[0] != null && f[0].getDialog() != null && f[0].getDialog().isShowing();
            }
        });
        return f[0];
    }
}
