/*
 * Adapts a Kotlin function to a LiveData Observer: every onChanged call passes the new value
 * straight to the stored function and discards whatever it returns.
 */
package f8;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observers of the screens, one class for several; each hands the new value to its function. */
public class c implements Observer<Object> {
    public final int id;
    public final Function1<Object, ?> function;

    public c(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
