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
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.d0_2;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;
import androidx.test.core.app.ApplicationProvider;

import api.ApiService;

import app.databinding.MainBaseBinding;
import app.di.MainFragmentInjector;
import app.net.ApiBaseUrl;
import app.repository.FirebaseUserRepository;
import app.repository.FullConfigRepository;

import com.google.firebase.auth.FirebaseAuth;
import com.valtavo.chain.R;
import com.valtavo.chain.data.db.AppDb;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

import repository.PreferencesStore;
import repository.ProfileSettingsRepository;
import repository.SessionRepository;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vpn.VpnTunnel;

/**
 * The main screen in the app's navigation graph, its data from a real Room database and the API at
 * MockWebServer. The host stands in for the app's Hilt activity: its component gives the screen's Hilt base
 * what it asks for, and it puts a view model built from the real repositories into the screen's store. Other
 * destinations open as placeholder screens.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = MainFragmentTest.App.class)
public class MainFragmentTest {
    static AppDb db;

    public static class App extends android.app.Application implements GeneratedComponentManager<Object> {
        @Override
        public Object generatedComponent() {
            return new Component();
        }
    }

    public static class Host extends FragmentActivity implements GeneratedComponentManager<Object> {
        final Component component = new Component();

        @Override
        public Object generatedComponent() {
            return component;
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(R.style.Theme_Chain);
            FragmentManager manager = getSupportFragmentManager();
            manager.setFragmentFactory(new FragmentFactory() {
                @NonNull
                @Override
                public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
                    return className.equals(MainFragment.class.getName()) ? new MainFragment() : new Fragment();
                }
            });
            manager.registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                @Override
                public void onFragmentCreated(@NonNull FragmentManager fm, @NonNull Fragment fragment, Bundle state) {
                    if (fragment instanceof MainFragment)
                        new ViewModelProvider(fragment, new ViewModelProvider.Factory() {
                            @NonNull
                            @Override
                            public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
                                return (T) viewModel(fragment.requireContext());
                            }
                        }).get(MainViewModel.class);
                }
            }, true);
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.nav_host_fragment_container);
            setContentView(container);
            NavHostFragment host = new NavHostFragment();
            manager.beginTransaction().replace(container.getId(), host).setPrimaryNavigationFragment(host).commitNow();
            NavGraph graph = host.getNavController().getNavInflater().inflate(R.xml.nav_graph);
            graph.setStartDestination(R.id.main);
            host.getNavController().setGraph(graph);
        }
    }

    static final class Component implements GeneratedComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            FragmentComponentBuilder, FragmentComponent, MainFragmentInjector, DefaultViewModelFactories.FragmentEntryPoint,
            dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
        @Override
        public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
            return Collections.emptySet();
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            return this;
        }

        @Override
        public FragmentComponentBuilder fragment(Fragment fragment) {
            return this;
        }

        @Override
        public FragmentComponent build() {
            return this;
        }

        @Override
        public void inject() {
        }

        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(Collections.<String>emptySet(), null);
        }
    }

    static MainViewModel viewModel(Context context) {
        ApiService api = new Retrofit.Builder().baseUrl(ApiBaseUrl.get()).addConverterFactory(GsonConverterFactory.create())
                .build().create(ApiService.class);
        return new MainViewModel(new FirebaseUserRepository(FirebaseAuth.getInstance()), new PreferencesStore(preferences()),
                new ProfileSettingsRepository(preferences(), context.getResources()), new d0_2(context),
                new SessionRepository(db.configDao(), api), new FullConfigRepository(db.fullConfigDao(), api),
                new a4.r6_2(context, 1), new cache.ImageCache(context, new config.ImageCacheConfig(context, 2)), context.getResources());
    }

    static SharedPreferences preferences() {
        return ApplicationProvider.getApplicationContext().getSharedPreferences("app", Context.MODE_PRIVATE);
    }

    static String vpn(String id, String country, String city, String loc) {
        return "{\"id\":\"" + id + "\",\"country\":\"" + country + "\",\"city\":\"" + city + "\",\"remote\":\"secrets/" + id
                + "\",\"loc\":\"" + loc + "\",\"speed\":1.5,\"level\":1}";
    }

    static final String CONFIGS = "[" + vpn("fi", "FI", "Helsinki", "60.1,24.9") + "," + vpn("de", "DE", "Berlin", "52.5,13.4") + "]";

    MockWebServer server = new MockWebServer();
    /** Answers held back until the test releases them. */
    volatile CountDownLatch release = new CountDownLatch(0);
    MockResponse configsAnswer = new MockResponse().setBody(CONFIGS);
    Host activity;

    @Before
    public void setUp() throws Exception {
        preferences().edit().clear().commit();
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDb.class).build();
        VpnTunnel.get().stop();
        server.setDispatcher(new Dispatcher() {
            @NonNull
            @Override
            public MockResponse dispatch(@NonNull RecordedRequest request) throws InterruptedException {
                release.await(10, TimeUnit.SECONDS);
                if (request.getPath().endsWith("/configs"))
                    return configsAnswer;
                return new MockResponse().setBody("{\"data\":\"secret of " + request.getPath() + "\"}");
            }
        });
        server.start();
        System.setProperty("chain.api.base_url", server.url("/api/v2/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("chain.api.base_url");
        release.countDown();
        server.shutdown();
        db.close();
    }

    Host start() {
        activity = Robolectric.buildActivity(Host.class).setup().get();
        assertEquals(0f, binding().motionLayout.getProgress(), 0f);
        settle();
        return activity;
    }

    /**
     * Lets the database, the server and the main thread finish what they were given, drawing the window as
     * each frame would (the motion layout moves as it is drawn).
     */
    void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            android.view.View window = activity.getWindow().getDecorView();
            if (window.getWidth() > 0)
                window.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(window.getWidth(), window.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)));
        }
    }

    NavController navController() {
        return ((NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment()).getNavController();
    }

    MainFragment screen() {
        return (MainFragment) ((NavHostFragment) activity.getSupportFragmentManager().getPrimaryNavigationFragment())
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    MainBaseBinding binding() {
        return screen().getBinding();
    }

    String cities() {
        StringBuilder cities = new StringBuilder();
        for (Object config : screen().adapter.getCurrentList())
            cities.append(((com.valtavo.chain.data.model.local.Config) config).getCity()).append(((com.valtavo.chain.data.model.local.Config) config).getSelected() ? "*" : "").append(' ');
        return cities.toString().trim();
    }

    void storeCachedBerlin() throws Exception {
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                db.configDao().insertConfigs(Arrays.asList(new com.valtavo.chain.data.model.local.Config("de", "DE", "secrets/de", 1.5f, 1, "Berlin", "52.5,13.4", true)), continuation));
    }

    static float[] saturation(float saturation) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(saturation);
        return matrix.getArray();
    }

    float[] mapMatrix() {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((gb.b_2) binding().mapView.getOverlayManager()).s.j).getColorMatrix(matrix);
        return matrix.getArray();
    }

    int fabColor() {
        return binding().connectButton.getBackgroundTintList().getDefaultColor();
    }

    @Test
    public void listShowsTheCachedThenTheFetchedConfigsForTheStoredLocation() throws Exception {
        storeCachedBerlin();
        preferences().edit().putString("location", "60.2,24.8").commit();
        release = new CountDownLatch(1);
        start();
        assertEquals("Berlin*", cities());
        assertEquals("Germany", binding().selectedConfigTitleText.getText().toString());
        assertEquals(52.5, binding().mapView.getMapCenter().getLatitude(), 0.01);

        release.countDown();
        settle();
        assertEquals("Berlin* Helsinki", cities());
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("{\"loc\":\"60.2,24.8\"}", request.getBody().readUtf8());
        assertEquals("Disconnected", binding().vpnStatusText.getText().toString());
    }

    @Test
    public void aFailedFetchShowsASnackbar() {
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
        binding().motionLayout.findViewById(R.id.main_show_list_image_button).performClick();
        settle();
        assertEquals(1f, binding().motionLayout.getProgress(), 0f);
        binding().configsRecycler.measure(android.view.View.MeasureSpec.makeMeasureSpec(400, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        binding().configsRecycler.layout(0, 0, 400, 800);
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
        preferences().edit().putStringSet("allowed_packages", new HashSet<>(Arrays.asList("p.one", "p.two"))).commit();
        start();
        assertArrayEquals(saturation(0f), mapMatrix(), 0f);
        assertEquals(0xFF3F51B5, fabColor());

        binding().connectButton.performClick();
        Intent permissionRequest = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(VpnTunnel.State.DISCONNECTED, VpnTunnel.get().getState());

        release = new CountDownLatch(1);
        shadowOf(activity).receiveResult(permissionRequest, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connecting…", binding().vpnStatusText.getText().toString());
        assertFalse(binding().connectButton.isEnabled());
        assertArrayEquals(saturation(0.5f), mapMatrix(), 0f);

        release.countDown();
        settle();
        assertEquals(VpnTunnel.State.CONNECTED, VpnTunnel.get().getState());
        assertEquals("secret of /api/v2/secrets/fi", VpnTunnel.get().getConfig());
        assertEquals(new HashSet<>(Arrays.asList("p.one", "p.two")), VpnTunnel.get().getAllowedPackages());
        assertEquals("Connected", binding().vpnStatusText.getText().toString());
        assertTrue(binding().connectButton.isEnabled());
        assertEquals(0xFF26A69A, fabColor());
        assertArrayEquals(saturation(1f), mapMatrix(), 0f);

        binding().connectButton.performClick();
        settle();
        assertEquals(VpnTunnel.State.DISCONNECTED, VpnTunnel.get().getState());
        assertNull(VpnTunnel.get().getConfig());
        assertEquals("Disconnected", binding().vpnStatusText.getText().toString());
    }

    @Test
    public void withThePermissionGrantedConnectGoesStraightOnAndAFailedSecretShowsASnackbar() throws Exception {
        ShadowVpnService.setPrepareResult(null);
        start();
        server.takeRequest();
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
