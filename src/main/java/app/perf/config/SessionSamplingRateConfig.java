/*
 * Supplies three key names for the session sampling rate setting to the v_2 base: a device cache
 * key, a Remote Config key and a fully qualified key.
 */
package app.perf.config;

import androidx.fragment.app.v_2;

public final class SessionSamplingRateConfig extends v_2 {
    public static SessionSamplingRateConfig instance;

    // Device cache flag
    @Override
    public final String q() {
        return "fpr_vc_session_sampling_rate";
    }

    // Firebase Remote Config key
    @Override
    public final String o() {
        return "sessions_sampling_percentage";
    }

    // Fully qualified key
    @Override
    public final String m() {
        return "com.google.firebase.perf.SessionSamplingRate";
    }
}
