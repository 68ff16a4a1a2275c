/*
 * Supplies the activity's default CreationExtras from d(). SingleActivity's ViewModelLazy passes
 * them to the factory when it builds the view model.
 */
package com.valtavo.chain.ui;

import androidx.activity.ComponentActivity;

import p9.a_2;

import q9.j_2;

public final class ActivityOwnerProvider extends j_2 implements a_2 {

   public final ComponentActivity activity;

   public ActivityOwnerProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public final Object d() {
      return this.activity.getDefaultViewModelCreationExtras();
   }
}
