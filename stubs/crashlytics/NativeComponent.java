package crashlytics;

/** Stand-in for Crashlytics' CrashlyticsNativeComponent; the code names none of its members. */
public interface NativeComponent {
}
