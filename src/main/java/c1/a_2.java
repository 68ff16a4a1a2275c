/*
 * Wraps only an action id: the arguments are an empty Bundle made for each instance, and equality
 * and hashing look at the id alone.
 */
package c1;

import android.os.Bundle;
import androidx.navigation.NavDirections;

/** Navigation by an action id alone, with no arguments. */
public class a_2 implements NavDirections {
    public final int a;
    public final Bundle b = new Bundle();

    public a_2(int actionId) {
        a = actionId;
    }

    @Override
    public int getActionId() {
        return a;
    }

    @Override
    public Bundle getArguments() {
        return b;
    }

    @Override
    public boolean equals(Object other) {
        // Any arguments put into b are ignored here, so two instances with the same action id are
        // equal.
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public int hashCode() {
        // An action id of 5 gives 36; equal objects share an id, so they also share this hash.
        return a + 31;
    }
}
