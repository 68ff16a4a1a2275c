/*
 * Keeps the screen's inputs in fields (configs, selectedConfig, secretLoading) and in the tunnel
 * state vpnState, and render rebuilds one MainViewState from all of them whenever any changes. The
 * constructor adds vpnState as a source of viewState, renders once and then starts loadConfigs,
 * whose coroutines feed onConfigsChanged and onSelectedConfigChanged. A connect click goes through
 * onConnectClick: a permission request reaches the screen as a one-shot intentEvent, and once
 * permission is granted onActivityResultOk runs connect. Settings navigation uses the base class's
 * navigate.
 */
package com.valtavo.chain.ui.main;

import a4.r6_2;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.ColorMatrix;

import androidx.lifecycle.d0_2;

import app.dialog.DialogViewModel;
import app.event.EventLiveData;
import app.repository.FirebaseUserRepository;
import app.repository.FullConfigRepository;
import app.util.StateLiveData;

import cache.ImageCache;

import com.valtavo.chain.R;
import com.valtavo.chain.data.model.LocKt;
import com.valtavo.chain.data.model.local.Config;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import repository.PreferencesStore;
import repository.ProfileSettingsRepository;
import repository.SessionRepository;

import ui.main.MainViewState;

import vpn.VpnTunnel;

/**
 * The main screen: the server list (cached, then fetched for the stored location), the selected server's
 * title and place on the map, and the connect button that drives the VPN tunnel. Every change is rendered
 * into one MainViewState.
 */
public final class MainViewModel extends DialogViewModel {
    public final PreferencesStore preferencesStore;
    public final d0_2 vpnState;
    public final SessionRepository sessionRepository;
    public final FullConfigRepository fullConfigRepository;
    public final Resources resources;

    public final StateLiveData<MainViewState> viewState = new StateLiveData<>();
    /** Intents the screen starts for a result: the system's VPN permission request. */
    public final EventLiveData<Intent> intentEvent = new EventLiveData<>();
    public long lastClickTime;

    /**
     * Starts empty, so render can build a state before the first load result arrives.
     */
    public List<Config> configs = Collections.emptyList();
    /**
     * Null until the table reports a selection; while it is null the title asks for a server and
     * the connect button is disabled.
     */
    public Config selectedConfig;
    /** True while the selected server's secret is being loaded for a connect. */
    public boolean secretLoading;

    public MainViewModel(FirebaseUserRepository firebaseUserRepository, PreferencesStore preferencesStore,
            ProfileSettingsRepository profileSettingsRepository, d0_2 vpnState, SessionRepository sessionRepository,
            FullConfigRepository fullConfigRepository, r6_2 systemScreens, ImageCache imageCache, Resources resources) {
        this.preferencesStore = preferencesStore;
        this.vpnState = vpnState;
        this.sessionRepository = sessionRepository;
        this.fullConfigRepository = fullConfigRepository;
        this.resources = resources;
        // Every tunnel state change re-renders; as with any MediatorLiveData, the source is only
        // followed while viewState has an active observer.
        viewState.addSource(vpnState, state -> render());
        // Rendered before loadConfigs starts, so the screen has a state with an empty list
        // straight away.
        render();
        MainCoroutinesKt.loadConfigs(this);
    }

    /** The stored location ("lat,lon"), or null when none is stored. */
    public final String storedLocation() {
        String location = preferencesStore.sharedPreferences.getString("location", null);
        // An empty stored string counts as no location, the same as a missing key.
        return location == null || location.isEmpty() ? null : location;
    }

    /** The apps chosen to go through the VPN. */
    public final Set<String> allowedPackages() {
        // Returns an empty set, not null, when no choice is stored.
        return preferencesStore.sharedPreferences.getStringSet("allowed_packages", Collections.<String>emptySet());
    }

    public final void onConfigsChanged(List<Config> configs) {
        this.configs = configs;
        render();
    }

    public final void onSelectedConfigChanged(Config config) {
        this.selectedConfig = config;
        render();
    }

    /** Connected or connecting: disconnect. Else ask for the VPN permission when the system needs it, then connect. */
    public final void onConnectClick() {
        // Any value other than DISCONNECTED, including null before the tunnel reports a state,
        // makes the click disconnect.
        if (vpnState.getValue() != VpnTunnel.State.DISCONNECTED) {
            vpnState.disconnect();
            return;
        }
        // A non-null Intent is the permission request; when it is null no request is needed and
        // the connect goes ahead at once.
        Intent permissionRequest = vpnState.prepare();
        if (permissionRequest != null) {
            // Sent as a one-shot event, so a screen that observes again after being recreated does
            // not start the request a second time.
            intentEvent.i(permissionRequest);
        } else {
            onActivityResultOk();
        }
    }

    /** The VPN permission is granted: connect to the selected server. */
    public final void onActivityResultOk() {
        MainCoroutinesKt.connect(this);
    }

    public final void onSettingsClick() {
        navigate(new c1.a_2(R.id.action_go_to_settings));
    }

    public final VpnTunnel.State status() {
        VpnTunnel.State state = vpnState.getValue();
        // secretLoading comes first: while the secret loads, the status is CONNECTING whatever the
        // tunnel reports, and a null tunnel value reads as DISCONNECTED.
        return secretLoading ? VpnTunnel.State.CONNECTING : state == null ? VpnTunnel.State.DISCONNECTED : state;
    }

    public final void render() {
        VpnTunnel.State status = status();
        Config selected = selectedConfig;
        // This is an identity matrix unless a branch lowers the saturation, so the CONNECTED state
        // leaves the map colours as they are.
        ColorMatrix colorMatrix = new ColorMatrix();
        int statusText;
        int fabColor;
        // The map is grey while disconnected, half coloured while connecting, in full colour when connected.
        if (status == VpnTunnel.State.CONNECTED) {
            statusText = R.string.main_status_connected;
            fabColor = R.attr.colorSecondary;
        } else if (status == VpnTunnel.State.CONNECTING) {
            // 0.5 keeps half the colour saturation.
            colorMatrix.setSaturation(0.5f);
            statusText = R.string.main_status_connecting;
            fabColor = R.attr.colorPrimaryVariant;
        } else {
            colorMatrix.setSaturation(0f);
            statusText = R.string.main_status_disconnected;
            fabColor = R.attr.colorPrimary;
        }
        // The map point is the selected server's loc when it has one and otherwise the stored
        // location, which may be null; the last argument enables the button only when a server is
        // selected and the status is not CONNECTING.
        viewState.setValue(new MainViewState(titleOf(selected), configs,
                LocKt.toGeoPoint(selected != null && selected.getLoc() != null ? selected.getLoc() : storedLocation()),
                colorMatrix, statusText, fabColor, selected != null && status != VpnTunnel.State.CONNECTING));
    }

    /** The selected server's country name (string country_<code>); with none selected, the request to select one. */
    public final int titleOf(Config config) {
        if (config == null)
            return R.string.main_select_server;
        // A country code of US looks up the string named country_us; Locale.ROOT keeps the
        // lower-casing the same on every device language, and getIdentifier returns 0 when no such
        // string exists.
        int country = resources.getIdentifier("country_" + config.getCountry().toLowerCase(Locale.ROOT), "string", "com.valtavo.chain");
        // A country without its own string falls back to the generic unknown-country title.
        return country != 0 ? country : R.string.country_unknown;
    }
}
