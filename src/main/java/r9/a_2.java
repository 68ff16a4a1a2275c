package r9;

import kotlin.jvm.internal.markers.KMappedMarker;

/** Kotlin's marker for read-only collection types under its short name. */
public interface a_2 extends KMappedMarker {
}
