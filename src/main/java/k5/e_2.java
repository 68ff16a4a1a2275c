package k5;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * FirebaseApp under its short name: d() = getInstance() (IllegalStateException when there is no app),
 * a() = checkNotDeleted (through getName()), field a = the application context. The same app keeps one wrapper.
 */
public final class e_2 {
    private static e_2 last;

    public final Context a;

    private final FirebaseApp app;

    private e_2(FirebaseApp app) {
        this.app = app;
        this.a = app.getApplicationContext();
    }

    public static synchronized e_2 d() {
        FirebaseApp app = FirebaseApp.getInstance();
        if (last == null || last.app != app)
            last = new e_2(app);
        return last;
    }

    public void a() {
        app.getName();
    }
}
