/*
 * Shows the apps from AppSelectorViewModel in a recycler. The constructor wires the view model to
 * this fragment's own store and prepares the adapter, whose clicks go through AppClickHandler back
 * into that view model. observeData hands each list that appList emits to the adapter, and
 * initViews attaches the adapter to the binding's recycler. Both read it through
 * adapter.getValue(), so they work on one adapter.
 */
package com.valtavo.chain.ui.apps;

import androidx.fragment.app.u0;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import app.databinding.AppSelectorBaseBinding;
import app.dialog.DialogViewModel;
import app.selector.AppInfoAdapter;
import app.selector.BaseAppSelectorFragment;
import app.selector.LambdaObserver;

import com.valtavo.chain.R;

import g9.d_2;
import g9.h_2;
import g9.i_2;

import java.util.List;

import p9.a_2;
import p9.l_2;

import q9.j_2;
import q9.q_2;

public final class AppSelectorFragment extends BaseAppSelectorFragment<AppSelectorBaseBinding> {

   public static final int DEFAULT_FLAG;
   public final ViewModelLazy viewModel;
   public final h_2 adapter;
   public final int layoutId;

   static {
      DEFAULT_FLAG = 0;
   }

   public AppSelectorFragment() {
      this.layoutId = R.layout.fragment_app_selector;
      FragmentOwnerProvider fragmentOwnerProvider = new FragmentOwnerProvider(this);
      d_2 ownerLazy = k5.a_2.P(new StoreOwnerProvider(fragmentOwnerProvider));
      // Every provider resolves its owner through ownerLazy, which ends at FragmentOwnerProvider
      // and so at this fragment. The view model is therefore scoped to this fragment rather than
      // to its activity.
      this.viewModel = ya.a_2.m(this, q_2.a(AppSelectorViewModel.class), new OwnerViewModelStoreProvider(ownerLazy), new OwnerCreationExtrasProvider(ownerLazy), new OwnerFactoryProvider(this, ownerLazy));
      // Builds the adapter on first use; item clicks go to AppClickHandler.
      final class AdapterInitializer extends j_2 implements a_2 {
         public AdapterInitializer() {
            super(0);
         }

         @Override
         public final Object d() {
            return new AppInfoAdapter(new AppClickHandler(AppSelectorFragment.this));
         }
      }
      AdapterInitializer initializer = new AdapterInitializer();
      this.adapter = new h_2<>(initializer);
   }

   @Override
   public final void observeData() {
      LiveData appList = ((AppSelectorViewModel) this.viewModel.getValue()).appList;
      u0 owner = this.t();
      final class AppListCallback extends j_2 implements l_2 {
         @Override
         public final Object m(Object obj) {
            List list = (List) obj;
            AppSelectorFragment fragment = AppSelectorFragment.this;
            int flag = AppSelectorFragment.DEFAULT_FLAG;
            ((AppInfoAdapter) fragment.adapter.getValue()).e(list);
            return i_2.a;
         }

         public AppListCallback() {
            super(1);
         }
      }
      AppListCallback callback = new AppListCallback();
      // LiveData.observe drops this observer when owner is destroyed, so lists stop reaching the
      // adapter after that.
      appList.observe(owner, new LambdaObserver(0, callback));
   }

   @Override
   public final void initViews() {
      ((AppSelectorBaseBinding) this.getBinding()).recycler.setAdapter((AppInfoAdapter) this.adapter.getValue());
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public final DialogViewModel getViewModel() {
      // Returns the same instance that observeData and AppClickHandler use, typed as its
      // DialogViewModel base.
      return (AppSelectorViewModel) this.viewModel.getValue();
   }
}
