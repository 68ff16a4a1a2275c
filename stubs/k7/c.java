package k7;

/** Stand-in for Firebase Remote Config's FirebaseRemoteConfigException (named {@code k7.c}). */
public class c extends Exception {
    public c(String message) {
        super(message);
    }

    public c(String message, Throwable cause) {
        super(message, cause);
    }
}
