/*
 * Passes every value LiveData delivers to function.m. The id is stored but onChanged never reads
 * it, so all ids behave alike.
 */
package app.location;

import androidx.lifecycle.Observer;

import p9.l_2;

/** Observers of the screens, one class for several; each hands the new value to its function. */
public class EventObserver implements Observer<Object> {
    public final int id;
    public final l_2 function;

    public EventObserver(int id, l_2 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.m(value);
    }
}
