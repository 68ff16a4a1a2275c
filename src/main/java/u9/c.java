/*
 * The step is fixed at 1. A first above last gives an empty range; for example, c(5, 4) contains
 * nothing.
 */
package u9;

import kotlin.ranges.IntProgression;

/** A closed range of ints, first to last (Kotlin's IntRange under its short name). */
public final class c extends IntProgression {
    public c(int first, int last) {
        super(first, last, 1);
    }
}
