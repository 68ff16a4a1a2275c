/*
 * Takes the parameter name first and passes both to Kotlin's check, which throws when value is
 * null and names the parameter in the error.
 */
package intrinsics;

/** Kotlin's parameter null check under this name; message first, as the callers write it. */
public final class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }
}
