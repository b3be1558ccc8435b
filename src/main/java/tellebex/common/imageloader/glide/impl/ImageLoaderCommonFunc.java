package tellebex.common.imageloader.glide.impl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import tellebex.common.imageloader.glide.callback.BitmapLoadCallback;
import tellebex.common.imageloader.glide.callback.DrawableLoadedCallback;
import tellebex.common.imageloader.glide.options.Options;

/**
 * Contract shared by the Glide-backed loaders. The displayImage overloads add, in turn, a
 * placeholder resource, an error resource, an Options object and a nullable
 * DrawableLoadedCallback, so a passed null callback must be tolerated. The loadBitmap variants
 * that return a Bitmap, and getDiskCachePath, are documented to run on a worker thread.
 * getDiskCachePath may download the image before returning its path, so calling it on the main
 * thread can block the UI.
 */
public interface ImageLoaderCommonFunc {

    /**
     * 加载图片
     */
    void displayImage(ImageView view, String url);

    /**
     * 加载图片
     *
     * @param callback 图片的回调
     */
    void displayImage(ImageView view, String url,
                      @Nullable DrawableLoadedCallback callback);

    /**
     * 加载图片
     *
     * @param placeholderResId 图片占位符id
     */
    void displayImage(ImageView view, String url,
                      @DrawableRes int placeholderResId);

    /**
     * 加载图片
     *
     * @param placeholderResId 图片占位符id
     * @param callback         图片的回调
     */
    void displayImage(ImageView view, String url,
                      @DrawableRes int placeholderResId,
                      @Nullable DrawableLoadedCallback callback);

    /**
     * 加载图片
     *
     * @param placeholderResId 图片占位符id
     * @param errorResId       图片错误占位符id
     */
    void displayImage(ImageView view, String url,
                      @DrawableRes int placeholderResId,
                      @DrawableRes int errorResId);

    /**
     * 加载图片
     *
     * @param placeholderResId 图片占位符id
     * @param errorResId       图片错误占位符id
     * @param callback         图片的回调
     */
    void displayImage(ImageView view, String url,
                      @DrawableRes int placeholderResId,
                      @DrawableRes int errorResId,
                      @Nullable DrawableLoadedCallback callback);

    /**
     * 加载图片
     *
     * @param options 配置
     */
    void displayImage(ImageView view, String url, Options options);

    /**
     * 加载图片
     *
     * @param options  配置
     * @param callback 图片的回调
     */
    void displayImage(ImageView view, String url,
                      Options options, @Nullable DrawableLoadedCallback callback);

    /**
     * 子线程中加载图片
     * <p>
     * 请调用其他方式加载图片,此方法不是直接把 bitmap 返回处理,而是先下载到本地,然后获取到本地缓存的图片路径,即可获取到 bitmap
     *
     * @return bitmap
     */
    Bitmap loadBitmap(String url);

    /**
     * 子线程中加载图片
     * <p>
     * 请调用其他方式加载图片,此方法不是直接把 bitmap 返回处理,而是先下载到本地,然后获取到本地缓存的图片路径,即可获取到 bitmap
     *
     * @param w w
     * @param h h
     * @return bitmap
     */
    Bitmap loadBitmap(String url, int w, int h);

    /**
     * 加载图片
     *
     * @param callback 回调
     */
    void loadBitmap(String url,
                    BitmapLoadCallback callback);

    /**
     * 获取缓存文件路径,会先从磁盘缓存中获取图片,如果磁盘中没有缓存图片,则把图片同步下载保存到磁盘以后返回路径,可以在子线程调用
     *
     * @return 文件路径
     */
    String getDiskCachePath(String url);
}
