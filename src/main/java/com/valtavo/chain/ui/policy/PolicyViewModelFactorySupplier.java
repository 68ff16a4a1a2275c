/*
 * Returns the view model factory that PolicyFragment hands to ya.a_2.m, resolving the owner from
 * ownerLazy through ya.a_2.j. When that owner is an o_2 whose p() is non-null, its factory is
 * used; otherwise the fragment's own p() is used.
 */
package com.valtavo.chain.ui.policy;

import androidx.fragment.app.p_2;
import androidx.lifecycle.o_2;
import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import g9.d_2;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class PolicyViewModelFactorySupplier extends j_2 implements a_2 {
    public final p_2 fragment;
    public final d_2 ownerLazy;

    public PolicyViewModelFactorySupplier(p_2 fragment, d_2 ownerLazy) {
        super(0);
        this.fragment = fragment;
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
        t0_2.b_2 factory;
        // The null check short-circuits, so p() is called only on an o_2 owner, and its result is
        // assigned and tested in one step.
        if (factoryOwner == null || (factory = factoryOwner.p()) == null) {
            factory = fragment.p();
        }
        i_2.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
        return factory;
    }

}
