package a7;

/**
 * Stand-in for Firebase Perf's AndroidLogger (named {@code a7.a_2}): one instance per process,
 * from {@code d()} (getInstance).
 */
public class a_2 {
    private static a_2 instance;

    public static synchronized a_2 d() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
