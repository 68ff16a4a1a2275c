/*
 * Supplies the activity's ViewModelStore from d(). SingleActivity's ViewModelLazy keeps its view
 * model in that store, so the instance lasts as long as the activity's store does.
 */
package com.valtavo.chain.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import p9.a_2;

import q9.i_2;
import q9.j_2;

public final class ActivityViewModelStoreProvider extends j_2 implements a_2 {

   public final ComponentActivity activity;

   public ActivityViewModelStoreProvider(ComponentActivity componentActivity) {
      super(0);
      this.activity = componentActivity;
   }

   @Override
   public final Object d() {
      ViewModelStore store = this.activity.getViewModelStore();
      i_2.e("viewModelStore", store);
      return store;
   }
}
