/*
 * Shared singleton sequence with no elements: iterating yields the empty iterator, and dropping
 * any count returns the same instance.
 */
package app.sequences;

import java.util.Iterator;
import kotlin.collections.EmptyIterator;

/** A sequence without elements. */
public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override
    public final Sequence drop(int n) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
