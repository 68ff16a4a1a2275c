/*
 * Gives only the user; Firebase Auth's AuthResult also gives additional user info and a
 * credential.
 */
package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthResult (firebase-auth is not served): the outcome of a sign-in,
 * holding the signed-in user.
 */
public class AuthResult {

    private final FirebaseUser user;

    AuthResult(FirebaseUser user) {
        this.user = user;
    }

    public FirebaseUser getUser() {
        return user;
    }
}
