/*
 * Extends Exception directly, so a catch of FirebaseException misses it, unlike
 * FirebaseRemoteConfigException.
 */
package k7;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigException under its renamed name
 * (Firebase Remote Config is not served).
 */
public class c extends Exception {

    public c(String message) {
        super(message);
    }

    public c(String message, Throwable cause) {
        super(message, cause);
    }
}
