package com.google.firebase.perf.session;

/** Stand-in for Firebase Perf's SessionManager: one instance per process. */
public class SessionManager {
    private static SessionManager instance;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }
}
