/*
 * Lets any Kotlin Lazy be used as a d_2.
 */
package g9;

import kotlin.Lazy;

/** Kotlin's Lazy under its short name. */
public interface d_2<T> extends Lazy<T> {

    /** The lazy value as a d_2: itself when it is one, else one that reads it. */
    static <T> d_2<T> of(Lazy<T> lazy) {
        // Avoids wrapping twice: an existing d_2 comes back unchanged, while any other Lazy gets a
        // wrapper whose getValue and isInitialized read the original, so the value is still
        // computed once, inside the original.
        if (lazy instanceof d_2)
            return (d_2<T>) lazy;
        return new d_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }
}
