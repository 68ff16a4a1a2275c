/*
 * Wraps a MapSequence so that iteration drops null results, pairing IsNullPredicate with sendWhen
 * false. Each iterator call starts a fresh FilterNotNullIterator over a new iterator of the
 * wrapped sequence.
 */
package app.sequences;

import java.util.Iterator;

/** A sequence that returns only the non-null elements of the underlying sequence. */
public final class FilterNotNullSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final boolean sendWhen;
    public final p9.l_2<T, Boolean> predicate;

    public FilterNotNullSequence(MapSequence sequence) {
        IsNullPredicate isNull = IsNullPredicate.INSTANCE;
        this.sequence = sequence;
        this.sendWhen = false;
        this.predicate = (p9.l_2<T, Boolean>) isNull;
    }

    @Override
    public final Iterator<T> iterator() {
        return new FilterNotNullIterator(this);
    }
}
