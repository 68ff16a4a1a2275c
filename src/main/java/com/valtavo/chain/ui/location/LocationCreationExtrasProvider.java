/*
 * Supplies the CreationExtras for LocationFragment's view model. Each d() call resolves the owner
 * through ownerLazy and takes that owner's default extras when it implements
 * HasDefaultViewModelProviderFactory.
 */
package com.valtavo.chain.ui.location;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import g9.d_2;

import p9.a_2;

import q9.j_2;

public final class LocationCreationExtrasProvider extends j_2 implements a_2 {

   public final d_2 ownerLazy;

   public LocationCreationExtrasProvider(d_2 ownerLazy) {
      super(0);
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object d() {
      ViewModelStoreOwner owner = ya.a_2.j(this.ownerLazy);
      boolean hasDefaults = owner instanceof HasDefaultViewModelProviderFactory;
      CreationExtras extras = null;
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (hasDefaults) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         defaultsOwner = null;
      }
      // Extras stay null both for an owner without the interface and for one that returns null,
      // and both cases reach the fallback below.
      if (defaultsOwner != null) {
         extras = defaultsOwner.getDefaultViewModelCreationExtras();
      }
      // Falls back to empty extras when the owner supplies none.
      return extras == null ? y0.a_2.a_3.b : extras;
   }
}
