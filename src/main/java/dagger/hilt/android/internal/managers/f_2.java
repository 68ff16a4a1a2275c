/*
 * Adds no behaviour: each short-named method calls the inherited one with the same arguments and
 * returns its result.
 */
package dagger.hilt.android.internal.managers;

import android.content.Context;

import androidx.fragment.app.Fragment;

/** Hilt's FragmentComponentManager under its short name: i is generatedComponent, b is findActivity. */
public class f_2 extends FragmentComponentManager {
    public f_2(Fragment fragment) {
        super(fragment);
    }

    public final Object i() {
        return generatedComponent();
    }

    public static Context b(Context context) {
        return findActivity(context);
    }
}
