package deferred;

/** Firebase's inject Provider under the name CallbackAdapter gives it. */
public interface Deferred<T> extends com.google.firebase.inject.Provider<T> {
}
