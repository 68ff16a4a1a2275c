package app.di2;

import g2.g_2;

import k5.e_2;

import k7.h_2;

/**
 * Holds what the providers hand out. Every field is final and set once in the constructor, so a
 * provider always sees the values it was built with.
 */
public final class ServiceDependencies {

    public final p6.e_2 config;

    public final o6.b_2<h_2> sessionSupplier;

    public final o6.b_2<g_2> remoteConfigSupplier;

    public final e_2 app;

    public ServiceDependencies(
            e_2 app,
            p6.e_2 config,
            o6.b_2<h_2> sessionSupplier,
            o6.b_2<g_2> remoteConfigSupplier) {
        this.app = app;
        this.config = config;
        this.sessionSupplier = sessionSupplier;
        this.remoteConfigSupplier = remoteConfigSupplier;
    }
}
