/*
 * Checks DataCleanManagerUtils against the app's real cache directory. It writes two files of
 * known size, one of them in a subfolder, and checks the reported size and its megabyte label. It
 * then clears the cache and checks that the size is zero and the folder is still there.
 */
package wksc.com.miyi.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The cache size counts files in nested folders; clearing empties the cache but keeps its folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataCleanManagerUtilsTest {

    /**
     * Missing parent folders are created first, so "img/b.bin" can be written; the file holds that
     * many zero bytes.
     */
    private static void write(File file, int bytes) throws Exception {
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(new byte[bytes]);
        out.close();
    }

    @Test
    public void measuresAndClearsCache() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The cache may already hold files, so the size is compared against this baseline rather
        // than against zero.
        double before = DataCleanManagerUtils.getTotalCacheSizes(context);
        write(new File(context.getCacheDir(), "a.bin"), 1024 * 1024);
        write(new File(context.getCacheDir(), "img/b.bin"), 512 * 1024);
        // 1024 × 1024 + 512 × 1024 = 1572864 bytes added, and a delta of 0 demands an exact match.
        assertEquals(before + 1.5 * 1024 * 1024, DataCleanManagerUtils.getTotalCacheSizes(context), 0);
        assertEquals("1.5M", DataCleanManagerUtils.getTotalCacheSizeM(context));

        DataCleanManagerUtils.clearAllCache(context);
        assertEquals(0, DataCleanManagerUtils.getTotalCacheSizes(context), 0);
        assertTrue(context.getCacheDir().isDirectory());
    }
}
