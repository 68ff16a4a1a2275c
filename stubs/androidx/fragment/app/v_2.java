/*
 * Lacks the type parameter and the default value of Firebase Performance's ConfigurationFlag.
 */
package androidx.fragment.app;

/**
 * Stand-in for Firebase Perf's ConfigurationFlag (the code names it {@code androidx.fragment.app.v_2};
 * it is no fragment class): the keys one perf setting is read under. q() getDeviceCacheFlag,
 * o() getRemoteConfigFlag, m() getMetadataFlag; a flag without a remote or metadata key gives null.
 */
public abstract class v_2 {
    public abstract String q();

    public String o() {
        return null;
    }

    public String m() {
        return null;
    }
}
