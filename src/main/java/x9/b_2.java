/*
 * Yields, one per next call, the index ranges of the pieces between delimiter matches, without
 * splitting the text up front. k_2.R0 turns each range into its substring.
 */
package x9;

import app.sequences.Sequence;
import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.text.StringsKt;
import u9.c;

/** The ranges of a text between its delimiters, found lazily; a limit above 0 caps their number. */
public final class b_2 implements Sequence<c> {
    private final CharSequence input;
    private final String[] delimiters;
    private final boolean ignoreCase;
    /**
     * A limit of 0 or less means no cap. A limit n above 0 yields at most n ranges, and the last
     * of them runs to the end of the input.
     */
    private final int limit;

    public b_2(CharSequence input, String[] delimiters, boolean ignoreCase, int limit) {
        this.input = input;
        this.delimiters = delimiters;
        this.ignoreCase = ignoreCase;
        this.limit = limit;
    }

    @Override
    public Iterator<c> iterator() {
        return new Iterator<c>() {
            // start is where the next range begins, and it is -1 once the last range has been
            // returned. searchFrom is where the next delimiter search begins. count is how many
            // ranges have been asked for.
            private int start = 0;
            private int searchFrom = 0;
            private int count = 0;

            @Override
            public boolean hasNext() {
                return start >= 0;
            }

            @Override
            public c next() {
                if (start < 0) throw new NoSuchElementException();
                int found = -1, length = 0;
                // With limit 2, the second call fails ++count < 2, so no search runs and that
                // range takes the rest of the text. count only advances when a limit is set.
                if ((limit <= 0 || ++count < limit) && searchFrom <= input.length()) {
                    for (String delimiter : delimiters) {
                        int at = StringsKt.indexOf(input, delimiter, searchFrom, ignoreCase);
                        // The earliest match wins, and on a tie the delimiter listed first is
                        // kept.
                        if (at >= 0 && (found < 0 || at < found)) {
                            found = at;
                            length = delimiter.length();
                        }
                    }
                }
                c range;
                if (found < 0) {
                    // With no match left, the range runs to the end. For example, "a,b" split on
                    // "," gives 0..0 and then 2..2 here, and an empty input gives one empty range,
                    // 0..-1.
                    range = new c(start, input.length() - 1);
                    start = -1;
                } else {
                    range = new c(start, found - 1);
                    start = found + length;
                    // An empty delimiter matches exactly where the search starts. Moving
                    // searchFrom one past that point stops the same position from matching again
                    // forever.
                    searchFrom = start + (length == 0 ? 1 : 0);
                }
                return range;
            }
        };
    }
}
