package deferred;

/** Firebase's inject Provider under the name CallbackAdapter gives it (the same as {@code o6.b_2}). */
public interface Deferred<T> extends o6.b_2<T> {
}
