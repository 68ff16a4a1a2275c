/*
 * Sends each message to Timber at debug level, with no tag given.
 */
package app.logging;

import timber.log.Timber;

/** The app's log under the name AppLog: Timber. */
public final class AppLog {
    public static void log(String message) {
        Timber.d(message);
    }
}
