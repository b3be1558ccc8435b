/*
 * Glide request listener for drawables, used to watch display loads.
 */
package tellebex.common.imageloader.glide.callback;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestListener;

public interface DrawableLoadedCallback extends RequestListener<Drawable> {
}
