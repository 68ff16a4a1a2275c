/*
 * Returns the CreationExtras that MainFragment hands to ya.a_2.m. It resolves the owner from
 * ownerLazy through ya.a_2.j and uses that owner's q() result when the owner is an o_2. A non-o_2
 * owner or a null result falls back to y0.a_2.a_3.b.
 */
package com.valtavo.chain.ui.main;

import androidx.lifecycle.o_2;
import androidx.lifecycle.w0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import g9.d_2;

import p9.a_2;

import q9.j_2;

public final class MainDefaultExtrasSupplier extends j_2 implements a_2 {
    public final d_2 ownerLazy;

    public MainDefaultExtrasSupplier(d_2 ownerLazy) {
        super(0);
        this.ownerLazy = ownerLazy;
    }

    @Override
    public final Object d() {
        w0_2 owner = ya.a_2.j(this.ownerLazy);
        o_2 factoryOwner;
        if (owner instanceof o_2) {
            factoryOwner = (o_2) owner;
        } else {
            factoryOwner = null;
        }
        CreationExtras extras = factoryOwner != null ? factoryOwner.q() : null;
        return extras == null ? y0.a_2.a_3.b : extras;
    }
}
