/*
 * A single shared instance whose log sends each message to Timber's planted trees at debug
 * priority.
 */
package logging;

import timber.log.Timber;

/** Timber's debug log under this name. */
public final class Logger {
    public static final Logger instance = new Logger();

    public void log(String message) {
        Timber.d(message);
    }
}
