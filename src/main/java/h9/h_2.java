package h9;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection helpers under their short name. */
public final class h_2 {
    public static int I0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
