/*
 * Its constructor only passes id and function on to f8.c, adding nothing.
 */
package app.observer;

/** The screens' observer (f8.c) under the name the login and main screens use. */
public final class ObserverAdapter extends f8.c {
    public ObserverAdapter(int id, kotlin.jvm.functions.Function1 function) {
        super(id, function);
    }
}
