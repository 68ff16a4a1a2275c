/*
 * Looks up the wrapped owner's lifecycle on every call, so observers registered through it stop
 * when the fragment's view is destroyed.
 */
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/** A fragment's view lifecycle owner as the screens hold it: its lifecycle is the view's. */
public final class u0 implements LifecycleOwner {
    private final LifecycleOwner owner;

    public u0(LifecycleOwner owner) {
        this.owner = owner;
    }

    @Override
    public Lifecycle getLifecycle() {
        return owner.getLifecycle();
    }
}
