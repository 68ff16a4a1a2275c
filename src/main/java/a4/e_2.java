package a4;

import dagger.internal.Preconditions;

/** Static helpers of several libraries that the compiler gathered under one short name. */
public class e_2 {
    public static <T> T l(T instance) {
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
