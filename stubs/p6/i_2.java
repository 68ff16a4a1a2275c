/*
 * Carries no creation or expiry timestamp, which InstallationTokenResult also gives.
 */
package p6;

/**
 * Stand-in for Firebase Installations' InstallationTokenResult (named {@code p6.i_2}): an
 * installation's auth token; {@code a()} is getToken. The served class is abstract and built only
 * through its builder, so no class under this name can be one; a fetch is handed this token.
 */
public final class i_2 {
    private final String token;

    public i_2(String token) {
        this.token = token;
    }

    public String a() {
        return token;
    }
}
