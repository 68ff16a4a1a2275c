/*
 * Continuation that ignores its Void input and passes a fixed container on as an already-completed
 * task. Because the constructor always sets shouldUpdate, it first swaps the handler's cached
 * fetchTask for a completed task holding that same container.
 */
package remoteconfig;

import e4.h_2;
import e4.i_2;
import e4.l_2;

import remoteconfig.c;

public final class ActivateContinuation implements h_2 {
    public final ConfigFetchHandler handler;
    public final boolean shouldUpdate;
    public final c result;

    @Override
    public final i_2 j(Object input) {
        ConfigFetchHandler handler = this.handler;
        boolean update = shouldUpdate;
        c result = this.result;
        Void unused = (Void) input;
        if (update) {
            // Locking on the handler serializes this swap with getFetchTask, which is synchronized
            // on the same object.
            synchronized (handler) {
                handler.fetchTask = l_2.e(result);
            }
        } else {
            handler.getClass();
        }
        return l_2.e(result);
    }

    public ActivateContinuation(ConfigFetchHandler handler, c result) {
        this.handler = handler;
        shouldUpdate = true;
        this.result = result;
    }
}
