/*
 * Exercises display, bitmap loading and the disk-cache lookup together on one inline image URL
 * under Robolectric. The test waits for both asynchronous loads before it checks their sizes and
 * the cached file length.
 */
package tellebex.common.imageloader.glide.impl;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.concurrent.CompletableFuture;

@RunWith(RobolectricTestRunner.class)
public class GlideImageLoaderTest {

    @Test
    public void showsLoadsAndCachesAnImage() throws Exception {
        String url = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAAAMAAAACAQAAAAC1D1u3AAAADElEQVR42"
                + "mNwYHAAAAEEAIFW8NEDAAAAAElFTkSuQmCC";
        GlideImageLoader loader = new GlideImageLoader(RuntimeEnvironment.getApplication());
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        // Gives the view a nonzero size so that Glide can resolve its target dimensions and start
        // the load.
        view.layout(0, 0, 3, 2);
        loader.displayImage(view, url);
        CompletableFuture<Bitmap> bitmap = new CompletableFuture<>();
        loader.loadBitmap(url, bitmap::complete);
        // Polls at most 200 times, 50 ms apart, idling the main looper so that Glide can deliver
        // its results there. The loop stops once the drawable is set and the bitmap future is
        // done.
        for (int i = 0; i < 200 && (view.getDrawable() == null || !bitmap.isDone()); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        assertEquals(3, view.getDrawable().getIntrinsicWidth());
        assertEquals(2, bitmap.getNow(null).getHeight());
        // The blocking lookup runs off the test thread through supplyAsync.
        String path = CompletableFuture.supplyAsync(() -> loader.getDiskCachePath(url)).get();
        assertEquals(69, new File(path).length());
    }
}
