/*
 * Keeps the preferences, the resources and a fixed list of two theme styles: blue at index 0 and
 * green at index 1.
 */
package app.repository;

import android.content.SharedPreferences;
import android.content.res.Resources;
import com.valtavo.chain.R;
import java.util.Arrays;
import java.util.List;

/** The colour themes the app offers; the chosen index is stored under "color_theme". */
public class ColorThemeRepository {
    public final SharedPreferences preferences;
    public final Resources resources;
    /**
     * Arrays.asList gives a fixed-size list, so themes can only be added by changing this line.
     */
    public final List<Integer> themes = Arrays.asList(R.style.Theme_Chain_Blue, R.style.Theme_Chain_Green);

    public ColorThemeRepository(SharedPreferences preferences, Resources resources) {
        this.preferences = preferences;
        this.resources = resources;
    }
}
