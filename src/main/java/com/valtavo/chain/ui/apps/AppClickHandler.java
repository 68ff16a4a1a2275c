/*
 * Handles a clicked AppInfo for AppSelectorFragment. m resolves the fragment's view model, starts
 * an AppSelectionBlock for that app and view model, then returns g9.i_2.a.
 */
package com.valtavo.chain.ui.apps;

import app.selector.AppSelectionBlock;

import com.valtavo.chain.data.model.local.AppInfo;

import p9.l_2;

import q9.i_2;
import q9.j_2;

public final class AppClickHandler extends j_2 implements l_2 {

   public final AppSelectorFragment fragment;

   public AppClickHandler(AppSelectorFragment appSelectorFragment) {
      super(1);
      this.fragment = appSelectorFragment;
   }

   @Override
   public final Object m(Object obj) {
      AppInfo appInfo = (AppInfo) obj;
      i_2.f("it", appInfo);
      // Looked up at click time, so the handler works on the same view model instance that the
      // fragment observes.
      AppSelectorViewModel appSelectorViewModel = (AppSelectorViewModel) fragment.viewModel.getValue();
      appSelectorViewModel.getClass();
      // Handles the clicked app in a coroutine of the view model's scope.
      a4.e_2.u(k5.a_2.N(appSelectorViewModel), null, 0, new AppSelectionBlock(appInfo, appSelectorViewModel, null), 3);
      return g9.i_2.a;
   }
}
