/*
 * Each call writes the held container through the handler's storage and returns whatever that
 * write returns. A task built from this callable therefore completes with the write's result. The
 * storage is looked up on the handler at call time.
 */
package remoteconfig;

import java.util.concurrent.Callable;

/**
 * Remote Config's {@code () -> storageClient.write(container)}: it stores the container in the
 * cache's storage.
 */
public final class ContainerWriteCallable implements Callable<Object> {
    public final ConfigFetchHandler cache;
    public final int kind;
    public final c container;

    public ContainerWriteCallable(ConfigFetchHandler cache, int kind, c container) {
        this.cache = cache;
        this.kind = kind;
        this.container = container;
    }

    @Override
    public Object call() throws Exception {
        return cache.storage.write(container);
    }
}
