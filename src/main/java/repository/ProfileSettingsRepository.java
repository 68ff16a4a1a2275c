/*
 * Adds no behaviour to ColorThemeRepository. Its constructor hands the preferences and resources
 * on in the same order, and no class can extend it further.
 */
package repository;

import android.content.SharedPreferences;
import android.content.res.Resources;
import app.repository.ColorThemeRepository;

/** The colour-theme settings as the application component provides them. */
public final class ProfileSettingsRepository extends ColorThemeRepository {
    public ProfileSettingsRepository(SharedPreferences preferences, Resources resources) {
        super(preferences, resources);
    }
}
