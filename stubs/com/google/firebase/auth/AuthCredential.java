/*
 * Holds only an id token, with no provider or sign-in method as Firebase Auth's AuthCredential
 * has.
 */
package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's AuthCredential (firebase-auth is not served): what an identity provider
 * gave the app to prove who signs in.
 */
public class AuthCredential {

    final String idToken;

    AuthCredential(String idToken) {
        this.idToken = idToken;
    }
}
