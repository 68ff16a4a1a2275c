package com.google.firebase.perf.config;

/** Stand-in for Firebase Perf's RemoteConfigManager: one instance per process. */
public class RemoteConfigManager {
    private static RemoteConfigManager instance;

    public static synchronized RemoteConfigManager getInstance() {
        if (instance == null) {
            instance = new RemoteConfigManager();
        }
        return instance;
    }
}
