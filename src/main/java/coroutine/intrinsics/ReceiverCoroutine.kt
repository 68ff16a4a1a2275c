package coroutine.intrinsics

import k5.a_2
import kotlin.coroutines.Continuation
import l9.g_2

/**
 * Continuation that runs [block] on [receiver] when first resumed
 * and passes the following result through unchanged.
 */
@Suppress("UNCHECKED_CAST")
class ReceiverCoroutine<R, T>(
    private val receiver: R,
    completion: Continuation<T>,
    private val block: suspend R.() -> T
) : g_2(completion as Continuation<Any?>) {

    // 0: not started, 1: block started, 2: completed
    private var label = 0

    override fun q(result: Any?): Any? =
        when (label) {
            0 -> {
                // Set before the block runs, so the resume that ends its suspension takes the
                // second branch.
                label = 1
                a_2.e0(result)
                (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
            }
            // The second resume carries the block's result; any further resume throws.
            1 -> {
                label = 2
                a_2.e0(result)
                result
            }
            else -> error("This coroutine had already completed")
        }
}
