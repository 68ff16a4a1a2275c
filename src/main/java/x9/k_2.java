/*
 * Static helpers for Kotlin text splitting. They take either eager lists or lazy index ranges, and
 * R0 turns a range back into text.
 */
package x9;

import java.util.List;
import kotlin.text.StringsKt;
import u9.c;

/** Kotlin's text splitting under its short names. */
public final class k_2 {
    public static List<String> P0(int limit, CharSequence text, String delimiter, boolean ignoreCase) {
        // P0 takes the limit first but passes it last to StringsKt.split, which throws for a
        // negative limit.
        return StringsKt.split(text, new String[]{delimiter}, ignoreCase, limit);
    }

    public static b_2 L0(CharSequence text, String[] delimiters, boolean ignoreCase, int limit) {
        return new b_2(text, delimiters, ignoreCase, limit);
    }

    public static String R0(CharSequence text, c range) {
        // R0 adds 1 because the range's last index is inclusive while subSequence's end is
        // exclusive. An empty range such as 2..1 gives "".
        return text.subSequence(range.getFirst(), range.getLast() + 1).toString();
    }
}
