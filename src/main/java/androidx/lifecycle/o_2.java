/*
 * Defaults that forward to the ViewModel factory and creation extras the implementing component
 * already provides.
 */
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** HasDefaultViewModelProviderFactory under its short name: p() is the default factory, q() its extras. */
public interface o_2 extends HasDefaultViewModelProviderFactory {
    default t0_2.b_2 p() {
        // of adds no wrapper when the factory already is a b_2.
        return t0_2.b_2.of(getDefaultViewModelProviderFactory());
    }

    default CreationExtras q() {
        return getDefaultViewModelCreationExtras();
    }
}
