/*
 * isEnabled asks androidx.tracing whether a trace is being recorded right now.
 */
package tracing;

import androidx.tracing.Trace;

/** androidx.tracing's check whether tracing is on. */
public final class Tracing {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
