/*
 * As a MediatorLiveData it can take other LiveData as sources through addSource, and an observer
 * added late is handed the retained latest value; d is observe under a short name.
 */
package app.util;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/** A screen's state as LiveData: every observer gets the latest value. d observes. */
public class StateLiveData<T> extends MediatorLiveData<T> {
    public final void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
