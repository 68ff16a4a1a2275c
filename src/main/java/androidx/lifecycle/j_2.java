/*
 * Relays each source value via addSource; the source is observed only while this has active
 * observers.
 */
package androidx.lifecycle;

/** The LiveData that asLiveData returns, under its short name: it holds each value of that LiveData while observed. */
public final class j_2<T> extends MediatorLiveData<T> {
    public j_2(LiveData<T> source) {
        addSource(source, this::setValue);
    }
}
