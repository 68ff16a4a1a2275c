/*
 * Checks that the store writes into the FirebasePerfSharedPrefs preferences only after its load
 * has run on the executor it was given. A PausedExecutorService holds submitted tasks until
 * runAll, so the first write, made before loading, can be seen to be dropped. After runAll, the
 * string, boolean, long and float writes show up at once, and writing a null string removes the
 * key.
 */
package app.perf.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.test.core.app.ApplicationProvider;

import com.google.firebase.FirebaseApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;

@RunWith(RobolectricTestRunner.class)
public class ConfigStoreTest {

    @Test
    public void writesReachThePerfPreferencesOnlyOnceLoaded() {
        Context context = ApplicationProvider.getApplicationContext();
        FirebaseApp.initializeApp(context);
        SharedPreferences prefs = context.getSharedPreferences("FirebasePerfSharedPrefs", Context.MODE_PRIVATE);
        PausedExecutorService executor = new PausedExecutorService();
        ConfigStore store = new ConfigStore(executor);

        // Not loaded yet: the write starts the load through the app's context and is dropped.
        store.putString2("fpr_vc_trace_sampling_rate", "early");
        assertFalse(prefs.contains("fpr_vc_trace_sampling_rate"));
        // Runs the queued load; writes made from here on reach the preferences straight away.
        executor.runAll();

        store.putString2("fpr_vc_trace_sampling_rate", "0.5");
        store.putBoolean2("fpr_enabled", true);
        store.putLong2("fpr_rl_trace_event_count_fg", 300L);
        store.putFloat2("fpr_vc_session_sampling_rate", 0.25f);
        assertEquals("0.5", prefs.getString("fpr_vc_trace_sampling_rate", null));
        assertTrue(prefs.getBoolean("fpr_enabled", false));
        assertEquals(300L, prefs.getLong("fpr_rl_trace_event_count_fg", 0L));
        // A zero tolerance works because 0.25 is exactly representable as a binary float.
        assertEquals(0.25f, prefs.getFloat("fpr_vc_session_sampling_rate", 0f), 0f);

        store.putString2("fpr_vc_trace_sampling_rate", null);
        // A null string value removes the key rather than storing null.
        assertFalse(prefs.contains("fpr_vc_trace_sampling_rate"));
    }
}
