/*
 * Holds static view setters for layout expressions; the private constructor prevents instances.
 */
package app.binding;

import android.view.View;

/** Binding adapters of the layouts. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** A hidden view takes no room (GONE); otherwise it is VISIBLE. */
    public static void setHidden(View view, boolean hidden) {
        view.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }
}
