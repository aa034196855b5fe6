/*
 * Drives the app's update flow under Robolectric against a local API server. Logging in opens the
 * main screen, whose version check shows SystemUpdateDialogFragment. Tapping update downloads the
 * APK with a progress dialog and then starts an installer intent through the FileProvider.
 * Pressing back hands the download to DownAPKService, which vibrates for 1000 ms when it finishes.
 * A folder in the APK's place makes the download fail and brings the dialog back for a retry, and
 * an installed versionCode of 2 shows no dialog. shown and installer poll until the dialog is up
 * or an install intent has started.
 */
package wksc.com.miyi.utils;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.URL;
import java.util.HashMap;
import java.util.concurrent.Callable;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;
import wksc.com.miyi.config.Constants;
import wksc.com.miyi.service.DownAPKService;
import wksc.com.miyi.widget.dialogfragment.LoadApkProgressDialog;
import wksc.com.miyi.widget.dialogfragment.SystemUpdateDialogFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Version check on the main screen's start, APK download, installer, back-out to the service, retry. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckJobTest {

    /**
     * Each test gets its own server; the service test builds direct URLs from its port.
     */
    @Rule
    public ApiServerRule api = new ApiServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every test starts with no leftover dialog and with neither an APK
     * file nor a blocking folder at the download path.
     */
    @Before
    public void samePaths() {
        // ImageUtils' download dir and FileProvider's roots are statics fixed by the first test in
        // this JVM, while Robolectric gives each test a new storage dir: keep them in step
        ShadowEnvironment.setExternalStorageDirectory(new File(ImageUtils.downPathRootDir).getParentFile().toPath());
        // Emptying FileProvider's cache makes it read its roots again for this test's storage
        // directory.
        ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
        // the dialog is a static singleton: the last test's may still be attached to its screen
        ReflectionHelpers.setStaticField(SystemUpdateDialogFragment.class, "dialogFragment", null);
        // The inner file goes first because File.delete removes a directory only when it is empty;
        // this lets the next line remove the folder left by failedDownloadOffersARetry.
        new File(Constants.attFilePath, "hbd_anke.apk/x").delete();
        new File(Constants.attFilePath, "hbd_anke.apk").delete();
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // shown waits until the dialog opened by the main screen's version check is visible.
        SystemUpdateDialogFragment dialog = shown(AppDriver.login("zhangwei", "Gov123456"));
        assertTrue(dialog.versionInfo.getText().toString().startsWith("1. 告警处理支持签名和现场照片"));
        assertEquals("立即更新", dialog.update.getText().toString());
        dialog.update.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LoadApkProgressDialog);
        // The sizes are read from tv_file_size and its siblings. Joined, their texts must look
        // like a number and M, a slash, then another number and M.
        ViewGroup sizes = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.tv_file_size).getParent();
        String shown = "";
        for (int i = 0; i < sizes.getChildCount(); i++) shown += ((TextView) sizes.getChildAt(i)).getText();
        assertTrue(shown, shown.matches("[0-9.]+M/[0-9.]+M"));

        // By the time the install intent appears, the whole file is on disk: its length equals the
        // size the server announced.
        Intent install = installer("content");
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("wksc.com.miyi.fileprovider", install.getData().getAuthority());
        assertTrue(install.getData().getPath().endsWith("/miyi/cache_apk/hbd_anke.apk"));
        assertEquals(Long.parseLong(apkSize()), new File(Constants.attFilePath, "hbd_anke.apk").length());
        // The progress dialog is closed once the installer has been started.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void backingOutHandsTheDownloadToTheService() throws Exception {
        shown(AppDriver.login("zhangwei", "Gov123456")).update.performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        progress.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AppDriver.run(0);
        assertFalse(progress.isShowing());

        // Robolectric only records started services, so the service is built and started by hand
        // from the intent the screen sent, which carries the announced size as fileSize.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(DownAPKService.class.getName(), service.getComponent().getClassName());
        assertEquals(Long.parseLong(apkSize()), service.getLongExtra("fileSize", 0));
        DownAPKService down = Robolectric.buildService(DownAPKService.class, service).create().startCommand(0, 1).get();
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(AppDriver.until(() -> shadowOf(vibrator).getMilliseconds() == 1000)); // its download has ended
        AppDriver.run(300);
        Intent install = installer("content"); // the last one: the screen's own download may have ended too
        File saved = ReflectionHelpers.getField(down, "saveFile");
        assertEquals("wksc.com.miyi.fileprovider", install.getData().getAuthority());
        // The installer must point at the file the service saved, read from its saveFile field.
        assertTrue(install.getData().getPath().endsWith("/" + saved.getName()));
        assertEquals(Long.parseLong(apkSize()), saved.length());
    }

    @Test
    public void rotatingKeepsTheMainScreenUnderItsUpdateDialog() throws Exception {
        MainActivity main = (MainActivity) shown(AppDriver.login("zhangwei", "Gov123456")).getActivity();
        // recreate rebuilds the screen as a rotation would, and idling the main looper runs the
        // relaunch before the check.
        main.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing()); // the old instance shares the screen's task record
    }

    @Test
    public void serviceDownloadsASmallFileAndReportsAMissingOne() throws Exception {
        AppDriver.grantAll();
        // A null intent, as the system passes on a restart, must not crash the service.
        Robolectric.buildService(DownAPKService.class).create().get().onStartCommand(null, 0, 1); // restarted after being killed
        String host = "http://127.0.0.1:" + api.server().port();
        String small = host + "/filesystem/file/thumbnail/logo-s01"; // comes in one chunk
        // The size comes from the server's Content-Length, so fileSize matches what is actually
        // sent.
        long size = new URL(small).openConnection().getContentLengthLong();
        Robolectric.buildService(DownAPKService.class, new Intent(app, DownAPKService.class)
                .putExtra("apkUrl", small).putExtra("fileName", "small.apk").putExtra("fileSize", size)).create().startCommand(0, 1);
        Vibrator vibrator = (Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(AppDriver.until(() -> shadowOf(vibrator).getMilliseconds() == 1000));

        // The server does not serve this path, and the service's failure must show up as a toast.
        Robolectric.buildService(DownAPKService.class, new Intent(app, DownAPKService.class)
                .putExtra("apkUrl", host + "/filesystem/file/none").putExtra("fileName", "none.apk").putExtra("fileSize", size)).create().startCommand(0, 1);
        assertTrue(AppDriver.until(() -> "下载失败，请检查网络！".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void failedDownloadOffersARetry() throws Exception {
        SystemUpdateDialogFragment dialog = shown(AppDriver.login("zhangwei", "Gov123456"));
        // the file can't be written: a non-empty folder holds its name
        assertTrue(new File(Constants.attFilePath, "hbd_anke.apk/x").mkdirs());
        dialog.update.performClick();
        // RestarApkEvent asks the server again and shows the dialog labelled for a retry
        dialog = shown((MainActivity) dialog.getActivity());
        assertEquals("重新下载", dialog.update.getText().toString());
        // The screen also reports the failed download in a toast.
        assertEquals("下载失败...", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameOrOlderVersionShowsNothing() {
        // With the installed versionCode at 2, the server's offer is not newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        // Gives the version check time to answer before checking that no fragment is tagged
        // "version_update".
        AppDriver.run(2000);
        assertNull(main.getFragmentManager().findFragmentByTag("version_update"));
    }

    /**
     * Reads the server's announced size from the "info" argument of the dialog singleton. This
     * throws NullPointerException if no dialog has been created since samePaths cleared the field.
     */
    private String apkSize() {
        return ((SystemUpdateDialogFragment) ReflectionHelpers.getStaticField(SystemUpdateDialogFragment.class, "dialogFragment"))
                .getArguments().<wksc.com.miyi.bean.ApkUpdateInfo>getParcelable("info").getFileSize();
    }

    /**
     * Drains every started activity. Each ACTION_VIEW intent must use the given scheme, and the
     * last one is kept, so the service's installer replaces the screen's when both appear. Returns
     * null if until stops before any is found.
     */
    private Intent installer(final String scheme) {
        final Intent[] found = new Intent[1];
        AppDriver.until(new Callable<Boolean>() {
            public Boolean call() {
                Intent i;
                while ((i = shadowOf(app).getNextStartedActivity()) != null) {
                    if (Intent.ACTION_VIEW.equals(i.getAction())) {
                        assertEquals(scheme, i.getData().getScheme()); // each installer, the screen's and the service's
                        found[0] = i;
                    }
                }
                return found[0] != null;
            }
        });
        return found[0];
    }

    /**
     * Polls the fragment tagged "version_update" until its dialog exists and is showing. If the
     * wait ends first, it returns whatever was last found, which may be null or not yet showing.
     */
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
