/*
 * Supplies the ViewModelProvider.Factory for LocationFragment's view model. Each d() call resolves
 * the owner through ownerLazy and prefers its default factory. It turns to the fragment given at
 * construction only when the owner offers none.
 */
package com.valtavo.chain.ui.location;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import g9.d_2;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class LocationFactoryProvider extends j_2 implements a_2 {

   public final Fragment fragment;
   public final d_2 ownerLazy;

   public LocationFactoryProvider(Fragment fragment, d_2 ownerLazy) {
      super(0);
      this.fragment = fragment;
      this.ownerLazy = ownerLazy;
   }

   @Override
   public final Object d() {
      ViewModelStoreOwner owner = ya.a_2.j(this.ownerLazy);
      HasDefaultViewModelProviderFactory defaultsOwner;
      if (owner instanceof HasDefaultViewModelProviderFactory) {
         defaultsOwner = (HasDefaultViewModelProviderFactory) owner;
      } else {
         defaultsOwner = null;
      }

      // Uses the owner's factory, else the fragment's own.
      ViewModelProvider.Factory factory;
      // The assignment inside the condition happens only when defaultsOwner is non-null. If that
      // owner returns a null factory, the fragment's factory is used as well.
      if (defaultsOwner == null || (factory = defaultsOwner.getDefaultViewModelProviderFactory()) == null) {
         factory = this.fragment.getDefaultViewModelProviderFactory();
      }

      i_2.e("(owner as? HasDefaultVie\u2026tViewModelProviderFactory", factory);
      return factory;
   }
}
