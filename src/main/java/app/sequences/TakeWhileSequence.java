/*
 * Keeps the source sequence and predicate as given, and each iterator() call hands this object to
 * a new TakeWhileIterator, so no element is tested until iteration starts.
 */
package app.sequences;

import java.util.Iterator;

/** Returns elements of the underlying sequence until the predicate first returns false. */
public final class TakeWhileSequence<T> implements Sequence<T> {
    public final Sequence<T> sequence;
    public final p9.l_2<T, Boolean> predicate;

    /**
     * The predicate is applied lazily while iterating.
     */
    public TakeWhileSequence(Sequence<? extends T> sequence, p9.l_2<? super T, Boolean> predicate) {
        // The unchecked casts only narrow what is read: elements of a sequence of a subtype of T
        // are T values, and a predicate on a supertype of T accepts every T.
        this.sequence = (Sequence<T>) sequence;
        this.predicate = (p9.l_2<T, Boolean>) predicate;
    }

    @Override
    public final Iterator<T> iterator() {
        return new TakeWhileIterator(this);
    }
}
