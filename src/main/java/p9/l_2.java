/*
 * Implementers write m, and Function1.invoke forwards its single argument there and returns m's
 * result.
 */
package p9;

import kotlin.jvm.functions.Function1;

/** Kotlin's one-argument function, whose invoke the code names m. */
public interface l_2<P, R> extends Function1<P, R> {
    R m(P p);

    @Override
    default R invoke(P p) {
        return m(p);
    }
}
