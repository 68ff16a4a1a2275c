package app.sequences;

import java.util.Iterator;

public class SequenceFactory extends k5.a_2 {
    /** Wraps the iterator in a sequence that can be iterated only once. */
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        // Always hands out the same iterator, so a second pass would continue where the first
        // stopped.
        Sequence sequence = new Sequence<T>() {
            @Override
            public final Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        // The wrapper makes the sequence usable only once.
        return !(sequence instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(sequence) : sequence;
    }

    /** Starts with the seed and computes each next element from the previous one; a null seed gives an empty sequence. */
    public static final <T> Sequence<T> generateSequence(T seed, p9.l_2<? super T, ? extends T> nextFunction) {
        final class SeedFunction extends q9.j_2<T> implements p9.a_2<T> {
            public SeedFunction() {
                super(0);
            }

            @Override
            public final T d() {
                return seed;
            }
        }
        // The seed is the first element. A null seed yields nothing and calls nextFunction never.
        return seed == null ? EmptySequence.INSTANCE : new GeneratorSequence<>(new SeedFunction(), nextFunction);
    }
}
