package a4;

import dagger.internal.Preconditions;

/** Static helpers of several libraries that the compiler gathered under one short name. */
public class e_2 {
    public static <T> T l(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }

    /** launch with defaults: mask bit 1 takes the empty context, bit 2 the default start (start is CoroutineStart's ordinal). */
    public static kotlinx.coroutines.Job u(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        if ((mask & 1) != 0)
            context = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
        kotlinx.coroutines.CoroutineStart coroutineStart = (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start];
        return kotlinx.coroutines.BuildersKt.launch(scope, context, coroutineStart, block);
    }
}
