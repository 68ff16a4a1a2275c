package nb;

import timber.log.Timber;

/** Timber under its short name: {@code a} is its Forest. */
public final class a_2 {
    public static final a_3 a = new a_3();

    private a_2() {
    }

    /** Timber.Forest under its short name. */
    public static final class a_3 {
        /** Timber.d */
        public void a(String message, Object... args) {
            Timber.d(message, args);
        }

        /** Timber.e */
        public void b(String message, Object... args) {
            Timber.e(message, args);
        }
    }
}
