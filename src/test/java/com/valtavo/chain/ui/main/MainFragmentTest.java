/*
 * Drives the main screen end to end under Robolectric. Each test seeds preferences, the database
 * and a sign-in, and points the API base URL property at a MockWebServer. It then starts
 * SingleActivity and reads the screen's binding only after settle has run. The dispatcher blocks
 * every answer on the release latch, so a test can swap in a one-count latch to hold the network
 * and assert the interim state, such as cached rows or "Connecting…". It then counts the latch
 * down and settles to see the final state. VpnTunnel is a shared singleton, so setUp stops it and
 * each test begins disconnected.
 */
package com.valtavo.chain.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.MainBaseBinding;
import app.di.AppComponent;

import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.CustomApp;
import com.valtavo.chain.R;
import com.valtavo.chain.data.model.local.Config;
import com.valtavo.chain.ui.SingleActivity;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVpnService;

import vpn.VpnTunnel;

/**
 * The main screen as the app reaches it: SingleActivity under the app's Hilt application, a signed-in user with
 * a stored location routed from the first screen to the main screen, the app's Room database, and the API at
 * MockWebServer.
 */
@RunWith(RobolectricTestRunner.class)
public class MainFragmentTest {
    /**
     * Opens the default preferences file named after the package. The "location" stored here is
     * the value the configs request later carries, and "allowed_packages" is what the tunnel ends
     * up with.
     */
    static SharedPreferences preferences() {
        Context context = ApplicationProvider.getApplicationContext();
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    static AppComponent component() {
        // Reaches the application's component so tests write through the same DAO provider the app
        // uses. The casts throw ClassCastException if the test application is not a CustomApp
        // whose component is an AppComponent.
        return (AppComponent) ((CustomApp) ApplicationProvider.getApplicationContext()).i();
    }

    /**
     * Builds one config as JSON text with remote "secrets/<id>". For example, vpn("fi", …) gives
     * remote "secrets/fi", which the connect test sees fetched as /api/v2/secrets/fi. Values are
     * pasted in unescaped, so they must not contain quotes.
     */
    static String vpn(String id, String country, String city, String loc) {
        return "{\"id\":\"" + id + "\",\"country\":\"" + country + "\",\"city\":\"" + city + "\",\"remote\":\"secrets/" + id
                + "\",\"loc\":\"" + loc + "\",\"speed\":1.5,\"level\":1}";
    }

    /**
     * Helsinki comes before Berlin. With an empty cache the first entry ends up selected, which is
     * why the tap test starts from "Helsinki* Berlin".
     */
    static final String CONFIGS = "[" + vpn("fi", "FI", "Helsinki", "60.1,24.9") + "," + vpn("de", "DE", "Berlin", "52.5,13.4") + "]";

    MockWebServer server = new MockWebServer();
    /** Answers held back until the test releases them. */
    volatile CountDownLatch release = new CountDownLatch(0);
    /**
     * The dispatcher reads this on every /configs request, so a test that replaces it before start
     * changes what the list fetch receives.
     */
    MockResponse configsAnswer = new MockResponse().setBody(CONFIGS);
    SingleActivity activity;

    @Before
    public void setUp() throws Exception {
        // Drops the Room file so cached configs from an earlier test cannot appear in the list.
        // The name must match the app's database name.
        ApplicationProvider.getApplicationContext().deleteDatabase("my_app.db");
        // Uses commit rather than apply so the values are on disk before the activity starts.
        // "60.2,24.8" is the exact location later asserted in the POST body.
        preferences().edit().clear().putString("location", "60.2,24.8").commit();
        FirebaseAuth auth = FirebaseAuth.getInstance();
        auth.addAccount("main@example.com", "password1", true);
        // The signed-in user is what lets the first screen route on to main, which start asserts.
        auth.signInWithEmailAndPassword("main@example.com", "password1");
        // Without this, a CONNECTED state left by an earlier connect test would leak into the next
        // test.
        VpnTunnel.get().stop();
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) throws InterruptedException {
                // The default latch has count 0, so answers go out at once. If the 10 s wait times
                // out, the answer is sent anyway, so a test that forgets to count down only runs
                // slower.
                release.await(10, TimeUnit.SECONDS);
                // Matches the configs POST by its path suffix. Every other path, such as
                // /api/v2/secrets/fi, gets a body whose data echoes the path, and the connect test
                // reads that back as the tunnel config.
                if (request.getPath().endsWith("/configs"))
                    return configsAnswer;
                return new MockResponse().setBody("{\"data\":\"secret of " + request.getPath() + "\"}");
            }
        });
        server.start();
        // The trailing slash matters: relative paths like secrets/fi resolve under /api/v2/ only
        // because the base ends in one.
        System.setProperty("chain.api.base_url", server.url("/api/v2/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("chain.api.base_url");
        // Counts down before shutdown so a dispatcher thread still blocked on a held latch returns
        // instead of delaying shutdown by up to 10 s.
        release.countDown();
        server.shutdown();
        FirebaseAuth.getInstance().signOut();
    }

    SingleActivity start() {
        // setup() runs create, start and resume; the following settle lets the navigation from the
        // first screen to main complete.
        activity = Robolectric.buildActivity(SingleActivity.class).setup().get();
        settle();
        assertEquals(R.id.main, navController().getCurrentDestination().getId());
        // A progress of 0 means the list starts collapsed, which the list tests rely on as their
        // baseline.
        assertEquals(0f, binding().motionLayout.getProgress(), 0f);
        return activity;
    }

    /**
     * Lets the database, the server and the main thread finish what they were given, drawing the window as
     * each frame would (the motion layout moves as it is drawn).
     */
    void settle() {
        // Each round sleeps 25 ms of real time so Room and OkHttp threads can run, then advances
        // the paused main looper by 100 ms. Twenty rounds come to about 0.5 s of wall time and 2 s
        // of looper time per call.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            View window = activity.getWindow().getDecorView();
            // Draws only once the decor view has a size, because Bitmap.createBitmap throws on a
            // zero width.
            if (window.getWidth() > 0)
                window.draw(new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    NavHostFragment navHost() {
        return (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    NavController navController() {
        return navHost().getNavController();
    }

    MainFragment screen() {
        // The nav host's primary navigation fragment is the current destination; the cast fails
        // whenever main is not on top.
        return (MainFragment) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    MainBaseBinding binding() {
        return screen().getBinding();
    }

    String cities() {
        StringBuilder cities = new StringBuilder();
        // Renders the list as, for example, "Helsinki* Berlin": each city followed by * when
        // selected, separated by spaces, with the trailing space trimmed. Items arrive as Object,
        // hence the casts.
        for (Object config : screen().adapter.getCurrentList())
            cities.append(((Config) config).getCity()).append(((Config) config).getSelected() ? "*" : "").append(' ');
        return cities.toString().trim();
    }

    void storeCachedBerlin() throws Exception {
        // runBlocking holds the test thread until the suspend insert returns, so the row exists
        // before start. The row is stored as the selected one, which the test expects to see as
        // "Berlin*".
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                component().userDaoProvider.get().insertConfigs(Arrays.asList(new Config("de", "DE", "secrets/de", 1.5f, 1, "Berlin", "52.5,13.4", true)), continuation));
    }

    /**
     * ColorMatrix.setSaturation gives greyscale at 0 and the identity at 1; the result is the
     * expected array for comparison with the map filter.
     */
    static float[] saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix.getArray();
    }

    /**
     * Copies the matrix of the map overlay's colour filter into a fresh ColorMatrix so it can be
     * compared array-wise with saturation(…).
     */
    float[] mapMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((gb.b_2) binding().mapView.getOverlayManager()).s.j).getColorMatrix(matrix);
        return matrix.getArray();
    }

    int fabColor() {
        // Returns the default colour of the connect button's tint list, compared against fixed
        // ARGB values in the connect test.
        return binding().connectButton.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void listShowsTheCachedThenTheFetchedConfigsForTheStoredLocation() throws Exception {
        storeCachedBerlin();
        // Holding the configs fetch lets the first assertions see only the cached Berlin row.
        release = new CountDownLatch(1);
        start();
        assertEquals("Berlin*", cities());
        assertEquals("Germany", binding().selectedConfigTitleText.getText().toString());
        // The map centres on the selected config's loc, 52.5,13.4.
        assertEquals(52.5, binding().mapView.getMapCenter().getLatitude(), 0.01);

        // Releasing the fetch appends Helsinki after the cached Berlin, which stays selected.
        release.countDown();
        settle();
        assertEquals("Berlin* Helsinki", cities());
        // takeRequest returns the first recorded request, the configs POST whose JSON body carries
        // the stored location.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("{\"loc\":\"60.2,24.8\"}", request.getBody().readUtf8());
        assertEquals("Disconnected", binding().vpnStatusText.getText().toString());
    }

    @Test
    public void aFailedFetchShowsASnackbar() {
        // A 500 answer leaves nothing selected, so the title shows its placeholder and connect
        // stays disabled.
        configsAnswer = new MockResponse().setResponseCode(500);
        start();
        assertTrue(((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString().contains("500"));
        assertEquals("Select a server", binding().selectedConfigTitleText.getText().toString());
        assertFalse(binding().connectButton.isEnabled());
    }

    @Test
    public void tappingAServerSelectsItAndCollapsesTheListOncePer800Ms() {
        start();
        assertEquals("Helsinki* Berlin", cities());
        // Expands the list; the following progress of 1 confirms it.
        binding().motionLayout.findViewById(R.id.main_show_list_image_button).performClick();
        settle();
        assertEquals(1f, binding().motionLayout.getProgress(), 0f);
        // Measures and lays out the recycler at 400×800 so view holders exist at positions 0 and 1
        // before they are clicked.
        binding().configsRecycler.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        binding().configsRecycler.layout(0, 0, 400, 800);
        // Two taps back to back. Berlin, at position 1, is selected and the list collapses. The
        // tap on Helsinki right after falls inside the 800 ms window, so it is ignored and Berlin*
        // remains.
        binding().configsRecycler.findViewHolderForAdapterPosition(1).itemView.performClick();
        binding().configsRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals("Helsinki Berlin*", cities());
        assertEquals("Germany", binding().selectedConfigTitleText.getText().toString());
        assertEquals(13.4, binding().mapView.getMapCenter().getLongitude(), 0.1);
        assertEquals(0f, binding().motionLayout.getProgress(), 0f);
        assertTrue(binding().configsRecycler.findViewHolderForAdapterPosition(1).itemView.isSelected());
    }

    @Test
    public void backCollapsesAnExpandedListAndOtherwiseLeaves() {
        start();
        binding().motionLayout.findViewById(R.id.main_show_list_image_button).performClick();
        settle();
        assertEquals(1f, binding().motionLayout.getProgress(), 0f);
        // The first back only collapses the expanded list; the second, from the collapsed state,
        // finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertEquals(0f, binding().motionLayout.getProgress(), 0f);
        assertFalse(activity.isFinishing());
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectAsksForTheVpnPermissionLoadsTheSecretAndConnectsThenConnectAgainDisconnects() {
        // Stored before start so the set can be checked on the tunnel after connecting.
        preferences().edit().putStringSet("allowed_packages", new HashSet<>(Arrays.asList("p.one", "p.two"))).commit();
        start();
        // While disconnected, the map filter is fully desaturated.
        assertArrayEquals(saturation(0f), mapMatrix(), 0f);
        assertEquals(0xFF3F51B5, fabColor());

        binding().connectButton.performClick();
        // With the shadow's default VpnService prepare result, connect starts the permission
        // activity for result and leaves the tunnel disconnected.
        Intent permissionRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VpnTunnel.State.DISCONNECTED, VpnTunnel.get().getState());

        // Holds the secret fetch so the connecting state can be read before it completes.
        release = new CountDownLatch(1);
        shadowOf(activity).receiveResult(permissionRequest, Activity.RESULT_OK, null);
        // idle runs only the posted main-thread work, without settle's sleeps and drawing, so the
        // held request is still in flight.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connecting…", binding().vpnStatusText.getText().toString());
        assertFalse(binding().connectButton.isEnabled());
        assertArrayEquals(saturation(0.5f), mapMatrix(), 0f);

        release.countDown();
        settle();
        assertEquals(VpnTunnel.State.CONNECTED, VpnTunnel.get().getState());
        // The config is the echoed data for /api/v2/secrets/fi, which shows the selected Helsinki
        // entry's remote was fetched.
        assertEquals("secret of /api/v2/secrets/fi", VpnTunnel.get().getConfig());
        assertEquals(new HashSet<>(Arrays.asList("p.one", "p.two")), VpnTunnel.get().getAllowedPackages());
        assertEquals("Connected", binding().vpnStatusText.getText().toString());
        assertTrue(binding().connectButton.isEnabled());
        assertEquals(0xFF26A69A, fabColor());
        assertArrayEquals(saturation(1f), mapMatrix(), 0f);

        // A second click while connected disconnects and clears the tunnel's config.
        binding().connectButton.performClick();
        settle();
        assertEquals(VpnTunnel.State.DISCONNECTED, VpnTunnel.get().getState());
        assertNull(VpnTunnel.get().getConfig());
        assertEquals("Disconnected", binding().vpnStatusText.getText().toString());
    }

    @Test
    public void withThePermissionGrantedConnectGoesStraightOnAndAFailedSecretShowsASnackbar() throws Exception {
        // A null prepare result counts as an already granted permission, so no permission activity
        // is started.
        ShadowVpnService.setPrepareResult(null);
        start();
        // Consumes the configs request so the next takeRequest returns the secret fetch.
        server.takeRequest();
        // Every later request gets 404 with no latch wait.
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) {
                return new MockResponse().setResponseCode(404);
            }
        });
        binding().connectButton.performClick();
        settle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals("/api/v2/secrets/fi", server.takeRequest().getPath());
        assertTrue(((TextView) activity.findViewById(R.id.snackbar_text)).getText().toString().contains("404"));
        assertEquals(VpnTunnel.State.DISCONNECTED, VpnTunnel.get().getState());
        assertEquals("Disconnected", binding().vpnStatusText.getText().toString());
        // After the failed fetch, the button is enabled again so the user can retry.
        assertTrue(binding().connectButton.isEnabled());
    }

    @Test
    public void settingsButtonOpensSettings() {
        start();
        binding().settingsButton.performClick();
        settle();
        assertEquals(R.id.settings, navController().getCurrentDestination().getId());
    }
}
