/*
 * Each helper hands its arguments unchanged to one library call and returns the result; only h
 * adds a step, wrapping the LiveData in j_2.
 */
package a4;

import dagger.internal.Preconditions;

/** Static helpers of several libraries under one short name. */
public class e_2 {
    public static <T> T l(T instance) {
        // Returns the instance itself, or throws NullPointerException when a provides method
        // handed back null.
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /** launch with its default arguments (coroutines.Coroutines.launch). */
    public static kotlinx.coroutines.Job u(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return coroutines.Coroutines.launch(scope, context, start, block, mask);
    }

    /** asLiveData: a LiveData of the flow's values, collected while it is observed. */
    public static <T> androidx.lifecycle.j_2<T> h(kotlinx.coroutines.flow.Flow<T> flow) {
        return new androidx.lifecycle.j_2<>(androidx.lifecycle.FlowLiveDataConversions.asLiveData(flow));
    }
}
