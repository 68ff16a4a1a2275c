/*
 * Returns the ViewModelStore that the w() method gives for the owner resolved from ownerLazy
 * through ya.a_2.j; MainFragment passes this supplier to ya.a_2.m.
 */
package com.valtavo.chain.ui.main;

import androidx.lifecycle.ViewModelStore;

import g9.d_2;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class MainViewModelStoreSupplier extends j_2 implements a_2 {
    public final d_2 ownerLazy;

    public MainViewModelStoreSupplier(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        ViewModelStore store = ya.a_2.j(this.ownerLazy).w();
        i_2.e("owner.viewModelStore", store);
        return store;
    }
}
