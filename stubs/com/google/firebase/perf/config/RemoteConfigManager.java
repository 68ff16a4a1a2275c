package com.google.firebase.perf.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import config.ConfigCoordinator;

/**
 * Stand-in for Firebase Perf's RemoteConfigManager: one instance per process that keeps the perf
 * values of Remote Config ({@code config.ConfigCoordinator}, set with
 * {@link #setFirebaseRemoteConfig}). {@code a(manager, activated)} is the lambda run when a fetch
 * and activate succeeded: it takes over all activated values and drops the keys that are gone.
 */
public class RemoteConfigManager {
    private static RemoteConfigManager instance;

    private final Map<String, k7.f_2> allRcConfigMap = new ConcurrentHashMap<>();
    private ConfigCoordinator firebaseRemoteConfig;

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }

    public void setFirebaseRemoteConfig(ConfigCoordinator firebaseRemoteConfig) {
        this.firebaseRemoteConfig = firebaseRemoteConfig;
    }

    public static void a(RemoteConfigManager manager, Boolean activated) {
        Map<String, k7.f_2> values = manager.firebaseRemoteConfig.getAll();
        manager.allRcConfigMap.keySet().retainAll(values.keySet());
        manager.allRcConfigMap.putAll(values);
    }

    /**
     * Only reads the map; Firebase Performance's getRemoteConfigValue first starts a fetch when
     * the values are stale.
     */
    public k7.f_2 getRemoteConfigValue(String key) {
        return allRcConfigMap.get(key);
    }
}
