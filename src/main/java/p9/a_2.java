/*
 * Implementers write d, and every call through Function0.invoke lands there unchanged.
 */
package p9;

import kotlin.jvm.functions.Function0;

/** Kotlin's no-argument function, whose invoke the code names d. */
public interface a_2<R> extends Function0<R> {
    R d();

    @Override
    default R invoke() {
        return d();
    }
}
