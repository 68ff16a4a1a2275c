/*
 * Gives only the token string; Firebase Auth's GetTokenResult also gives its claims and expiry.
 */
package com.google.firebase.auth;

/**
 * Stand-in for Firebase Auth's GetTokenResult (firebase-auth is not served): the signed-in user's id
 * token, as FirebaseUser.getIdToken gives it.
 */
public class GetTokenResult extends q5.j_2 {

    public GetTokenResult(String token) {
        super(token);
    }

    public String getToken() {
        return a;
    }
}
