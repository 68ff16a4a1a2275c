/*
 * The context given at construction is kept unchanged in a public final field for providers to
 * read.
 */
package s1;

import android.content.Context;

/** Hilt's application-context module: holds the application context. */
public final class c {
    public final Context applicationContext;

    public c(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
