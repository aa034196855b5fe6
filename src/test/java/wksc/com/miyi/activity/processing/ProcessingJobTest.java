/*
 * Walks the alarm-processing form from a sensor dialog on the site map to a successful submission.
 * Along the way it checks each refusal toast in the order the form validates: reason, then selfie,
 * then signature. Images are supplied by answering the camera and album intents with small PNG
 * files written by png, and waitFor polls until the chosen slot shows a drawable. The signature is
 * drawn with synthetic touch events and then confirmed. After the form finishes, the handled
 * sensor's marker on the site screen is checked with SensorJobTest's marker and assertColour
 * helpers.
 */
package wksc.com.miyi.activity.processing;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.sensor.SensorActivity;
import wksc.com.miyi.activity.sensor.SensorJobTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Alarm processing: the form refuses to submit until reason, selfie and signature are there; success refreshes the map. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProcessingJobTest {
    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void formNeedsReasonSelfieAndSignatureThenHandlesTheAlarm() throws Exception {
        AppDriver.login("zhangwei", "Gov123456");
        SensorActivity site = SensorJobTest.open("s01");
        SensorJobTest.marker(site, "s01a").performClick();
        // Gives the marker click time to open the sensor dialog before mdialog is read.
        AppDriver.run(1000);
        site.mdialog.getView().findViewById(R.id.tv_deal).performClick();
        final ProcessingActivity p = AppDriver.followTo(ProcessingActivity.class);

        submitRefused(p, "请填写处理原因");
        ((EditText) p.findViewById(R.id.et_reason)).setText("已派人现场复核，坝体位移正常");
        submitRefused(p, "请上传自拍照");

        // selfie from the camera
        pick(p, R.id.iv_selfie, 0);
        // Item 0 of the chooser must start a camera capture; the activity expects the photo in
        // mCameraFile, so the PNG is written there before the result is delivered.
        Intent camera = shadowOf(p).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        png(p.mCameraFile);
        shadowOf(p).receiveResult(camera, Activity.RESULT_OK, null);
        waitFor(p, R.id.iv_selfie);
        // a scene photo from the album
        pick(p, R.id.iv_scene1, 1);
        Intent album = shadowOf(p).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        // The album result carries a file URI to an image in the app's cache directory.
        File scene = new File(p.getCacheDir(), "scene.jpg");
        png(scene);
        shadowOf(p).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(scene)));
        waitFor(p, R.id.iv_scene1);
        submitRefused(p, "请先签名");

        View sign = p.findViewById(R.id.sv_sign);
        // One stroke from (20,20) to (200,90) over 90 ms, with every event sharing down time t,
        // gives the signature view a line to confirm.
        long t = SystemClock.uptimeMillis();
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 20, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 200, 90, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 90, MotionEvent.ACTION_UP, 200, 90, 0));
        p.findViewById(R.id.tv_sign_sure).performClick();
        // Lets the confirmed signature be processed before the form is captured and submitted.
        AppDriver.run(1000);

        AppDriver.screenshot(p, "processing_form");
        p.findViewById(R.id.tv_submit).performClick();
        assertTrue(AppDriver.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return p.isFinishing();
            }
        }));
        assertTrue(ShadowToast.showedToast("处理成功"));
        // the site screen got DealChangeInfo and redrew the handled sensor as normal
        AppDriver.run(1500);
        // The centre pixel must match bg_grenn, the colour SensorJobTest expects for a sensor with
        // no alarm.
        SensorJobTest.assertColour(R.drawable.bg_grenn, SensorJobTest.marker(site, "s01a"));
    }

    /**
     * Clicks submit, runs 300 ms of looper time, and expects msg as the latest toast while the
     * screen stays open. This shows the refusal came from validation and not from a finished
     * submit.
     */
    private static void submitRefused(ProcessingActivity p, String msg) {
        p.findViewById(R.id.tv_submit).performClick();
        AppDriver.run(300);
        assertEquals(msg, ShadowToast.getTextOfLatestToast());
        assertTrue(!p.isFinishing());
    }

    /**
     * Opens the image chooser for a slot and clicks item which; the test uses 0 for the camera and
     * 1 for the album, as the intent checks after each call confirm.
     */
    private static void pick(ProcessingActivity p, int slot, int which) {
        p.findViewById(slot).performClick();
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(choose).clickOnItem(which);
    }

    /**
     * Polls until the slot's ImageView has any drawable, meaning the picked image was loaded;
     * fails if AppDriver.until gives up.
     */
    private static void waitFor(final ProcessingActivity p, final int slot) {
        assertTrue(AppDriver.until(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ImageView) p.findViewById(slot)).getDrawable() != null;
            }
        }));
    }

    /**
     * Writes a 64×48 solid-colour PNG at quality 100 to f, enough for the screen to decode and
     * show.
     */
    private static void png(File f) throws Exception {
        Bitmap b = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        b.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
