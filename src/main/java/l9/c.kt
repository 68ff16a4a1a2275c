/*
 * Lets a subclass write its resume step as q over a raw value. invokeSuspend passes Result's
 * underlying value without unwrapping it, so a failure reaches q as Result's internal failure
 * object rather than as a thrown exception.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package l9

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/** Kotlin's continuation base with a context, whose invokeSuspend the code names q. */
abstract class c(completion: Continuation<Any?>?, context: CoroutineContext?) : ContinuationImpl(completion, context) {
    abstract fun q(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)
}
