package o6;

/** Firebase's inject Provider under its short name. */
public interface b_2<T> extends com.google.firebase.inject.Provider<T> {
}
