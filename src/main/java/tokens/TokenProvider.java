/*
 * A lambda type with a single untyped getToken; any rule about null or type is left to the
 * implementer.
 */
package tokens;

/** A lambda type that hands on a token source's token ({@code () -> source.getToken()}). */
public interface TokenProvider {
    Object getToken();
}
