/*
 * A shared instance whose debug method hands the message to Timber.d; it keeps no state.
 */
package app.logging;

import timber.log.Timber;

/** Timber's debug log under the name the bindings use. */
public final class Logger {
    public static final Logger instance = new Logger();

    public void debug(String message) {
        Timber.d(message);
    }
}
