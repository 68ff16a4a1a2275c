/*
 * Exposes Kotlin's single Unit value as a, for Java code that must return Unit.
 */
package g9;

import kotlin.Unit;

/** Kotlin's Unit under its short name. */
public final class i_2 {
    public static final Unit a = Unit.INSTANCE;
}
