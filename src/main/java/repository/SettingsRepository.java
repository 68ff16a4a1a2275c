/*
 * Extends app.repository.PolicyRepository, not the same-named class in this package, and passes
 * its preferences and resources on unchanged.
 */
package repository;

import android.content.SharedPreferences;
import android.content.res.Resources;

/** The app's settings (the policy agreement among them) as the application component provides them. */
public final class SettingsRepository extends app.repository.PolicyRepository {
    public SettingsRepository(SharedPreferences preferences, Resources resources) {
        super(preferences, resources);
    }
}
