/*
 * Lazily applies the transformer. Each iterator wraps a fresh iterator of the source, and every
 * next call transforms exactly one source item, so nothing is computed until elements are read.
 */
package app.sequences;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

/** Returns the results of applying the transformer to each element of the underlying sequence. */
public final class MapSequence<T, R> implements Sequence<R> {
    public final Sequence<T> sequence;
    public final p9.l_2<T, R> transformer;

    public MapSequence(Sequence<? extends T> sequence, p9.l_2<? super T, ? extends R> transformer) {
        this.sequence = (Sequence<T>) sequence;
        this.transformer = (p9.l_2<T, R>) transformer;
    }

    @Override
    public final Iterator<R> iterator() {
        final class TransformingIterator implements Iterator<R>, KMappedMarker {
            public final Iterator<T> iterator = MapSequence.this.sequence.iterator();

            @Override
            public final R next() {
                // The transformer runs on every next call, so iterating the sequence twice applies
                // it twice to the same items.
                return MapSequence.this.transformer.m(iterator.next());
            }

            @Override
            public final boolean hasNext() {
                // hasNext never calls the transformer, so checking ahead costs no transformation.
                return iterator.hasNext();
            }

            @Override
            public final void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }
        return new TransformingIterator();
    }
}
