/*
 * Adapts a HostFragmentProvider into a producer of ViewModelStoreOwner: d() calls the wrapped
 * producer and casts the fragment it returns, which androidx Fragment implements.
 */
package com.valtavo.chain.ui.login.primary;

import androidx.lifecycle.ViewModelStoreOwner;

import p9.a_2;

import q9.j_2;

public final class ViewModelStoreOwnerProvider extends j_2 implements a_2 {
    public final a_2 $ownerProducer;

    public ViewModelStoreOwnerProvider(HostFragmentProvider ownerProducer) {
        super(0);
        this.$ownerProducer = ownerProducer;
    }

    @Override
    public final Object d() {
        return (ViewModelStoreOwner) this.$ownerProducer.d();
    }
}
