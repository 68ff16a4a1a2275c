/*
 * Holds only the Context it is given, fixed at construction.
 */
package config;

import android.content.Context;

/** Settings of the app's image cache. */
public final class ImageCacheConfig {
    public final Context context;

    public ImageCacheConfig(Context context, int classId) {
        this.context = context;
    }
}
