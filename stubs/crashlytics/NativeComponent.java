package crashlytics;

/** Stand-in for Crashlytics' CrashlyticsNativeComponent; the code names none of its members, and the
 * served interface's many members would have to be written by every implementation. */
public interface NativeComponent {
}
