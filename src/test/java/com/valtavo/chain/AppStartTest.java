/*
 * Two start-up checks run on the app as Robolectric builds it. The first stores a colour theme,
 * starts SingleActivity, and checks the resolved colorPrimary and the first screen. It then plants
 * a Timber line and polls the Crashlytics userlog files until that line appears. The second
 * delivers a push message naming a MockWebServer's host and port, then calls the API through the
 * app's component and checks that the request reached that server. Both tests wait for background
 * work by polling against a deadline of 5 seconds.
 */
package com.valtavo.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import api.ApiService;

import app.di.AppComponent;

import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.ui.SingleActivity;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void appStartsWithTheStoredThemeOnTheFirstScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        FirebaseAuth.getInstance().signOut();
        // commit() writes at once, so the theme is stored before the activity reads it in setup().
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("color_theme", 1).commit();
        SingleActivity activity = Robolectric.buildActivity(SingleActivity.class).setup().get();

        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true);
        // The resolved attribute must match this fixed ARGB value stored for color_theme 1.
        assertEquals(0xFF388E3C, primary.data);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.login_primary, host.getNavController().getCurrentDestination().getId());

        Timber.tag("start").d("planted");
        // The expected text is the tag and message as they appear together in the userlog.
        assertTrue(crashlyticsLogHolds("start, planted"));
    }

    @Test
    public void pushedHostReceivesTheNextApiCall() throws Exception {
        MockWebServer server = new MockWebServer();
        // Exactly one response is queued, and "[]" is enough for the one fetchConfigs call below.
        server.enqueue(new MockResponse().setBody("[]"));
        server.start();
        // The base URL property names a host other than the server's. A request arriving at the
        // server therefore shows that the pushed host replaced the configured one.
        System.setProperty("chain.api.base_url", "http://localhost:1/api/v2/");
        try {
            Context context = ApplicationProvider.getApplicationContext();
            deliverPush(context, server.getHostName(), String.valueOf(server.getPort()));

            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.addAccount("push@example.com", "password1", true);
            auth.signInWithEmailAndPassword("push@example.com", "password1");
            // The result of i() is cast to AppComponent so its providesLoadBalancerApiProvider can
            // hand out the ApiService.
            ApiService api = ((AppComponent) ((CustomApp) context).i()).providesLoadBalancerApiProvider.get();
            // The lambda passes runBlocking's continuation on to the suspend function
            // fetchConfigs. The test thread blocks on the IO dispatcher until the call returns.
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> api.fetchConfigs(continuation));
            // takeRequest waits for the request. The path joins the pushed server's /api/v2/ base
            // with configs.
            assertEquals("/api/v2/configs", server.takeRequest().getPath());
        } finally {
            // Clearing the property and shutting the server down in finally keeps them from
            // leaking into later tests when an assertion fails.
            System.clearProperty("chain.api.base_url");
            server.shutdown();
        }
    }

    // Crashlytics writes the session's log lines to its userlog file on a disk worker.
    private static boolean crashlyticsLogHolds(String line) throws Exception {
        Path root = new File(ApplicationProvider.getApplicationContext().getFilesDir(), ".crashlytics.v3").toPath();
        // Polls every 50 ms for up to 5 seconds and returns false once the deadline passes.
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            try (Stream<Path> files = Files.walk(root)) {
                // Path.endsWith compares whole name elements, so only files named exactly userlog
                // match, in any subdirectory of the root.
                for (Path file : (Iterable<Path>) files.filter(f -> f.endsWith("userlog"))::iterator)
                    if (new String(Files.readAllBytes(file)).contains(line))
                        return true;
            } catch (IOException | UncheckedIOException notYet) {
            }
        }
        return false;
    }

    // As Play services hands a push on: the c2dm broadcast reaches the library's receiver, which binds the app's
    // MESSAGING_EVENT service (Robolectric is given the service's binder) and hands it the message.
    private static void deliverPush(Context context, String host, String port) throws Exception {
        String pkg = context.getPackageName();
        Intent bind = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(pkg);
        // create() runs the service's onCreate, so the binder taken from it next belongs to a live
        // service.
        FirebaseMessagesService service = Robolectric.buildService(FirebaseMessagesService.class, bind).create().get();
        // Robolectric answers a bindService for this intent with the service's own binder, so the
        // receiver's bind reaches it in-process.
        shadowOf((Application) context).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(context, FirebaseMessagesService.class), service.onBind(bind));
        context.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(pkg)
                .putExtra("from", "000000000000").putExtra("cnt_domain", host).putExtra("cnt_port", port));
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Idles the main looper every 20 ms until cnt_port holds the port or 5 seconds pass. The
        // assertion after the loop reports a timeout as a value mismatch.
        for (long end = System.currentTimeMillis() + 5000; !port.equals(preferences.getString("cnt_port", null)) && System.currentTimeMillis() < end; Thread.sleep(20))
            shadowOf(Looper.getMainLooper()).idle();
        assertEquals(port, preferences.getString("cnt_port", null));
    }
}
