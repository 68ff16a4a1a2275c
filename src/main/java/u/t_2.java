/*
 * A Runnable that fills the store's prefs field with the private SharedPreferences file
 * FirebasePerfSharedPrefs, obtained from the given context. Later reads of store.prefs see that
 * file once this has run.
 */
package u;

import android.content.Context;

import app.perf.config.ConfigStore;

/**
 * One class for several runnables, the kind picks which; {@code new t_2(store, 6, context)} is the
 * Runnable of Firebase Perf's DeviceCacheManager.setContext: on the store's executor it loads the
 * perf preferences once.
 */
public final class t_2 implements Runnable {
    public final ConfigStore store;
    public final int kind;
    public final Context context;

    public t_2(ConfigStore store, int kind, Context context) {
        this.store = store;
        this.kind = kind;
        this.context = context;
    }

    @Override
    public void run() {
        // Checking prefs first means later runs never reopen the file. A null context leaves prefs
        // null, so a later run with a context can still fill it.
        if (store.prefs == null && context != null) {
            store.prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        }
    }
}
