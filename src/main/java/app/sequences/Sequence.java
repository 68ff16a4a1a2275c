/*
 * Implemented by DropSequence, GeneratorSequence and ConstrainedOnceSequence; iterator() is its
 * only member.
 */
package app.sequences;

import java.util.Iterator;

/** A lazily evaluated collection of values. */
public interface Sequence<T> {
    Iterator<T> iterator();
}
