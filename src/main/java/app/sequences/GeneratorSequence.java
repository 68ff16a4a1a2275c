/*
 * Each iterator() restarts from the initial value, so the sequence can be iterated again. Each
 * pass calls getInitialValue.d once and getNextValue.m once per further element.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The initial value, then each next value computed from the previous one, until one is null. */
public final class GeneratorSequence<T> implements Sequence<T> {
    private final p9.a_2<T> getInitialValue;
    private final p9.l_2<? super T, ? extends T> getNextValue;

    public GeneratorSequence(p9.a_2<T> getInitialValue, p9.l_2<? super T, ? extends T> getNextValue) {
        this.getInitialValue = getInitialValue;
        this.getNextValue = getNextValue;
    }

    @Override
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            private T nextItem;
            private int nextState = -2; // -2 for initial, -1 for unknown, 0 for done, 1 for continue

            // The state picks the source: from -2 it is the initial value, otherwise m applied to
            // the item just returned. For example, an initial 1 with next as x+1 below 3, else
            // null, gives 1, 2, 3. A null initial value gives an empty sequence.
            private void calcNext() {
                nextItem = nextState == -2 ? getInitialValue.d() : getNextValue.m(nextItem);
                nextState = nextItem == null ? 0 : 1;
            }

            @Override
            public boolean hasNext() {
                if (nextState < 0) calcNext();
                return nextState == 1;
            }

            @Override
            public T next() {
                if (nextState < 0) calcNext();
                if (nextState == 0) throw new NoSuchElementException();
                T result = nextItem;
                // Setting -1 defers the next computation until more is asked for, so getNextValue
                // runs only when another element is wanted.
                nextState = -1;
                return result;
            }
        };
    }
}
