/*
 * Supplies the ViewModelStore of the owner resolved through ownerLazy. For AppSelectorFragment
 * that owner is the fragment, so its view model lives in the fragment's store and is cleared with
 * it.
 */
package com.valtavo.chain.ui.apps;

import androidx.lifecycle.ViewModelStore;

import g9.d_2;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class OwnerViewModelStoreProvider extends j_2 implements a_2 {

   public final d_2 ownerLazy;

   public OwnerViewModelStoreProvider(d_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object d() {
      ViewModelStore store = ya.a_2.j(this.ownerLazy).getViewModelStore();
      i_2.e("owner.viewModelStore", store);
      return store;
   }
}
