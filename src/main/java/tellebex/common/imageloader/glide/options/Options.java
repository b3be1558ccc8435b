/*
 * Plain holder for the placeholder and error resource ids; unset fields stay 0.
 */
package tellebex.common.imageloader.glide.options;

public class Options {

    public int placeholderResId;

    public int errorResId;
}
