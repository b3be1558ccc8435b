/*
 * Callback that receives a loaded bitmap, or null when loading failed.
 */
package tellebex.common.imageloader.glide.callback;

import android.graphics.Bitmap;

public interface BitmapLoadCallback {

    void onBitmapLoaded(Bitmap bitmap);
}
