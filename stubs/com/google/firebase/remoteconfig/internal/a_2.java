/*
 * Answers fetches from memory with no network call, throttling or minimum fetch interval, all of
 * which Firebase Remote Config's fetch handler applies.
 */
package com.google.firebase.remoteconfig.internal;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import remoteconfig.ConfigFetchHandler;
import remoteconfig.c;

/**
 * Stand-in for Firebase Remote Config's internal ConfigFetchHandler (named
 * {@code com.google.firebase.remoteconfig.internal.a_2}), with the Remote Config backend behind it
 * kept in memory: {@link #publish(Map)} sets the template the backend serves (none published serves
 * an empty one). {@code a(installationId, token, time)} is fetchFromBackend: it refuses a request
 * without an auth token, answers status 0 (BACKEND_UPDATES_FETCHED) with the template's values when
 * the template changed since the last fetch, else status 1 (BACKEND_HAS_NO_UPDATES) without values.
 * Field {@code c} is the executor its callbacks run on, {@code e} the fetched configs' cache.
 */
public class a_2 {
    public static final int BACKEND_UPDATES_FETCHED = 0;
    public static final int BACKEND_HAS_NO_UPDATES = 1;
    /** BACKOFF_TIME_DURATIONS_IN_MINUTES: how long to wait after each throttled fetch in a row. */
    public static final int[] j = {2, 4, 8, 16, 32, 64, 128, 256};

    public final Executor c;
    public final ConfigFetchHandler e;
    private Map<String, String> template = new LinkedHashMap<>();
    private int templateVersion;
    private int fetchedVersion = -1;

    public a_2(Executor executor, ConfigFetchHandler fetchedConfigsCache) {
        this.c = executor;
        this.e = fetchedConfigsCache;
    }

    public synchronized void publish(Map<String, String> values) {
        template = new LinkedHashMap<>(values);
        templateVersion++;
    }

    public synchronized a_3 a(String installationId, String installationAuthToken, Date fetchTime) throws k7.c {
        if (installationAuthToken == null || installationAuthToken.isEmpty()) {
            throw new k7.c("The request did not have the required credentials.");
        }
        // Whether there are updates is decided by a local version counter, not by the backend's
        // template state.
        if (fetchedVersion == templateVersion) {
            return new a_3(BACKEND_HAS_NO_UPDATES, null);
        }
        fetchedVersion = templateVersion;
        return new a_3(BACKEND_UPDATES_FETCHED, new c(template, fetchTime));
    }

    /** ConfigFetchHandler.FetchResponse: {@code a} the status, {@code b} the fetched configs (null without updates). */
    public static final class a_3 {
        public final int a;
        public final c b;

        public a_3(int status, c fetchedConfigs) {
            this.a = status;
            this.b = fetchedConfigs;
        }
    }
}
