/*
 * Returns the fragment it was given from d(). LocationStoreOwnerProvider uses it, so
 * LocationFragment's view model is stored in that fragment.
 */
package com.valtavo.chain.ui.location;

import androidx.fragment.app.Fragment;

import p9.a_2;

import q9.j_2;

public final class LocationOwnerProvider extends j_2 implements a_2 {

   public final Fragment fragment;

   public LocationOwnerProvider(Fragment fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public final Object d() {
      return this.fragment;
   }
}
