/*
 * Adapts Glide to the ImageLoaderCommonFunc contract. Every displayImage overload funnels into the
 * five-argument version, passing 0 for missing resource ids and null for a missing listener, and
 * the Options form unpacks its two ids the same way. Bitmap and cache-path lookups block on Glide
 * futures built from the stored application context. The callback form of loadBitmap runs that
 * blocking lookup on a fresh thread.
 */
package tellebex.common.imageloader.glide.impl;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import tellebex.common.imageloader.glide.callback.BitmapLoadCallback;
import tellebex.common.imageloader.glide.callback.DrawableLoadedCallback;
import tellebex.common.imageloader.glide.options.Options;

public class GlideImageLoader implements ImageLoaderCommonFunc {

    /**
     * Application context, so background loads are not tied to the lifetime of the context the
     * caller passed.
     */
    private final Context context;

    public GlideImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public void displayImage(ImageView view, String url) {
        displayImage(view, url, 0, 0, null);
    }

    @Override
    public void displayImage(ImageView view, String url, DrawableLoadedCallback callback) {
        displayImage(view, url, 0, 0, callback);
    }

    @Override
    public void displayImage(ImageView view, String url, int placeholderResId) {
        displayImage(view, url, placeholderResId, 0, null);
    }

    @Override
    public void displayImage(ImageView view, String url, int placeholderResId,
                             DrawableLoadedCallback callback) {
        displayImage(view, url, placeholderResId, 0, callback);
    }

    @Override
    public void displayImage(ImageView view, String url, int placeholderResId, int errorResId) {
        displayImage(view, url, placeholderResId, errorResId, null);
    }

    @Override
    public void displayImage(ImageView view, String url, int placeholderResId, int errorResId,
                             DrawableLoadedCallback callback) {
        // The request is bound to the view, and a null callback attaches no listener.
        Glide.with(view).load(url).placeholder(placeholderResId).error(errorResId)
                .listener(callback).into(view);
    }

    @Override
    public void displayImage(ImageView view, String url, Options options) {
        displayImage(view, url, options, null);
    }

    @Override
    public void displayImage(ImageView view, String url, Options options,
                             DrawableLoadedCallback callback) {
        displayImage(view, url, options.placeholderResId, options.errorResId, callback);
    }

    @Override
    public Bitmap loadBitmap(String url) {
        // SIZE_ORIGINAL asks Glide to decode at the source's own dimensions.
        return loadBitmap(url, Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
    }

    @Override
    public Bitmap loadBitmap(String url, int w, int h) {
        try {
            // get() blocks the calling thread until the decode finishes, and any failure or
            // interruption becomes a null return.
            return Glide.with(context).asBitmap().load(url).submit(w, h).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadBitmap(String url, BitmapLoadCallback callback) {
        // The callback runs on this new thread rather than the UI thread, and it receives null
        // when loading failed.
        new Thread(() -> callback.onBitmapLoaded(loadBitmap(url))).start();
    }

    @Override
    public String getDiskCachePath(String url) {
        try {
            // Fetches the original into Glide's disk cache, or reuses it, and returns that file's
            // path; it blocks like loadBitmap.
            return Glide.with(context).downloadOnly().load(url).submit().get().getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
