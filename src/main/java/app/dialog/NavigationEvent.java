/*
 * Wraps one set of navigation directions for DialogEventHandler to resolve and follow.
 */
package app.dialog;

public final class NavigationEvent implements DialogEvent {
    public final c1.a_2 navDirections;

    @Override
    public final String toString() {
        return "NavigationEvent(navDirections=" + navDirections + ')';
    }

    public NavigationEvent(c1.a_2 navDirections) {
        this.navDirections = navDirections;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NavigationEvent)) return false;
        NavigationEvent navigationEvent = (NavigationEvent) other;
        if (!q9.i_2.a(navDirections, navigationEvent.navDirections)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the action id feeds the hash, so events with the same action but different
        // arguments share a hash; equals compares the whole directions object.
        return navDirections.a + 31;
    }
}
