/*
 * Exposes the platform's email-address regular expression as one shared constant for input checks.
 */
package app.text;

import java.util.regex.Pattern;

/** android.util.Patterns under the name the login binding uses. */
public final class TextPatterns {
    public static final Pattern EMAIL = android.util.Patterns.EMAIL_ADDRESS;
}
