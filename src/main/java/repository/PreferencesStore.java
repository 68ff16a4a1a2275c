/*
 * Adds nothing to PreferencesRepository. It only passes the SharedPreferences through, so the
 * component can provide it as its own final type.
 */
package repository;

import android.content.SharedPreferences;
import app.repository.PreferencesRepository;

/** The app's preferences store as the application component provides it. */
public final class PreferencesStore extends PreferencesRepository {
    public PreferencesStore(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
