package p9;

import kotlin.jvm.functions.Function2;

/** Kotlin's two-argument function under its short name. */
public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
}
