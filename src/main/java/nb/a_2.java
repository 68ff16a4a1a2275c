/*
 * The nested instance a forwards format strings and their arguments to Timber unchanged. Nothing
 * is written unless some Timber tree has been planted.
 */
package nb;

import timber.log.Timber;

/** Timber under its short name: a is its forest of planted trees; a logs at debug level, b at error level. */
public final class a_2 {
    public static final a_3 a = new a_3();

    public static final class a_3 {
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        public void b(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
