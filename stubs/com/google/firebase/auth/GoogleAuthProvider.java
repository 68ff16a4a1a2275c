package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's GoogleAuthProvider (firebase-auth is not served): turns a Google
 * Sign-In id token into a credential for FirebaseAuth.signInWithCredential.
 */
public class GoogleAuthProvider {

    /**
     * The access token is dropped, unlike Firebase Auth, whose credential keeps both tokens.
     */
    public static AuthCredential getCredential(String idToken, String accessToken) {
        return new AuthCredential(idToken);
    }
}
