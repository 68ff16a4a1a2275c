/*
 * Returns whatever the holder's d() gives, cast to w0_2, so a held object that is not a w0_2 fails
 * here with ClassCastException.
 */
package com.valtavo.chain.ui.main;

import androidx.lifecycle.w0_2;

import p9.a_2;

import q9.j_2;

public final class MainOwnerSupplier extends j_2 implements a_2 {
    public final a_2 holder;

    public MainOwnerSupplier(MainFragmentHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object d() {
        return (w0_2) this.holder.d();
    }
}
