/*
 * Unchecked exception for startup failures; its constructors wrap a cause, take a message, or use
 * one of two fixed messages, and the int argument is unused.
 */
package app.startup;

import java.security.GeneralSecurityException;

public final class InitializationException extends RuntimeException {
    public InitializationException() {
    }

    public InitializationException(Throwable cause) {
        super(cause);
    }

    public InitializationException(GeneralSecurityException cause) {
        super("Creating a LegacyProtoKey failed", cause);
    }

    public InitializationException(int ignored) {
        super("Message was missing required fields.  (Lite runtime could not determine which fields were missing).");
    }

    public InitializationException(String message) {
        super(message);
    }
}
