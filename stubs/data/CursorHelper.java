package data;

/** Stand-in for datatransport's Encoding (named {@code data.CursorHelper}): the name of an event encoding. The
 * served class is final, so no bridge can take this name. */
public final class CursorHelper {
    private final String name;

    private CursorHelper(String name) {
        this.name = name;
    }

    /**
     * Two encodings with the same name are not equal here, unlike datatransport's Encoding, which
     * compares names.
     */
    public static CursorHelper of(String name) {
        return new CursorHelper(name);
    }
}
