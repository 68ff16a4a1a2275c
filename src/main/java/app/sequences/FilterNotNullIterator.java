/*
 * Lazily filters the owner's sequence, yielding only items whose predicate result equals
 * owner.sendWhen. With FilterNotNullSequence's is-null predicate and sendWhen false, only non-null
 * items pass. hasNext and next share a one-item lookahead held in nextItem and nextState.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class FilterNotNullIterator implements Iterator, KMappedMarker {
    public Object nextItem;
    public final FilterNotNullSequence owner;
    public final Iterator iterator;
    public int nextState;

    public FilterNotNullIterator(FilterNotNullSequence owner) {
        this.owner = owner;
        iterator = owner.sequence.iterator();
        nextState = -1; // -1 for unknown, 0 for done, 1 for continue
    }

    public final void calcNext() {
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // For example, the items a, null, b give predicate results false, true, false, so a
            // and b match sendWhen false and null is skipped.
            if (((Boolean) owner.predicate.m(item)).booleanValue() == owner.sendWhen) {
                nextItem = item;
                nextState = 1;
                return;
            }
        }
        // After the source runs out the state stays 0, because next only resets it after yielding
        // an item.
        nextState = 0;
    }

    @Override
    public final boolean hasNext() {
        if (nextState == -1) {
            calcNext();
        }
        return nextState == 1;
    }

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
        // Resetting to -1 makes the following hasNext or next pull a new item from the source.
        nextState = -1;
        return result;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
