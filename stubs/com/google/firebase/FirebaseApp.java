package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase's FirebaseApp (Firebase is not served): a named app that the Firebase
 * services of this folder are kept per. Only the default app exists.
 */
public class FirebaseApp extends k5.e_2 {

    public static final String DEFAULT_APP_NAME = "[DEFAULT]";

    private static final Map<String, FirebaseApp> INSTANCES = new HashMap<>();

    private final String name;

    protected FirebaseApp(String name) {
        this.name = name;
    }

    public static synchronized FirebaseApp getInstance() {
        FirebaseApp app = INSTANCES.get(DEFAULT_APP_NAME);
        if (app == null) {
            app = new FirebaseApp(DEFAULT_APP_NAME);
            INSTANCES.put(DEFAULT_APP_NAME, app);
        }
        return app;
    }

    public String getName() {
        return name;
    }

    /** Sets up the default app on the application's context (k5.e_2's field {@code a}). */
    public static synchronized FirebaseApp initializeApp(Context context) {
        FirebaseApp app = getInstance();
        app.a = context.getApplicationContext();
        return app;
    }
}
