/*
 * Collects entries in insertion order, and each f returns the builder so puts can be chained.
 */
package b2;

import java.util.LinkedHashMap;

/** Dagger's map builder under its short name: f puts an entry, t is the map built. */
public final class d_2 {
    public final LinkedHashMap<Object, Object> t;

    public d_2(int expectedSize) {
        // The capacity never falls below 16: an expected size of 3 gives 16, and one of 40 gives
        // 40.
        t = new LinkedHashMap<>(Math.max(expectedSize, 16));
    }

    public d_2 f(Object key, Object value) {
        t.put(key, value);
        return this;
    }
}
