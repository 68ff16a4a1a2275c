/*
 * Returns the fragment given at construction on every d() call; PolicyFragment passes itself, and
 * PolicyOwnerSupplier reads it.
 */
package com.valtavo.chain.ui.policy;

import androidx.fragment.app.p_2;

import p9.a_2;

import q9.j_2;

public final class PolicyFragmentHolder extends j_2 implements a_2 {
    public final p_2 fragment;

    public PolicyFragmentHolder(p_2 fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object d() {
        return this.fragment;
    }
}
