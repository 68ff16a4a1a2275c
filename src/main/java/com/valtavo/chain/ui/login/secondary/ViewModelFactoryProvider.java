/*
 * Produces the ViewModelProvider.Factory for the secondary screen's view model. d() uses the
 * default factory of the owner resolved from $owner$delegate when that owner implements
 * HasDefaultViewModelProviderFactory and returns a non-null factory. Otherwise it falls back to
 * the fragment's own getDefaultViewModelProviderFactory().
 */
package com.valtavo.chain.ui.login.secondary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import g9.d_2;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class ViewModelFactoryProvider extends j_2 implements a_2 {
    public final Fragment $this_viewModels;
    public final d_2 $owner$delegate;

    public ViewModelFactoryProvider(Fragment fragment, d_2 lazy) {
        super(0);
        this.$this_viewModels = fragment;
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner findOwner = ya.a_2.j(this.$owner$delegate);
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (findOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) findOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        ViewModelProvider.Factory factory;
        // Because of the short-circuit, the owner's factory is asked for only after the interface
        // check has passed.
        if (hasDefaultViewModelProviderFactory == null
                || (factory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null) {
            factory = this.$this_viewModels.getDefaultViewModelProviderFactory();
        }
        i_2.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
        return factory;
    }
}
