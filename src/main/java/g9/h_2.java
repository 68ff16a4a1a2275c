/*
 * Holds a synchronized Kotlin lazy: the initializer runs on the first getValue, at most once even
 * across threads, and later reads return the stored value.
 */
package g9;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Kotlin's synchronized lazy (lazy {}) under its short name. */
public final class h_2<T> implements d_2<T> {
    private final Lazy<T> lazy;

    public h_2(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
