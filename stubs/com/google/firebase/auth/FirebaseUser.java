package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;

/**
 * Stand-in for Firebase Auth's FirebaseUser (firebase-auth is not served): an account of the
 * in-memory sign-in service in {@link FirebaseAuth}. The Java code names it {@code q5.i_2}.
 */
public class FirebaseUser extends q5.i_2 {

    private final FirebaseApp app;
    private final String uid;
    private final String email;
    volatile boolean emailVerified;

    FirebaseUser(FirebaseApp app, String uid, String email, boolean emailVerified) {
        this.app = app;
        this.uid = uid;
        this.email = email;
        this.emailVerified = emailVerified;
    }

    public String getUid() {
        return uid;
    }

    public String getEmail() {
        return email;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    public Task<Void> sendEmailVerification() {
        // Only records the mail in the outbox, where Firebase Auth sends a verification email.
        return FirebaseAuth.getInstance(app).sendMail("VERIFY_EMAIL", email);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return FirebaseAuth.getInstance(app).g(this, forceRefresh);
    }

    @Override
    public String K() {
        return getUid();
    }

    @Override
    public FirebaseApp Q() {
        return app;
    }
}
