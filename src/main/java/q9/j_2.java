/*
 * Subclasses pass their lambda's parameter count to Kotlin's Lambda base as arity.
 */
package q9;

import kotlin.jvm.internal.Lambda;

/** Kotlin's lambda base class under its short name. */
public abstract class j_2<R> extends Lambda<R> {
    public j_2(int arity) {
        super(arity);
    }
}
