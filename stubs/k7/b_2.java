/*
 * Takes no error code, unlike FirebaseRemoteConfigClientException.
 */
package k7;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigClientException under its renamed name
 * (Firebase Remote Config is not served): a fetch that failed on the client side.
 */
public class b_2 extends c {

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
