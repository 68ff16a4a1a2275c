/*
 * Only holds the SharedPreferences it is given, in a public final field through which others read
 * and write.
 */
package app.repository;

import android.content.SharedPreferences;

/**
 * Holds the preferences where push messages store the API host ({@code cnt_domain}) and port
 * ({@code cnt_port}).
 */
public final class HostRepository {

    public final SharedPreferences preferences;

    public HostRepository(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
