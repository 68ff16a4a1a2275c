package com.valtavo.chain.ui.location;

import a3.g_2;

import a4.r6_2;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;

import androidx.databinding.ObservableBoolean;

import app.dialog.DialogViewModel;
import app.event.EventLiveData;
import app.repository.PreferencesRepository;

import com.valtavo.chain.R;
import com.valtavo.chain.data.model.LocKt;

import java.util.Iterator;
import java.util.List;

import q9.i_2;

import t3.e_2;

import app.sequences.h_2;
import app.sequences.j_2;

import x3.a_2;
import x3.b_2;

import y9.y0_2;

public final class LocationViewModel extends DialogViewModel {

   public final a_2 locationRepository;
   public final r6_2 navigator;
   public final PreferencesRepository preferences;
   public final Resources resources;
   public final ObservableBoolean loading = new ObservableBoolean(false);
   public final EventLiveData<String> locationText = new EventLiveData<>();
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
      // This is the only dialog key the view model answers, and getLabels returns it.
      this.requestKeys = j3.a_2.S("app_details");
   }

   // Cancels running child jobs, stops updates, stores the location and moves on to the main screen.
   public final void handleLocationResult(b_2 onRemoved, Location location) {
      // The scope's job is looked up first. When it exists, every child is cancelled so no pending
      // location work outlives this result.
      y0_2 job = k5.a_2.N(this).z().a(y0_2.b_2.s);
      if (job != null) {
         j_2 children = job.D();
         if (children != null) {
            Iterator<Object> iterator = children.iterator();
            while (true) {
               h_2<Object> childIterator = (h_2) iterator;
               if (!childIterator.hasNext()) {
                  break;
               }
               ((y0_2) childIterator.next()).e(null);
            }
         }
      }

      // A null listener means there are no updates to stop.
      if (onRemoved != null) {
         nb.a_2.a.a("LocationVM, removeLocationUpdates");
         this.locationRepository.a(onRemoved);
      }

      // Without a location nothing is stored, but navigation to the main screen still happens.
      if (location != null) {
         nb.a_2.a.a("LocationVM, putLocation");
         PreferencesRepository repository = this.preferences;
         repository.getClass();
         SharedPreferences.Editor editor = repository.sharedPreferences.edit();
         i_2.e("editor", editor);
         // Stored in the comma form that toGeoPoint parses. location_time holds the fix time in
         // milliseconds since the epoch.
         editor.putString("location", LocKt.toLoc(location));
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
      // Only choice 1 on this key acts; other choices and other keys are ignored.
      if (i_2.a(s, "app_details") && n == 1) {
         this.navigator.b("android.settings.APPLICATION_DETAILS_SETTINGS", "package:com.valtavo.chain");
      }
   }
}
