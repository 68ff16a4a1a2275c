/*
 * Test helpers shared by the screen tests. reset clears the Play services manifest caches through
 * reflection and signs out, and must run before start builds the activity. Every step that changes
 * the UI is followed by settle, which advances the main looper by 100 ms so posted and short
 * delayed work runs. navController, destination, navigate and screen all go through the
 * NavHostFragment held under R.id.nav_host_fragment, so they only work after start has built the
 * activity.
 */
package com.valtavo.chain;

import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.gms.common.wrappers.Wrappers;
import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.ui.SingleActivity;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;

/** Starts the app's SingleActivity as the launcher does and reaches the screen its navigation host shows. */
public final class AppScreens {
    private AppScreens() {
    }

    /** Nobody signed in, and play-services reads this test's manifest: login_primary stays the first screen. */
    public static void reset() throws Exception {
        forgetPlayServicesManifestCache();
        FirebaseAuth.getInstance().signOut();
    }

    /**
     * play-services-basement 18.9.0 reads the manifest's meta-data once per class loader, through the package
     * manager of the first context it was handed; Robolectric shares the class loader between test classes, so
     * both caches start again from this test's application.
     */
    public static void forgetPlayServicesManifestCache() throws Exception {
        // Both field names are looked up by string. If the library names them differently,
        // getDeclaredField throws NoSuchFieldException and reset fails before signOut runs.
        Field read = Class.forName("com.google.android.gms.common.internal.zzae").getDeclaredField("zzb");
        read.setAccessible(true);
        // The receiver is null because the field is static; false makes the next meta-data read
        // run again.
        read.setBoolean(null, false);
        Field wrappers = Wrappers.class.getDeclaredField("zzb");
        wrappers.setAccessible(true);
        Field packageManager = Wrappers.class.getDeclaredField("zza");
        packageManager.setAccessible(true);
        // wrappers.get(null) reads the static instance held by Wrappers, and its zza field is
        // cleared on that instance.
        packageManager.set(wrappers.get(null), null);
    }

    public static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ApplicationProvider.getApplicationContext());
    }

    public static SingleActivity start() {
        // setup() drives the activity through create, start, resume and visible, so its views are
        // attached before settle runs.
        SingleActivity activity = Robolectric.buildActivity(SingleActivity.class).setup().get();
        settle();
        return activity;
    }

    public static void settle() {
        // The main looper is paused, so tasks posted by the UI do not run until idled. idleFor
        // also runs delayed tasks that fall due within the 100 ms it advances the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static NavController navController(SingleActivity activity) {
        return host(activity).getNavController();
    }

    public static int destination(SingleActivity activity) {
        // Returns the id of the graph node currently on top of the back stack, such as
        // R.id.login_primary or R.id.main.
        return navController(activity).getCurrentDestination().getId();
    }

    /** The screen on show, after the given action of the graph. */
    public static Fragment navigate(SingleActivity activity, int actionId) {
        navController(activity).navigate(actionId);
        settle();
        return screen(activity);
    }

    public static Fragment screen(SingleActivity activity) {
        // The host marks the fragment it is showing as primary navigation fragment, so this is the
        // current screen rather than any child that happens to be added.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static NavHostFragment host(SingleActivity activity) {
        // The cast needs the fragment at nav_host_fragment to be a NavHostFragment; anything else
        // there throws ClassCastException.
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }
}
