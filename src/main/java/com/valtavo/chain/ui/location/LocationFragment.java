/*
 * Runs the location screen, turning LocationViewModel's one-shot events into system requests. The
 * constructor wires the view model to this fragment's own store and builds two launchers: one from
 * a ResultCallback with a RequestPermission contract, and one from a CallbackAdapter with a
 * StartIntentSenderForResult contract. observeData binds the view model and sends each
 * locationText value to the permission launcher as the permission to ask for. It sends each
 * locationResult error's resolution intent to the other launcher.
 */
package com.valtavo.chain.ui.location;

import a3.g_2;

import android.content.IntentSender;

import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.o_2;
import androidx.fragment.app.u0;
import androidx.lifecycle.ViewModelLazy;

import app.callback.CallbackAdapter;
import app.databinding.LocationBaseBinding;
import app.event.EventLiveData;
import app.location.BaseLocationFragment;
import app.location.EventObserver;
import app.result.ResultCallback;
import app.selector.LambdaObserver;

import com.valtavo.chain.R;

import g9.d_2;
import g9.i_2;

import p9.l_2;

import q9.j_2;
import q9.q_2;

public final class LocationFragment extends BaseLocationFragment<LocationBaseBinding> {

   public static final int DEFAULT_FLAG;
   public final ViewModelLazy viewModel;
   public final o_2 permissionLauncher;
   public final o_2 settingsLauncher;
   public final int layoutId;

   static {
      DEFAULT_FLAG = 0;
   }

   public LocationFragment() {
      this.layoutId = R.layout.fragment_location;
      LocationOwnerProvider ownerProvider = new LocationOwnerProvider(this);
      d_2 ownerLazy = k5.a_2.P(new LocationStoreOwnerProvider(ownerProvider));
      // The owner chain ends at LocationOwnerProvider, so all three providers resolve to this
      // fragment and the view model is scoped to it.
      this.viewModel = ya.a_2.m(this, q_2.a(LocationViewModel.class), new LocationViewModelStoreProvider(ownerLazy), new LocationCreationExtrasProvider(ownerLazy), new LocationFactoryProvider(this, ownerLazy));
      ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
      this.permissionLauncher = this.U(new ResultCallback(13, this), permissionContract);
      ActivityResultContracts.StartIntentSenderForResult intentSenderContract = new ActivityResultContracts.StartIntentSenderForResult();
      // Both launchers are fields built here in the constructor, so they already exist when the
      // observers in observeData use them.
      this.settingsLauncher = this.U(new CallbackAdapter(14, this), intentSenderContract);
   }

   @Override
   public final void observeData() {
      // The binding gets the same view model instance whose events are observed below.
      getBinding().setViewModel(getViewModel());
      EventLiveData<String> locationText = getViewModel().locationText;
      u0 owner = this.t();
      final class PermissionObserver extends j_2 implements l_2 {
         @Override
         public final Object m(Object unit) {
            String permission = (String) unit;
            LocationFragment.this.permissionLauncher.a(permission);
            return i_2.a;
         }

         public PermissionObserver() {
            super(1);
         }
      }
      PermissionObserver permissionObserver = new PermissionObserver();
      locationText.observe(owner, new EventObserver(0, permissionObserver));

      EventLiveData<g_2> resultData = getViewModel().locationResult;
      u0 owner2 = this.t();
      final class SettingsObserver extends j_2 implements l_2 {
         @Override
         public final Object m(Object result) {
            // Launches the resolution intent carried by the settings error.
            g_2 settingsResult = (g_2) result;
            o_2 launcher = LocationFragment.this.settingsLauncher;
            IntentSender intentSender = settingsResult.s.v.getIntentSender();
            // The request carries no fill-in intent and a zero flags mask and value, so the sender
            // is launched exactly as the error provides it.
            launcher.a(new IntentSenderRequest(intentSender, null, 0, 0));
            return i_2.a;
         }

         public SettingsObserver() {
            super(1);
         }
      }
      SettingsObserver settingsObserver = new SettingsObserver();
      resultData.observe(owner2, new LambdaObserver(2, settingsObserver));
   }

   @Override
   public final void initViews() {
   }

   @Override
   public final int getLayoutId() {
      return this.layoutId;
   }

   @Override
   public final LocationViewModel getViewModel() {
      // The lazy creates the view model on the first call and returns that same instance
      // afterwards.
      return (LocationViewModel) this.viewModel.getValue();
   }
}
