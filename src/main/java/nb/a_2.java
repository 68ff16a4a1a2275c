package nb;

import timber.log.Timber;

/** Timber under its renamed name: {@code a} is Timber's static Forest; a logs at debug, b at error. */
public final class a_2 {
    public static final a_3 a = new a_3();

    public static final class a_3 {
        public final void a(String message, Object... args) {
            Timber.Forest.d(message, args);
        }

        public final void b(String message, Object... args) {
            Timber.Forest.e(message, args);
        }
    }
}
