/*
 * Adds no behaviour: its constructor passes id and function straight to f8.c.
 */
package app.function;

/** The screens' observer (f8.c) under a further name. */
public final class FunctionAdapter extends f8.c {
    public FunctionAdapter(int id, kotlin.jvm.functions.Function1 function) {
        super(id, function);
    }
}
