package s1;

import java.util.concurrent.Callable;

import remoteconfig.ConfigFetchHandler;

/**
 * An R8 lambda group; {@code new g_2(cache, 3, container)} is Remote Config's
 * {@code () -> storageClient.write(container)}: it stores the container in the cache's storage.
 */
public final class g_2 implements Callable<Object> {
    public final ConfigFetchHandler cache;
    public final int kind;
    public final remoteconfig.c container;

    public g_2(ConfigFetchHandler cache, int kind, remoteconfig.c container) {
        this.cache = cache;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object call() throws Exception {
        return cache.storage.write(container);
    }
}
