package k7;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException (named
 * {@code k7.b_2}): a fetch that failed on the device's side.
 */
public class b_2 extends c {
    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
