package coroutine.intrinsics

import k5.a_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import l9.c

/**
 * Continuation bound to [context] that runs [block] on [receiver] when first resumed
 * and passes the following result through unchanged.
 */
@Suppress("UNCHECKED_CAST")
class ContextCoroutine<R, T>(
    completion: Continuation<T>,
    context: CoroutineContext,
    private val block: suspend R.() -> T,
    private val receiver: R
) : c(completion as Continuation<Any?>, context) {

    // 0: not started, 1: block started, 2: completed
    private var label = 0

    /**
     * Same state machine as ReceiverCoroutine, with the given context passed to the base class.
     */
    override fun q(result: Any?): Any? =
        when (label) {
            0 -> {
                // Set before the block runs, so the resume after its suspension takes the next
                // branch.
                label = 1
                a_2.e0(result)
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            // The second resume carries the block's result; a third throws.
            1 -> {
                label = 2
                a_2.e0(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
}
