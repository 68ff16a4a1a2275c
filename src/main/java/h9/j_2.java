package h9;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under their short name: J0 adds all of source to destination. */
public final class j_2 {
    public static boolean J0(Iterable source, Collection destination) {
        return CollectionsKt.addAll(destination, source);
    }
}
