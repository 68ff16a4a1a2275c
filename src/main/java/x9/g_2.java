package x9;

import kotlin.text.StringsKt;

/** Kotlin's string comparison under its short name: v0 = equals(first, second, ignoreCase = true). */
public final class g_2 {
    public static boolean v0(String first, String second) {
        return StringsKt.equals(first, second, true);
    }
}
