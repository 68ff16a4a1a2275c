package k7;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue under its renamed name (Firebase
 * Remote Config is not served): one config value and where it came from.
 */
public interface f_2 {

    /** getSource() */
    int a();

    /** asDouble() */
    double b();

    /** asString() */
    String c();

    /** asLong() */
    long d();

    /** asBoolean() */
    boolean e();
}
