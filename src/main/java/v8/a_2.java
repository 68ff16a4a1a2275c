package v8;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.t0_2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/** Hilt's DefaultViewModelFactories under its short name: a is getFragmentFactory. */
public final class a_2 {
    private a_2() {
    }

    public static t0_2.b_2 a(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return t0_2.b_2.of(DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory));
    }
}
