/*
 * getToken returns an untyped Object, and the interface fixes no rule about its type or about
 * null.
 */
package store;

/** What a {@link tokens.TokenProvider} reads its token from. */
public interface TokenSource {
    Object getToken();
}
