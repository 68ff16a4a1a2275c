/*
 * Holds the app object, the installations API and two Firebase Provider suppliers, which
 * AppServiceProvider and SessionServiceProvider read, with each provider's id choosing the field
 * that get returns.
 */
package app.di2;

import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

import g2.g_2;

import k5.e_2;

import k7.h_2;

public final class ServiceDependencies {

    public final FirebaseInstallationsApi installations;

    /**
     * SessionServiceProvider id 1 returns this supplier itself, without calling it.
     */
    public final Provider<h_2> remoteConfigSupplier;

    public final Provider<g_2> transportFactorySupplier;

    public final e_2 app;

    public ServiceDependencies(
            e_2 app,
            FirebaseInstallationsApi installations,
            Provider<h_2> remoteConfigSupplier,
            Provider<g_2> transportFactorySupplier) {
        this.app = app;
        this.installations = installations;
        this.remoteConfigSupplier = remoteConfigSupplier;
        this.transportFactorySupplier = transportFactorySupplier;
    }
}
