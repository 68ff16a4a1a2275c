package k5;

/** Static helpers of several libraries that the compiler gathered under one short name. */
public class a_2 {
    public static void e0(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
