/*
 * Wraps the default FirebaseApp and keeps its application context in a.
 */
package k5;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * FirebaseApp under its short name: d() = getInstance() (IllegalStateException when there is no app),
 * a() = checkNotDeleted (through getName()), field a = the application context.
 */
public final class e_2 {
    public final Context a;

    private final FirebaseApp app;

    private e_2(FirebaseApp app) {
        this.app = app;
        this.a = app.getApplicationContext();
    }

    public static e_2 d() {
        return new e_2(FirebaseApp.getInstance());
    }

    public void a() {
        // The result is ignored; the call is made only for the check it performs on a deleted app.
        app.getName();
    }
}
