/*
 * Holds only the context and the ImageCacheConfig it is given, and both fields are fixed at
 * construction.
 */
package cache;

import android.content.Context;
import config.ImageCacheConfig;

/** The app's image cache, built once for the application. */
public final class ImageCache {
    public final Context context;
    public final ImageCacheConfig config;

    public ImageCache(Context context, ImageCacheConfig config) {
        this.context = context;
        this.config = config;
    }
}
