package deferred;

/**
 * Stand-in for Firebase's inject Deferred (named {@code deferred.NativeRegistry}); its
 * DeferredHandler is {@link Listener}, whose handle the code names onNativeComponentAvailable.
 */
public interface NativeRegistry {
    interface Listener {
        void onNativeComponentAvailable(Deferred deferred);
    }
}
