/*
 * Builds a Kotlin Pair from two values and keeps it, so toPair can hand it to Kotlin APIs such as
 * bundleOf in k5.a_2.
 */
package g9;

import kotlin.Pair;

/** Kotlin's Pair under its short name. */
public final class e_2<A, B> {
    private final Pair<A, B> pair;

    public e_2(A first, B second) {
        pair = new Pair<>(first, second);
    }

    public Pair<A, B> toPair() {
        return pair;
    }
}
