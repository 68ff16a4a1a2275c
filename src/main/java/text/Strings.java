/*
 * builder returns a new mutable builder that starts with text's characters; a null text throws
 * NullPointerException.
 */
package text;

/** {@code new StringBuilder(text)} under a helper's name. */
public final class Strings {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
