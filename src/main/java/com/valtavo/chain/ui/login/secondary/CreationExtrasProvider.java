/*
 * Supplies the CreationExtras for the secondary screen's view model. d() resolves the owner from
 * $owner$delegate and returns its default creation extras when it implements
 * HasDefaultViewModelProviderFactory; otherwise, or when those extras are null, it returns
 * y0.a_2.a_3.b.
 */
package com.valtavo.chain.ui.login.secondary;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import g9.d_2;

import p9.a_2;

import q9.j_2;

public final class CreationExtrasProvider extends j_2 implements a_2 {
    public final d_2 $owner$delegate;

    public CreationExtrasProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStoreOwner findOwner = ya.a_2.j(this.$owner$delegate);
        CreationExtras creationExtras = null;
        HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory;
        if (findOwner instanceof HasDefaultViewModelProviderFactory) {
            hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) findOwner;
        } else {
            hasDefaultViewModelProviderFactory = null;
        }
        if (hasDefaultViewModelProviderFactory != null) {
            creationExtras = hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras();
        }
        // Both a null extras value and an owner without the interface fall through to the same
        // fallback.
        return creationExtras == null ? y0.a_2.a_3.b : creationExtras;
    }
}
