package remoteconfig;

import android.content.Context;

import java.util.HashMap;

/**
 * Holds a context and namespace; getFetchTask requires this to be non-null before loading.
 */
public final class ConfigSettings {
    public static final HashMap instances = new HashMap<>();
    public final Context context;
    public final String namespace;

    public ConfigSettings(Context context, String namespace) {
        this.context = context;
        this.namespace = namespace;
    }
}
