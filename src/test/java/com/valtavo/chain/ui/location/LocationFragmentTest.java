/*
 * Drives the location screen of the running app. Each test signs a user in, starts SingleActivity,
 * and lands on this screen because no location is stored. OK asks for ACCESS_FINE_LOCATION and
 * answerPermission returns the verdict to the activity. Fixes are then pushed through the shadow
 * LocationManager, and the tests check what lands in preferences and where navigation goes. The
 * order is fixed: the provider's enabled state is set before answering, because a disabled
 * provider leads to the settings resolution instead of a fix.
 */
package com.valtavo.chain.ui.location;

import static com.valtavo.chain.AppScreens.destination;
import static com.valtavo.chain.AppScreens.preferences;
import static com.valtavo.chain.AppScreens.settle;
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
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.LocationBaseBinding;
import app.dialogs.MessageDialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.AppScreens;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.SingleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;

/**
 * The location screen as the app opens it: a signed-in user without a stored location starts on it. The
 * permission request and the settings resolution go to Robolectric's activity, fixes come from its LocationManager.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationFragmentTest {
    final Application application = ApplicationProvider.getApplicationContext();
    /**
     * Field initializers run once per test instance, so every test gets the shadow of the current
     * application's LocationManager.
     */
    final ShadowLocationManager locations = shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE));
    SingleActivity activity;
    LocationFragment screen;

    @Before
    public void signIn() throws Exception {
        // reset signs out and clears the Play services caches. The sign-in that follows must
        // happen before start() so the first screen chosen is the location screen.
        AppScreens.reset();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.addAccount("located@example.org", "secret1", true);
        auth.signInWithEmailAndPassword("located@example.org", "secret1");
    }

    LocationBaseBinding start() {
        activity = AppScreens.start();
        screen = (LocationFragment) AppScreens.screen(activity);
        return screen.getBinding();
    }

    /** Taps OK and answers the permission request it makes. */
    void answerPermission(boolean granted) {
        screen.getBinding().okButton.performClick();
        settle();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions[0]);
        if (granted)
            shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The request code and permissions are echoed from the request itself, so the activity
        // routes the result back to the fragment that asked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
        settle();
        // Applies pending binding changes now, so visibilities read right after reflect the view
        // model's current state.
        screen.getBinding().executePendingBindings();
    }

    View progressBar() {
        // The progress bar is reached through the generated LocationBinding's mboundView3 field,
        // which LocationBaseBinding does not expose.
        return ((app.databinding.LocationBinding) screen.getBinding()).mboundView3;
    }

    static Location fix(double latitude, double longitude, long time) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The time is set so the test can check that it is stored as location_time.
        location.setTime(time);
        return location;
    }

    @Test
    public void grantedWithAFixStoresItAndGoesToMain() {
        LocationBaseBinding binding = start();
        assertEquals(View.VISIBLE, binding.okButton.getVisibility());
        assertEquals(View.GONE, progressBar().getVisibility());
        // The GPS provider is enabled before the answer, so granting goes straight to waiting for
        // a fix with no resolution step.
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        answerPermission(true);
        assertEquals(View.GONE, binding.okButton.getVisibility());
        // After the grant, OK is hidden and the progress bar shows while the screen waits for a
        // fix.
        assertEquals(View.VISIBLE, progressBar().getVisibility());

        locations.simulateLocation(fix(60.17, 24.94, 1_700_000_000_000L));
        settle();
        // The fix is stored as "latitude,longitude", and its time goes separately under
        // location_time.
        assertEquals("60.17,24.94", preferences().getString("location", null));
        assertEquals(1_700_000_000_000L, preferences().getLong("location_time", 0));
        assertEquals(R.id.main, destination(activity));
        // the updates were removed: a later fix changes nothing
        locations.simulateLocation(fix(1, 2, 3));
        settle();
        assertEquals("60.17,24.94", preferences().getString("location", null));
    }

    @Test
    public void deniedOffersTheAppSettingsAndOkOpensThem() {
        start();
        answerPermission(false);
        // The denial dialog is found by the tag the screen gives it in its child fragment manager.
        MessageDialogFragment dialog = (MessageDialogFragment) screen.getChildFragmentManager().findFragmentByTag("MessageDialogFragment");
        assertEquals(application.getString(R.string.location_denied_title),
                ((TextView) dialog.requireView().findViewById(R.id.dialog_title_text)).getText().toString());
        dialog.requireView().findViewById(R.id.dialog_ok_button).performClick();
        settle();
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, opened.getAction());
        // The settings intent targets this package by a package: URI.
        assertEquals("package:com.valtavo.chain", opened.getDataString());
        // The screen stays put after opening settings.
        assertEquals(R.id.location, destination(activity));
    }

    @Test
    public void settingsThatNeedAChangeRaiseTheResolutionAndItsOkTriesAgain() {
        LocationBaseBinding binding = start();
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        answerPermission(true);
        ShadowActivity.IntentForResult resolution = shadowOf(activity).getNextStartedActivityForResult();
        // With GPS off, the screen starts the location settings for a result instead of asking for
        // updates.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, resolution.intent.getAction());
        // the OK button is back for the answer; nothing is stored
        assertEquals(View.VISIBLE, binding.okButton.getVisibility());
        assertNull(preferences().getString("location", null));

        // the user turns the location on and answers OK: asked again (already granted), the fix follows
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // RESULT_OK goes to the activity's result path for that intent and leads to another try.
        shadowOf(activity).receiveResult(resolution.intent, Activity.RESULT_OK, new Intent());
        settle();
        locations.simulateLocation(fix(60.17, 24.94, 5));
        settle();
        assertEquals("60.17,24.94", preferences().getString("location", null));
        assertEquals(R.id.main, destination(activity));
    }

    @Test
    public void closeGoesToMainWithoutALocation() {
        start().closeButton.performClick();
        settle();
        assertEquals(R.id.main, destination(activity));
        // Close leaves without ever asking for the permission.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertNull(preferences().getString("location", null));
    }
}
