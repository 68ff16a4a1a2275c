package a2;

/** String building steps that the compiler moved out of their callers. */
public final class e_2 {
    public static String o(String first, String second) {
        return first + second;
    }

    public static StringBuilder s(String start) {
        return new StringBuilder(start);
    }
}
