package j3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/** Static helpers of several libraries that the compiler gathered under one short name. */
public class a_2 {
    public static Continuation z(Object receiver, Continuation completion, Function2 block) {
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /** listOf(element): a list of the one element. */
    public static java.util.List S(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
