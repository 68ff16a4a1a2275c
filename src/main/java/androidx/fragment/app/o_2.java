/*
 * Forwards every launcher call to the launcher the fragment registered, so the short type can be
 * passed around while results still reach the registered callback.
 */
package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** The launcher a fragment registers for an activity result, under its short name; a(input) launches it. */
public final class o_2 extends ActivityResultLauncher<Object> {
    private final ActivityResultLauncher<Object> launcher;

    public o_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        // The library's single-argument launch passes null options to the two-argument override
        // below, which reaches the wrapped launcher.
        launch(input);
    }

    @Override
    public void launch(Object input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    @Override
    public void unregister() {
        // Releases the wrapped registration, not just this wrapper.
        launcher.unregister();
    }

    @Override
    public ActivityResultContract<Object, ?> getContract() {
        return launcher.getContract();
    }
}
