/*
 * Yields items from owner.sequence while owner.predicate.m returns true, reading at most one item
 * ahead of the caller.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class TakeWhileIterator implements Iterator, KMappedMarker {
    /**
     * Holds the item found by calcNext until next() hands it out.
     */
    public Object nextItem;
    public final TakeWhileSequence owner;
    public final Iterator iterator;
    public int nextState;

    public TakeWhileIterator(TakeWhileSequence owner) {
        this.owner = owner;
        iterator = owner.sequence.iterator();
        nextState = -1; // -1 for unknown, 0 for done, 1 for continue
    }

    public final void calcNext() {
        // Reads at most one item. The first item that fails the predicate ends the iteration, and
        // that item is consumed and not returned.
        if (iterator.hasNext()) {
            Object item = iterator.next();
            // The predicate's result is cast to Boolean, so it must return one. For example, with
            // x < 3 over 1, 2, 5, 1, the iterator gives 1 and 2 and never reaches the last 1.
            if ((Boolean) owner.predicate.m(item)) {
                nextState = 1;
                nextItem = item;
                return;
            }
        }
        // Also reached when the source is exhausted. Done stays final after that.
        nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        // Once the state is known, repeated hasNext() calls read nothing further.
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

    /**
     * Without a prior hasNext(), this call checks the next item itself.
     */
    @Override
    public final Object next() {
        if (nextState == -1) {
            calcNext();
        }
        if (nextState == 0) {
            throw new NoSuchElementException();
        }
        Object result = nextItem;

        // Clean next to avoid keeping reference on yielded instance
        nextItem = null;
        // Back to unknown, so the next call tests the following item.
        nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
