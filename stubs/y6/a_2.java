package y6;

/**
 * Stand-in for Firebase Perf's ConfigResolver (named {@code y6.a_2}): one instance per process,
 * from {@code e()} (getInstance).
 */
public class a_2 {
    private static a_2 instance;

    public static synchronized a_2 e() {
        if (instance == null) {
            instance = new a_2();
        }
        return instance;
    }
}
