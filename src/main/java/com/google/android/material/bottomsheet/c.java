/*
 * Short names for two fragment calls; call a0 before g0, so the arguments are in place when show
 * adds the dialog fragment.
 */
package com.google.android.material.bottomsheet;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/** BottomSheetDialogFragment under its short name: a0 sets the arguments, g0 shows it. */
public class c extends BottomSheetDialogFragment {

    public final void a0(Bundle arguments) {
        setArguments(arguments);
    }

    public final void g0(FragmentManager manager, String tag) {
        show(manager, tag);
    }
}
