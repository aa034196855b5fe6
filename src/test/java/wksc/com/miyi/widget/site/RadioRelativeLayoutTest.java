/*
 * Draws a 300×200 RadioRelativeLayout with a red background and oval clipping into a bitmap using
 * native graphics. It then samples pixels: the centre must stay red, while points near the corner
 * and near the side edge must be fully transparent.
 */
package wksc.com.miyi.widget.site;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;

/** The build runs the project's own code under Robolectric: the oval layout clips its content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class RadioRelativeLayoutTest {

    @Test
    public void ovalClipsCornersAndKeepsCentre() {
        // With no parent, the layout is measured and laid out by hand at exactly 300×200, so draw
        // has bounds to clip to.
        RadioRelativeLayout layout = new RadioRelativeLayout(RuntimeEnvironment.getApplication());
        layout.setBackgroundColor(Color.RED);
        layout.setOval(true);
        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, 300, 200);
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int saved = canvas.save(); // a parent restores the layers its child opened, as ViewGroup does
        layout.draw(canvas);
        canvas.restoreToCount(saved);
        assertEquals(Color.RED, bitmap.getPixel(150, 100));
        // (55, 5) is near the top-left corner, 95 px from the centre along each axis.
        assertEquals(0, Color.alpha(bitmap.getPixel(55, 5)));
        // (20, 100) lies on the centre line but 130 px left of centre, so the clipped shape must
        // not reach the side edges at mid-height.
        assertEquals(0, Color.alpha(bitmap.getPixel(20, 100)));
    }
}
