/*
 * A Callable that, when an executor or a task runs it, returns whatever the held ConfigSettings
 * reads from its store. The result is typed Object, so the same class fits callers that expect any
 * result type.
 */
package m6;

import java.util.concurrent.Callable;

import remoteconfig.ConfigSettings;

/**
 * One class for several callables, the kind picks which; {@code new c(1, storage)} is Remote
 * Config's {@code storageClient::read}: it reads the stored config container.
 */
public final class c implements Callable<Object> {
    public final int kind;
    public final ConfigSettings storage;

    public c(int kind, ConfigSettings storage) {
        this.kind = kind;
        this.storage = storage;
    }

    @Override
    public Object call() throws Exception {
        return storage.read();
    }
}
