/*
 * Holds only the token, with no claims or expiry as GetTokenResult has.
 */
package q5;

/**
 * Part of the Firebase Auth stand-in: the renamed name of GetTokenResult that the Java code uses.
 * {@link com.google.firebase.auth.GetTokenResult} extends it.
 */
public class j_2 {

    /** The id token (getToken()). */
    public final String a;

    public j_2(String token) {
        this.a = token;
    }
}
