/*
 * Lazily opens a SharedPreferences handle on a background executor and exposes typed writes into
 * it. Each put method first tries to start initialization from the app context. If the preferences
 * are still not available, it drops the value. The prefs field is shared between the executor
 * thread and callers.
 */
package app.perf.config;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.ExecutorService;

public final class ConfigStore {
    public static final a7.a_2 logger = a7.a_2.d();
    public static ConfigStore instance = null;
    public final ExecutorService executor;
    /**
     * Volatile because it is filled in on the executor thread and read by callers on other
     * threads.
     */
    public volatile SharedPreferences prefs;

    public ConfigStore(ExecutorService executor) {
        this.executor = executor;
    }

    // Returns null when the app instance is not available
    public static Context getContext() {
        try {
            k5.e_2.d();
        } catch (IllegalStateException e) {
            return null;
        }
        k5.e_2 app = k5.e_2.d();
        app.a();
        return app.a;
    }

    /**
     * Only schedules work; prefs is not assigned within this method, so it may still be null when
     * this returns, and a null context schedules nothing.
     */
    public synchronized void initialize(Context context) {
        if (this.prefs == null && context != null) {
            this.executor.execute(new u.t_2(this, 6, context));
        }
    }

    /**
     * A null value removes the key instead of storing it; each put is written with apply, which
     * returns before the write reaches disk.
     */
    public void putString2(String key, String value) {
        if (this.prefs == null) {
            // The value is not kept for later: if prefs is still null right after initialize, the
            // write is lost.
            initialize(getContext());
            if (this.prefs == null) {
                return;
            }
        }
        (value == null ? this.prefs.edit().remove(key) : this.prefs.edit().putString(key, value)).apply();
    }

    public void putBoolean2(String key, boolean value) {
        if (this.prefs == null) {
            initialize(getContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putBoolean(key, value).apply();
    }

    public void putLong2(String key, long value) {
        if (this.prefs == null) {
            initialize(getContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putLong(key, value).apply();
    }

    public void putFloat2(String key, float value) {
        if (this.prefs == null) {
            initialize(getContext());
            if (this.prefs == null) {
                return;
            }
        }
        this.prefs.edit().putFloat(key, value).apply();
    }
}
