/*
 * Implementers write i, and Hilt's generatedComponent returns whatever i returns, with no caching
 * here.
 */
package y8;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's component holder, whose generatedComponent the code names i. */
public interface b_2 extends GeneratedComponentManager<Object> {
    Object i();

    @Override
    default Object generatedComponent() {
        return i();
    }
}
