/*
 * Answers whether a location is stored by checking the location string in the preferences;
 * needsLocation is simply its negation.
 */
package app.repository;

import android.content.SharedPreferences;

/** The app's preferences as the screens read them: the stored location among them. */
public class LocationRepository {
    public final SharedPreferences sharedPreferences;

    public LocationRepository(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    /** True once a location fix has been stored as "lat,lon" under "location". */
    public final boolean isLocationSaved() {
        // A missing key reads as the empty default and so counts as unsaved. Any non-empty text
        // counts as saved, whatever its format.
        return !sharedPreferences.getString("location", "").isEmpty();
    }

    /** A location is needed until one is stored. */
    public final boolean needsLocation() {
        return !isLocationSaved();
    }
}
