/*
 * Casts the module's stored application context to Application; a context of any other type would
 * throw ClassCastException.
 */
package c8;

import android.app.Application;

/** Hilt's provision of the application from the application-context module. */
public final class a_2 {
    public static Application a(s1.c module) {
        return (Application) module.applicationContext;
    }
}
