/*
 * Holds no session, unlike Firebase Performance's SessionManager.
 */
package com.google.firebase.perf.session;

/**
 * Stand-in for Firebase Performance's SessionManager (Firebase Performance is not served): the one
 * instance that Perf's session providers hand out.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
