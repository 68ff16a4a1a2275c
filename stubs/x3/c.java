package x3;

/**
 * Part of the location stand-in: LocationServices under its short name. The view-model factory reads a before
 * it builds a client, which sets this class up first; the stand-in needs no setting up, so a is 0.
 */
public final class c {
    public static final int a;

    static {
        a = 0;
    }
}
