/*
 * Has no logging methods, unlike Firebase Performance's AndroidLogger.
 */
package a7;

/**
 * Stand-in for Firebase Performance's AndroidLogger under its renamed name (Firebase Performance
 * is not served): the one instance, {@code d()} = getInstance().
 */
public class a_2 {

    private static final a_2 INSTANCE = new a_2();

    public static a_2 d() {
        return INSTANCE;
    }
}
