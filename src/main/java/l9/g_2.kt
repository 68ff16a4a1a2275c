/*
 * Same shape as l9.c, but over the restricted base, whose context is always empty as
 * sequence-style builders need. q receives Result's raw value, failures included.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package l9

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/** Kotlin's restricted continuation base, whose invokeSuspend the code names q. */
abstract class g_2(completion: Continuation<Any?>?) : RestrictedContinuationImpl(completion) {
    abstract fun q(result: Any?): Any?

    final override fun invokeSuspend(result: Result<Any?>): Any? = q(result.value)
}
