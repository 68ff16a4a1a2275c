/*
 * Wraps a Fragment as a no-argument producer whose d() returns that same fragment on every call,
 * so it can seed the owner chain.
 */
package com.valtavo.chain.ui.login.primary;

import androidx.fragment.app.Fragment;

import p9.a_2;

import q9.j_2;

public final class HostFragmentProvider extends j_2 implements a_2 {
    public final Fragment $this_viewModels;

    public HostFragmentProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Object d() {
        return this.$this_viewModels;
    }
}
