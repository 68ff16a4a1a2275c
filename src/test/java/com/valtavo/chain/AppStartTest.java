package com.valtavo.chain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.util.TypedValue;

import androidx.navigation.fragment.NavHostFragment;
import androidx.test.core.app.ApplicationProvider;

import api.ApiService;

import app.di.AppComponent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valtavo.chain.ui.SingleActivity;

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
    public void appStartsWithTheStoredThemeOnTheFirstScreen() {
        Context context = ApplicationProvider.getApplicationContext();
        FirebaseAuth.getInstance().signOut();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("color_theme", 1).commit();
        SingleActivity activity = Robolectric.buildActivity(SingleActivity.class).setup().get();

        TypedValue primary = new TypedValue();
        activity.getTheme().resolveAttribute(com.google.android.material.R.attr.colorPrimary, primary, true);
        assertEquals(0xFF388E3C, primary.data);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertEquals(R.id.login_primary, host.getNavController().getCurrentDestination().getId());

        Timber.tag("start").d("planted");
        assertTrue(FirebaseCrashlytics.getInstance().getLines().contains("start, planted"));
    }

    @Test
    public void pushedHostReceivesTheNextApiCall() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("[]"));
        server.start();
        System.setProperty("chain.api.base_url", "http://localhost:1/api/v2/");
        try {
            Context context = ApplicationProvider.getApplicationContext();
            Intent push = new Intent(context, FirebaseMessagesService.class)
                    .putExtra("cnt_domain", server.getHostName()).putExtra("cnt_port", String.valueOf(server.getPort()));
            Robolectric.buildService(FirebaseMessagesService.class, push).create().startCommand(0, 1);

            FirebaseAuth auth = FirebaseAuth.getInstance();
            auth.addAccount("push@example.com", "password1", true);
            auth.signInWithEmailAndPassword("push@example.com", "password1");
            ApiService api = ((AppComponent) ((CustomApp) context).i()).providesLoadBalancerApiProvider.get();
            BuildersKt.runBlocking(Dispatchers.getIO(), (scope, continuation) -> api.fetchConfigs(continuation));
            assertEquals("/api/v2/configs", server.takeRequest().getPath());
        } finally {
            System.clearProperty("chain.api.base_url");
            server.shutdown();
        }
    }
}
