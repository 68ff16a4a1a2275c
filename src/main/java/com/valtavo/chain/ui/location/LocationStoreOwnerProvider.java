/*
 * Narrows whatever the wrapped LocationOwnerProvider returns to a ViewModelStoreOwner.
 * LocationFragment builds ownerLazy from it for the other three providers.
 */
package com.valtavo.chain.ui.location;

import androidx.lifecycle.ViewModelStoreOwner;

import p9.a_2;

import q9.j_2;

public final class LocationStoreOwnerProvider extends j_2 implements a_2 {

   public final a_2 ownerProvider;

   public LocationStoreOwnerProvider(LocationOwnerProvider ownerProvider) {
      super(0);
      this.ownerProvider = ownerProvider;
   }

   @Override
   public final Object d() {
      return (ViewModelStoreOwner) this.ownerProvider.d();
   }
}
