/*
 * Keeps the SharedPreferences and Resources it is given as public final fields. The class is not
 * final, so other classes may extend it.
 */
package repository;

import android.content.SharedPreferences;
import android.content.res.Resources;

/** The stored policy agreement ("policy_agreement" in the app's preferences) and the policy texts. */
public class PolicyRepository {
    public final SharedPreferences preferences;
    public final Resources resources;

    public PolicyRepository(SharedPreferences preferences, Resources resources) {
        this.preferences = preferences;
        this.resources = resources;
    }
}
