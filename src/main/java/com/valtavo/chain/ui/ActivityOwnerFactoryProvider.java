/*
 * Supplies the activity's default ViewModelProvider.Factory from d(). SingleActivity's
 * ViewModelLazy uses it as its factory producer when the view model is first requested.
 */
package com.valtavo.chain.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class ActivityOwnerFactoryProvider extends j_2 implements a_2 {

   public final ComponentActivity activity;

   public ActivityOwnerFactoryProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public final Object d() {
      ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
      i_2.e("defaultViewModelProviderFactory", factory);
      return factory;
   }
}
