package com.valtavo.chain.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.LocationBaseBinding;
import app.dialog.DialogEvent;
import app.dialog.MessageDialogEvent;
import app.dialog.NavigationEvent;

import com.valtavo.chain.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The location screen's layout, binding and view model as the app builds them (the client as the view-model
 * factory builds it, the preferences store, the app-settings opener), on Robolectric's LocationManager.
 * LocationFragment joins them once app.callback.CallbackAdapter compiles; until then the test stands in for
 * its two observers: the permission request and the settings resolution are read off the view model.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationScreenTest {
    Application application;
    SharedPreferences preferences;
    ShadowLocationManager locations;
    LocationViewModel viewModel;
    LocationBaseBinding binding;
    final List<String> permissionRequests = new ArrayList<>();
    final List<a3.g_2> resolutions = new ArrayList<>();
    final List<DialogEvent> events = new ArrayList<>();

    @Before
    public void setUp() {
        application = ApplicationProvider.getApplicationContext();
        preferences = application.getSharedPreferences("app", Context.MODE_PRIVATE);
        locations = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
        viewModel = new LocationViewModel(new t3.e_2(application), new a4.r6_2(application, 1),
                new app.repository.PreferencesRepository(preferences), application.getResources());
        viewModel.locationText.observeForever(permissionRequests::add);
        viewModel.locationResult.observeForever(resolutions::add);
        viewModel.events.observeForever(events::add);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setTheme(R.style.Theme_Chain);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.fragment_location, null, false);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
    }

    void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
    }

    View progressBar() {
        return ((app.databinding.LocationBinding) binding).mboundView3;
    }

    Location fix(double latitude, double longitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(time);
        return location;
    }

    @Test
    public void okAsksForFineLocationAndLoadingHidesIt() {
        assertEquals(View.VISIBLE, binding.okButton.getVisibility());
        assertEquals(View.GONE, progressBar().getVisibility());
        binding.okButton.performClick();
        assertEquals(List.of(Manifest.permission.ACCESS_FINE_LOCATION), permissionRequests);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        viewModel.onPermissionResult(true);
        settle();
        assertEquals(View.GONE, binding.okButton.getVisibility());
        assertEquals(View.VISIBLE, progressBar().getVisibility());
    }

    @Test
    public void grantedWithAFixStoresItAndGoesToMain() {
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        viewModel.onPermissionResult(true);
        settle();
        locations.simulateLocation(fix(60.17, 24.94, 1_700_000_000_000L));
        settle();
        assertEquals("60.17,24.94", preferences.getString("location", null));
        assertEquals(1_700_000_000_000L, preferences.getLong("location_time", 0));
        assertEquals(List.of(new NavigationEvent(new c1.a_2(R.id.action_go_to_main))), events);
        // the updates were removed: a later fix changes nothing
        locations.simulateLocation(fix(1, 2, 3));
        settle();
        assertEquals("60.17,24.94", preferences.getString("location", null));
    }

    @Test
    public void deniedOffersTheAppSettingsAndTheirChoiceOpensThem() {
        viewModel.onPermissionResult(false);
        MessageDialogEvent dialog = (MessageDialogEvent) events.get(0);
        assertEquals("app_details", dialog.requestKey);
        assertEquals(application.getString(R.string.location_denied_title), dialog.title);
        viewModel.onChoiceSelected(1, "app_details");
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        assertEquals("package:com.valtavo.chain", opened.getDataString());
    }

    @Test
    public void settingsThatNeedAChangeRaiseTheResolution() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        viewModel.onPermissionResult(true);
        settle();
        assertEquals(1, resolutions.size());
        Intent resolution = shadowOf(resolutions.get(0).s.v).getSavedIntent();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, resolution.getAction());
        // the OK button is back for the answer; nothing is stored
        assertFalse(viewModel.loading.get());
        assertEquals(View.VISIBLE, binding.okButton.getVisibility());
        assertNull(preferences.getString("location", null));
    }

    @Test
    public void closeGoesToMainWithoutALocation() {
        binding.closeButton.performClick();
        assertEquals(List.of(new NavigationEvent(new c1.a_2(R.id.action_go_to_main))), events);
        assertTrue(permissionRequests.isEmpty());
        assertNull(preferences.getString("location", null));
    }
}
