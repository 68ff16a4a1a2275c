/*
 * Adds nothing to EventObserver; id and function go to its constructor unchanged.
 */
package app.selector;

import app.location.EventObserver;

import p9.l_2;

/** The screens' observers under this name: EventObserver, which hands each new value to its function. */
public final class LambdaObserver extends EventObserver {

    public LambdaObserver(int id, l_2 function) {
        super(id, function);
    }
}
