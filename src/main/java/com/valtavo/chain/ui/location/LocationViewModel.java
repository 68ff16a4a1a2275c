/*
 * Drives the location step behind LocationFragment. State is shared with the fragment through
 * loading, locationText and locationResult. Calls run in order: onPermissionResult first, then
 * requestLocation from the settings success listener, then handleLocationResult from each
 * delivered fix, which also receives the callback that produced it.
 */
package com.valtavo.chain.ui.location;

import a3.g_2;

import a4.r6_2;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Looper;

import androidx.databinding.ObservableBoolean;

import app.dialog.DialogViewModel;
import app.event.EventLiveData;
import app.repository.PreferencesRepository;

import com.valtavo.chain.R;
import com.valtavo.chain.data.model.LocKt;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

import java.util.Iterator;
import java.util.List;

import q9.i_2;

import t3.e_2;

import x3.a_2;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobKt;

public final class LocationViewModel extends DialogViewModel {

   public final a_2 locationRepository;
   public final r6_2 navigator;
   public final PreferencesRepository preferences;
   public final Resources resources;
   /**
    * Set true when the permission is granted; the settings failure listener sets it false again.
    */
   public final ObservableBoolean loading = new ObservableBoolean(false);
   public final EventLiveData<String> locationText = new EventLiveData<>();
   /**
    * Each g_2 error from the settings check is posted here, so LocationFragment can launch its
    * resolution.
    */
   public final EventLiveData<g_2> locationResult = new EventLiveData<>();
   public final List<String> requestKeys;

   public LocationViewModel(e_2 locationClient, r6_2 navigator, PreferencesRepository repository, Resources resources) {
      super();
      i_2.f("repository", repository);
      i_2.f("resources", resources);
      this.locationRepository = locationClient;
      this.navigator = navigator;
      this.preferences = repository;
      this.resources = resources;
      // The single key "app_details" serves three roles: getLabels returns it, the denial dialog
      // is tagged with it, and it is the only key onChoiceSelected acts on.
      this.requestKeys = j3.a_2.S("app_details");
   }

   // Cancels running child jobs, stops updates, stores the location and moves on to the main screen.
   public final void handleLocationResult(LocationCallback onRemoved, Location location) {
      // cancelChildren cancels only the child jobs of the scope's Job, so the scope itself stays
      // usable afterwards.
      JobKt.cancelChildren(k5.a_2.N(this).getCoroutineContext(), (CancellationException) null);

      // A null callback skips the removal step; storing and navigating still happen.
      if (onRemoved != null) {
         nb.a_2.a.a("LocationVM, removeLocationUpdates");
         this.locationRepository.a(onRemoved);
      }

      // A null location writes nothing, keeping any earlier stored value, but navigation below
      // still runs.
      if (location != null) {
         nb.a_2.a.a("LocationVM, putLocation");
         PreferencesRepository repository = this.preferences;
         repository.getClass();
         SharedPreferences.Editor editor = repository.sharedPreferences.edit();
         i_2.e("editor", editor);
         editor.putString("location", LocKt.toLoc(location));
         // location_time holds Location.getTime(), in milliseconds since the epoch, next to the
         // comma-joined string from LocKt.toLoc.
         editor.putLong("location_time", location.getTime());
         editor.apply();
         editor.apply();
      }

      this.navigate(new c1.a_2(R.id.action_go_to_main));
   }

   @Override
   public final List<String> getLabels() {
      return this.requestKeys;
   }

   // A positive answer to the "app_details" dialog opens the app's system settings.
   @Override
   public final void onChoiceSelected(int n, String s) {
      i_2.f("requestKey", s);
      // Both conditions must hold; any other key or choice value is ignored.
      if (i_2.a(s, "app_details") && n == 1) {
         this.navigator.b("android.settings.APPLICATION_DETAILS_SETTINGS", "package:com.valtavo.chain");
      }
   }

   // The answer to the permission request (ResultCallback 13). Granted: the location settings are checked for
   // an accurate fix; settings that need a change go to the fragment as their resolution, otherwise the first
   // fix goes to handleLocationResult. Denied: the "app_details" dialog offers the app's settings.
   public final void onPermissionResult(boolean granted) {
      if (!granted) {
         nb.a_2.a.a("LocationVM, permission denied");
         this.showMessageDialog(this.resources.getString(R.string.location_denied_title), this.resources.getString(R.string.location_denied_message), "app_details");
         return;
      }
      this.loading.set(true);
      // This one request serves both the settings check and, on success, the update request, so
      // both ask for high accuracy.
      final LocationRequest request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
      LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
      Task<LocationSettingsResponse> check = x3.c.getSettingsClient(this.locationRepository.getApplicationContext()).checkLocationSettings(settingsRequest);
      // Updates are requested only after the check succeeds; the response object itself is not
      // read.
      check.addOnSuccessListener(response -> this.requestLocation(request));
      check.addOnFailureListener(error -> {
         // The user may answer the resolution or ask again, so the OK button comes back.
         this.loading.set(false);
         nb.a_2.a.b("LocationVM, location settings: %s", error);
         // Only g_2 errors go to the fragment; any other failure is logged and nothing more
         // happens.
         if (error instanceof g_2) {
            this.locationResult.i((g_2) error);
         }
      });
   }

   private void requestLocation(LocationRequest request) {
      // The callback passes itself to handleLocationResult, so the callback that delivered the fix
      // is the one handed to locationRepository.a.
      final class FixCallback extends LocationCallback {
         @Override
         public final void onLocationResult(LocationResult result) {
            LocationViewModel.this.handleLocationResult(this, result.getLastLocation());
         }
      }
      nb.a_2.a.a("LocationVM, requestLocationUpdates");
      // The main looper is passed along with the request, so fixes are delivered on the main
      // thread.
      this.locationRepository.requestLocationUpdates(request, new FixCallback(), Looper.getMainLooper());
   }
}
