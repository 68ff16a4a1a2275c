/*
 * Static wrappers over Kotlin's Intrinsics that reorder the arguments: callers pass the name or
 * expression first and the value second, and each wrapper swaps them back.
 */
package q9;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and equality checks under their short name; message first, as the callers write them. */
public final class i_2 {
    /**
     * Two nulls count as equal; otherwise first's equals decides, so a null first with a non-null
     * second gives false.
     */
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(String expression, Object value) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void f(String name, Object value) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    /**
     * k always throws, so it never returns normally.
     */
    public static void k(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
