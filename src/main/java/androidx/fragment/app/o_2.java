package androidx.fragment.app;

import androidx.activity.result.ActivityResultLauncher;

/** The launcher registerForActivityResult gives a fragment, under its short name: a(input) = launch(input). */
public final class o_2 {
    public final ActivityResultLauncher launcher;

    public o_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
