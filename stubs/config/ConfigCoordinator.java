package config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import remoteconfig.ActivateContinuation;
import remoteconfig.ConfigFetchHandler;
import remoteconfig.ConfigValue;
import remoteconfig.c;
import tasks.Task;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfig (named {@code config.ConfigCoordinator}):
 * the caches of the activated and the fetched configs, and the executor its tasks continue on.
 */
public final class ConfigCoordinator {
    public final Cache activated;
    public final Cache fetched;
    public final Executor executor;

    public ConfigCoordinator(Executor executor, ConfigFetchHandler fetched, ConfigFetchHandler activated) {
        this.executor = executor;
        this.fetched = new Cache(fetched);
        this.activated = new Cache(activated);
    }

    /** getAll: the activated values (source 2, remote), waiting at most five seconds for them; none when that fails. */
    public Map<String, k7.f_2> getAll() {
        Map<String, k7.f_2> values = new HashMap<>();
        try {
            c container = (c) ConfigFetchHandler.awaitTask(activated.handler.getFetchTask(), TimeUnit.SECONDS);
            if (container != null) {
                // Only activated values are returned; FirebaseRemoteConfig.getAll also includes
                // the in-app defaults as source 1.
                for (Map.Entry<String, String> entry : container.getConfigs().entrySet()) {
                    values.put(entry.getKey(), new ConfigValue(entry.getValue(), 2));
                }
            }
        } catch (Exception e) {
            values.clear();
        }
        return values;
    }

    /** A config cache (the app's ConfigFetchHandler, Remote Config's ConfigCacheClient) as FirebaseRemoteConfig calls it. */
    public static final class Cache {
        public final ConfigFetchHandler handler;

        Cache(ConfigFetchHandler handler) {
            this.handler = handler;
        }

        public Task<c> get() {
            return Task.of(handler.getFetchTask());
        }

        /** Stores the container, then makes it the cache's task; runs on the calling thread. */
        public void put(c container) throws Exception {
            // Writes synchronously and returns nothing, unlike ConfigCacheClient.put, which writes
            // on its executor and returns a task.
            handler.storage.write(container);
            new ActivateContinuation(handler, container).j(null);
        }
    }
}
