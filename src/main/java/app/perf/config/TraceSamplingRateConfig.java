/*
 * Supplies the device cache key and the fully qualified key for the trace sampling rate; it
 * overrides no Remote Config key.
 */
package app.perf.config;

import androidx.fragment.app.v_2;

public final class TraceSamplingRateConfig extends v_2 {
    public static TraceSamplingRateConfig instance;

    // Device cache flag
    @Override
    public final String q() {
        return "fpr_vc_trace_sampling_rate";
    }

    // Fully qualified key
    @Override
    public final String m() {
        return "com.google.firebase.perf.TraceSamplingRate";
    }
}
