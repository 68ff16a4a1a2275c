/*
 * Inherits isLocationSaved and needsLocation unchanged, passing the preferences up to
 * LocationRepository.
 */
package app.repository;

import android.content.SharedPreferences;

/** The same preferences store, under the name the location screen uses. */
public class PreferencesRepository extends LocationRepository {
    public PreferencesRepository(SharedPreferences sharedPreferences) {
        super(sharedPreferences);
    }
}
