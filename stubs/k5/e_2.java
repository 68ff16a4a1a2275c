package k5;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * Part of the FirebaseApp stand-in: the renamed name of FirebaseApp that the Java code uses
 * ({@code d()} getInstance, {@code a()} checkNotDeleted, field {@code a} the application context).
 * {@link FirebaseApp} extends it, so both names are one app.
 */
public abstract class e_2 {
    /** The application context; null until {@link FirebaseApp#initializeApp(Context)}. */
    public Context a;

    public static FirebaseApp d() {
        return FirebaseApp.getInstance();
    }

    /** checkNotDeleted: this stand-in's apps are never deleted, so there is nothing to refuse. */
    public void a() {
    }
}
