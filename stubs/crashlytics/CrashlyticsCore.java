/*
 * Offers none of the proxy's methods that forward calls to the native component once it is set.
 */
package crashlytics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for Crashlytics' CrashlyticsNativeComponentDeferredProxy (named
 * {@code crashlytics.CrashlyticsCore}): holds the native component once it is available. The served class is final and keeps that reference private.
 */
public final class CrashlyticsCore {
    public final AtomicReference<NativeComponent> nativeComponent = new AtomicReference<>();
}
