/*
 * a hands a Java Class to Kotlin's Reflection factory and returns the KClass it gives back.
 */
package q9;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Kotlin's class reflection under its short name. */
public final class q_2 {
    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
