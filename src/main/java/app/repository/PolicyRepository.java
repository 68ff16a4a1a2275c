/*
 * Adds nothing to repository.PolicyRepository; the constructor passes both arguments to it
 * unchanged.
 */
package app.repository;

import android.content.SharedPreferences;
import android.content.res.Resources;

/** The same policy store, under the name the login screen uses. */
public class PolicyRepository extends repository.PolicyRepository {
    public PolicyRepository(SharedPreferences preferences, Resources resources) {
        super(preferences, resources);
    }
}
