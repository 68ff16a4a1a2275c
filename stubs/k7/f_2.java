package k7;

/**
 * Stand-in for Firebase Remote Config's FirebaseRemoteConfigValue (named {@code k7.f_2}): a value
 * and where it came from. a() getSource, b() asDouble, c() asString, d() asLong, e() asBoolean.
 */
public interface f_2 {
    int a();

    double b();

    String c();

    long d();

    boolean e();
}
