/*
 * Supplies the device cache key and the fully qualified key for the background trace event count;
 * it overrides no Remote Config key.
 */
package app.perf.config;

import androidx.fragment.app.v_2;

public final class TraceEventCountBackgroundConfig extends v_2 {
    public static TraceEventCountBackgroundConfig instance;

    // Device cache flag
    @Override
    public final String q() {
        return "fpr_rl_trace_event_count_bg";
    }

    // Fully qualified key
    @Override
    public final String m() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }
}
