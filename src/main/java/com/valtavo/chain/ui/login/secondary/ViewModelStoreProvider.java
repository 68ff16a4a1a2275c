/*
 * Supplies the ViewModelStore that holds the secondary screen's view model. d() resolves the owner
 * from the shared $owner$delegate holder and returns its getViewModelStore(), so the view model's
 * lifetime follows that store.
 */
package com.valtavo.chain.ui.login.secondary;

import androidx.lifecycle.ViewModelStore;

import g9.d_2;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class ViewModelStoreProvider extends j_2 implements a_2 {
    public final d_2 $owner$delegate;

    public ViewModelStoreProvider(d_2 lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final Object d() {
        ViewModelStore viewModelStore = ya.a_2.j(this.$owner$delegate).getViewModelStore();
        i_2.e("owner.viewModelStore", viewModelStore);
        return viewModelStore;
    }
}
