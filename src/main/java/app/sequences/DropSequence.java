/*
 * Lazily leaves out a fixed number of leading elements of another sequence. Calling drop on a
 * DropSequence folds into one DropSequence with the counts added, so chained drops do not stack
 * iterators. Each iterator does its skipping once and then passes elements straight through.
 */
package app.sequences;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Skips the first count elements of the underlying sequence and returns the rest. */
public final class DropSequence<T> implements Sequence<T>, DropTakeSequence<T> {
    /**
     * The source sequence; each iterator() call asks it for a new iterator.
     */
    public final Sequence<T> sequence;
    public final int count;

    /**
     * A negative count is rejected here.
     */
    public DropSequence(Sequence<? extends T> sequence, int count) {
        // The unchecked cast holds for reading, because every element of a ? extends T sequence is
        // a T.
        this.sequence = (Sequence<T>) sequence;
        this.count = count;
        // A count of 0 is accepted and passes every element through.
        if (!(count >= 0)) {
            throw new IllegalArgumentException("count must be non-negative, but was " + count + ".");
        }
    }

    @Override
    public final Sequence<T> drop(int n) {
        // For example, count 3 followed by drop(2) gives one sequence skipping 5.
        int total = count + n;
        // On overflow the skips are nested instead of added up.
        return total < 0 ? new DropSequence<>(this, n) : new DropSequence<>(sequence, total);
    }

    @Override
    public final Iterator<T> iterator() {
        // Skipping is lazy: nothing is read until the first hasNext() or next() call.
        final class SkippingIterator implements Iterator<T>, KMappedMarker {
            public final Iterator<T> iterator;
            /**
             * Counts down to 0 and stays there, so later calls skip nothing and read the source
             * directly.
             */
            public int left;

            public SkippingIterator(DropSequence<T> owner) {
                iterator = owner.sequence.iterator();
                left = owner.count;
            }

            @Override
            public final boolean hasNext() {
                // If the source has fewer than count elements, this drains it and reports no
                // elements.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
                return iterator.hasNext();
            }

            @Override
            public final T next() {
                // The same skip as in hasNext, for callers that call next() first. Past the end,
                // the source's next() throws.
                while (left > 0 && iterator.hasNext()) {
                    iterator.next();
                    left--;
                }
                return iterator.next();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new SkippingIterator(this);
    }
}
