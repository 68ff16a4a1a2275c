/*
 * Reads the id once at construction. of returns null for a null destination. g looks an action up
 * on the destination and wraps it with e_2.of, so an action id the destination lacks gives null.
 */
package c1;

import android.content.Context;

import androidx.navigation.NavDestination;

/** NavDestination under its short name: z is its id, g(id) its action. */
public final class r_2 {
    public final NavDestination destination;
    public final int z;

    public r_2(NavDestination destination) {
        this.destination = destination;
        // The constructor needs a non-null destination; use of wherever the destination may be
        // missing.
        this.z = destination.getId();
    }

    static r_2 of(NavDestination destination) {
        return destination == null ? null : new r_2(destination);
    }

    public e_2 g(int actionId) {
        return e_2.of(destination.getAction(actionId));
    }

    @Override
    public String toString() {
        return destination.toString();
    }

    public static final class a_2 {
        /**
         * Only holds the static b and is never instantiated.
         */
        private a_2() {
        }

        /** The resource name of the id, or the id itself when it has none. */
        public static String b(Context context, int id) {
            return NavDestination.getDisplayName(context, id);
        }
    }
}
