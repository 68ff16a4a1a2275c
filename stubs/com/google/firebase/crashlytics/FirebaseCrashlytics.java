package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Crashlytics' FirebaseCrashlytics (Firebase is not served): keeps the last
 * 64 KB of log lines, as Crashlytics keeps them for the next crash report, and writes each line to
 * the Android log (tag "FirebaseCrashlytics"). {@link #getLines()} gives the kept lines.
 */
public class FirebaseCrashlytics {

    private static final int MAX_LOG_CHARS = 64 * 1024;
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final ArrayDeque<String> lines = new ArrayDeque<>();
    private int chars;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void log(String message) {
        lines.addLast(message);
        chars += message.length();
        while (chars > MAX_LOG_CHARS) chars -= lines.removeFirst().length();
        Log.d("FirebaseCrashlytics", message);
    }

    /** The kept lines, oldest first. */
    public synchronized List<String> getLines() {
        return new ArrayList<>(lines);
    }
}
