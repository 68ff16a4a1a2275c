/*
 * Reads the pop-up-to id and the inclusive flag once at creation, and keeps the NavOptions so that
 * j_2.h can pass it on; of returns null for null.
 */
package c1;

import androidx.navigation.NavOptions;

/** NavOptions under its short name: c is the pop-up-to id (-1 when none), d whether it is popped too. */
public final class x_2 {
    public final NavOptions options;
    public final int c;
    public final boolean d;

    private x_2(NavOptions options) {
        this.options = options;
        c = options.getPopUpToId();
        d = options.isPopUpToInclusive();
    }

    static x_2 of(NavOptions options) {
        return options == null ? null : new x_2(options);
    }
}
