package i8;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** Observers of the screens' one-shot events, one class for several; each hands the value to its function. */
public final class b_2 implements Observer<Object> {
    public final int id;
    public final Function1<Object, ?> function;

    public b_2(int id, Function1 function) {
        this.id = id;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        function.invoke(value);
    }
}
