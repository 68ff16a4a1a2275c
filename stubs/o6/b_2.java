package o6;

/** Stand-in for Firebase's com.google.firebase.inject.Provider (named {@code o6.b_2}). */
public interface b_2<T> {
    T get();
}
