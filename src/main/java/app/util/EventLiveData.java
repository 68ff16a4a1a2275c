/*
 * Each observer added through observe is wrapped in a gate that passes a value only while the
 * pending flag is raised, and the first gate to pass it lowers the flag again.
 */
package app.util;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A LiveData of one-shot events: each value set (null too) reaches an observer once and is not handed
 * again to one that observes later. i, send and emit set the value; d observes.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
    /**
     * Raised by every setValue and lowered by the first wrapped observer that delivers; one flag
     * serves all observers, so with several observers only the first one notified receives a given
     * value.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, value -> {
            // Checking and clearing the flag is one atomic step, so a value goes out once; an
            // observer added later is replayed the retained value, finds the flag down and
            // receives nothing.
            if (pending.compareAndSet(true, false))
                observer.onChanged(value);
        });
    }

    @Override
    public void setValue(T value) {
        // The flag must be up before super.setValue, which notifies active observers at once; in
        // the other order the gates would find it down and drop the value.
        pending.set(true);
        super.setValue(value);
    }

    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void i(T value) {
        setValue(value);
    }

    public final void send(T value) {
        setValue(value);
    }

    public final void emit(T value) {
        setValue(value);
    }
}
