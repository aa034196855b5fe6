/*
 * Logs in, taps iv_flick on the main screen and follows to CaptureActivity, checking that it was
 * started for result with QUERY_CODE_ZXING. The test then brings up the preview surface by hand
 * and feeds the camera two frames, one blank and one holding a QR code. The blank frame must leave
 * the scanner open. The coded frame must finish it with RESULT_OK, the decoded text under "result"
 * and the camera released.
 */
package wksc.com.miyi.zxing.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

import wksc.com.miyi.ApiServerRule;
import wksc.com.miyi.AppDriver;
import wksc.com.miyi.R;
import wksc.com.miyi.activity.main.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** QR scan: iv_flick opens the scanner; camera frames are decoded until one holds a code. */
@RunWith(RobolectricTestRunner.class)
public class QrScanJobTest {

    @Rule
    public ApiServerRule api = new ApiServerRule();

    @Test
    public void scanReturnsTheCodeText() throws Exception {
        MainActivity main = AppDriver.login("zhangwei", "Gov123456");
        main.findViewById(R.id.iv_flick).performClick();
        CaptureActivity capture = AppDriver.followTo(CaptureActivity.class);
        assertEquals(MainActivity.QUERY_CODE_ZXING,
                shadowOf(main).getNextStartedActivityForResult().requestCode);

        // the surface comes up: the camera opens and previews
        SurfaceView view = (SurfaceView) capture.findViewById(R.id.sv_preview);
        // Robolectric's surface view never creates a surface on its own, so the registered
        // callbacks are called by hand; the camera is previewing right after surfaceCreated.
        ShadowSurfaceView.FakeSurfaceHolder holder = ((ShadowSurfaceView) Shadow.extract(view)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback c : holder.getCallbacks()) {
            c.surfaceCreated(holder);
        }
        Camera camera = capture.camera;
        assertTrue(shadowOf(camera).isPreviewing());
        // Frames are built at the preview size the camera reports, so their byte layout matches
        // what the decoder reads.
        Camera.Size size = camera.getParameters().getPreviewSize();

        // a frame without a code: keeps scanning
        byte[] blank = new byte[size.width * size.height * 3 / 2];
        // A flat grey frame with no pattern in it.
        Arrays.fill(blank, (byte) 200);
        shadowOf(camera).invokePreviewCallback(blank);
        assertFalse(capture.isFinishing());

        shadowOf(camera).invokePreviewCallback(nv21("s01,s01a", size.width, size.height));
        assertTrue(capture.isFinishing());
        // A decoded code ends the scan: the camera is released and the text goes back to
        // MainActivity.
        assertTrue(shadowOf(camera).isReleased());
        assertEquals(Activity.RESULT_OK, shadowOf(capture).getResultCode());
        assertEquals("s01,s01a", shadowOf(capture).getResultIntent().getStringExtra("result"));
    }

    /** The code as a camera frame: black/white luminance plane, neutral chroma. */
    private static byte[] nv21(String text, int w, int h) throws Exception {
        // The matrix is w × h, one cell per pixel, so it maps straight onto the luminance plane.
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h);
        byte[] data = new byte[w * h * 3 / 2];
        // 128 is neutral chroma; the loop below overwrites only the first w × h bytes, so the
        // chroma bytes stay at 128.
        Arrays.fill(data, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Dark modules become luminance 0 and light ones 255.
                data[y * w + x] = (byte) (m.get(x, y) ? 0 : 255);
            }
        }
        return data;
    }
}
