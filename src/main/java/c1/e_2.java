/*
 * Copies a NavAction's three values into fields at creation and converts its options with x_2.of;
 * of returns null for a null action instead of building one.
 */
package c1;

import android.os.Bundle;

import androidx.navigation.NavAction;

/** NavAction under its short name: a is the destination id, b the navigation options, c the default arguments. */
public final class e_2 {
    public final int a;
    public final x_2 b;
    public final Bundle c;

    private e_2(NavAction action) {
        a = action.getDestinationId();
        // An action without options leaves b null, because x_2.of passes null through.
        b = x_2.of(action.getNavOptions());
        c = action.getDefaultArguments();
    }

    static e_2 of(NavAction action) {
        return action == null ? null : new e_2(action);
    }
}
