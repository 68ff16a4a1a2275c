package text;

/** The compiler's outline of {@code new StringBuilder(text)}. */
public final class Strings {
    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }
}
