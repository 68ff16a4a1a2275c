/*
 * Answers every call at once from memory with completed tasks, where Firebase Auth calls its
 * backend. Failures here are plain Exceptions, not FirebaseAuthException subclasses with error
 * codes.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Firebase Auth's FirebaseAuth (firebase-auth is not served): a sign-in service that keeps
 * its accounts in memory. None exist by default; a test or a run adds one with
 * {@code FirebaseAuth.getInstance().addAccount(email, password, emailVerified)} (password null for
 * an account that signs in with Google only).
 * <ul>
 * <li>Email sign-in succeeds only with the account's password; a Google credential signs in the
 * account whose email its id token (a JWT) names in its "email" claim.</li>
 * <li>The signed-in user is the current user (field {@code f}, getCurrentUser()) and gets an id
 * token: an unsigned JWT naming its uid and email, valid for an hour.</li>
 * <li>Mails the service would send are kept in {@link #getOutbox()} as "VERIFY_EMAIL email" and
 * "PASSWORD_RESET email".</li>
 * </ul>
 */
public class FirebaseAuth {

    static final String NO_USER = "There is no user record corresponding to this identifier. The user may have been deleted.";
    static final String WRONG_PASSWORD = "The password is invalid or the user does not have a password.";
    static final String BAD_CREDENTIAL = "The supplied auth credential is malformed or has expired.";
    private static final long TOKEN_LIFETIME_SECONDS = 3600;

    private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();

    private final FirebaseApp app;
    private final Map<String, FirebaseUser> users = new HashMap<>();
    private final Map<String, String> passwords = new HashMap<>();
    private final Map<String, GetTokenResult> tokens = new HashMap<>();
    private final Map<String, Long> tokenExpiries = new HashMap<>();
    private final List<String> outbox = new ArrayList<>();

    /** The signed-in user (getCurrentUser()); null when nobody is signed in. */
    public volatile FirebaseUser f;

    private FirebaseAuth(FirebaseApp app) {
        this.app = app;
    }

    public static FirebaseAuth getInstance() {
        return getInstance(FirebaseApp.getInstance());
    }

    public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
        FirebaseAuth auth = INSTANCES.get(app);
        if (auth == null) {
            auth = new FirebaseAuth(app);
            INSTANCES.put(app, auth);
        }
        return auth;
    }

    /** Adds an account to the service (see the class comment). */
    public synchronized FirebaseUser addAccount(String email, String password, boolean emailVerified) {
        FirebaseUser user = new FirebaseUser(app, UUID.randomUUID().toString().replace("-", ""), email, emailVerified);
        users.put(key(email), user);
        passwords.put(key(email), password);
        return user;
    }

    public FirebaseUser getCurrentUser() {
        return f;
    }

    public synchronized Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        FirebaseUser user = users.get(key(email));
        if (user == null) return Tasks.forException(new Exception(NO_USER));
        String stored = passwords.get(key(email));
        if (stored == null || !stored.equals(password)) return Tasks.forException(new Exception(WRONG_PASSWORD));
        return signIn(user);
    }

    public synchronized Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String email = null;
        String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.");
        try {
            // The token's signature and expiry are never checked; Firebase Auth has its backend
            // verify the Google id token.
            JsonObject claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8), JsonObject.class);
            email = claims.get("email").getAsString();
        } catch (RuntimeException e) {
            return Tasks.forException(new Exception(BAD_CREDENTIAL));
        }
        FirebaseUser user = users.get(key(email));
        if (user == null) return Tasks.forException(new Exception(NO_USER));
        return signIn(user);
    }

    public synchronized Task<Void> sendPasswordResetEmail(String email) {
        if (!users.containsKey(key(email))) return Tasks.forException(new Exception(NO_USER));
        return sendMail("PASSWORD_RESET", email);
    }

    public void signOut() {
        // Only clears the current user; no auth state or id token listeners exist to be told,
        // unlike in Firebase Auth.
        f = null;
    }

    /** The user's id token (what FirebaseUser.getIdToken calls); a new one when forced or expired. */
    public synchronized Task<GetTokenResult> g(q5.i_2 user, boolean forceRefresh) {
        FirebaseUser known = users.get(key(((FirebaseUser) user).getEmail()));
        if (known != user) return Tasks.forException(new Exception(NO_USER));
        long now = System.currentTimeMillis() / 1000;
        Long expiry = tokenExpiries.get(known.getUid());
        if (forceRefresh || expiry == null || expiry <= now) {
            JsonObject header = new JsonObject();
            // Tokens here are unsigned, whereas Firebase Auth signs its id tokens with RS256.
            header.addProperty("alg", "none");
            header.addProperty("typ", "JWT");
            JsonObject claims = new JsonObject();
            claims.addProperty("sub", known.getUid());
            claims.addProperty("email", known.getEmail());
            claims.addProperty("email_verified", known.isEmailVerified());
            claims.addProperty("iat", now);
            claims.addProperty("exp", now + TOKEN_LIFETIME_SECONDS);
            tokens.put(known.getUid(), new GetTokenResult(base64(header) + "." + base64(claims) + "."));
            tokenExpiries.put(known.getUid(), now + TOKEN_LIFETIME_SECONDS);
        }
        return Tasks.forResult(tokens.get(known.getUid()));
    }

    /** The mails sent so far, oldest first. */
    public synchronized List<String> getOutbox() {
        return new ArrayList<>(outbox);
    }

    synchronized Task<Void> sendMail(String type, String email) {
        outbox.add(type + " " + email);
        return Tasks.forResult(null);
    }

    private Task<AuthResult> signIn(FirebaseUser user) {
        f = user;
        return Tasks.forResult(new AuthResult(user));
    }

    private static String key(String email) {
        return email == null ? null : email.trim().toLowerCase(Locale.ROOT);
    }

    private static String base64(JsonObject json) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(json.toString().getBytes(StandardCharsets.UTF_8));
    }
}
