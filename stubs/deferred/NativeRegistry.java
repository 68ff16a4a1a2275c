/*
 * Declares no whenAvailable, so nothing can be registered through it, unlike Firebase's Deferred.
 */
package deferred;

/**
 * Stand-in for Firebase's inject Deferred (named {@code deferred.NativeRegistry}); its
 * DeferredHandler is {@link Listener}, whose handle the code names onNativeComponentAvailable and
 * gives the code's own {@code deferred.Deferred}, so the served interface can't stand under this name.
 */
public interface NativeRegistry {
    interface Listener {
        void onNativeComponentAvailable(Deferred deferred);
    }
}
