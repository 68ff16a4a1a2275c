/*
 * Replaces Application.onCreate under Robolectric so each test's application gets a fresh default
 * FirebaseApp.
 */
package com.valtavo.chain;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;

/**
 * Robolectric installs no manifest content providers, so Firebase's init provider never runs: this does its step,
 * the default FirebaseApp on this test's application (the one a test before it set up is forgotten first).
 */
@Implements(Application.class)
public class ShadowFirebaseInit extends ShadowApplication {
    @Implementation
    protected void onCreate() {
        // initializeApp throws IllegalStateException when a default app already exists, so the
        // instances left by an earlier test are cleared first.
        FirebaseApp.clearInstancesForTest();
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication());
    }
}
