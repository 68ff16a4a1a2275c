/*
 * Tests the coroutine helpers. CombinedContext chains elements into one context that can be
 * queried by key, folded, shrunk with minusKey, and compared regardless of nesting order. Two
 * coroutine wrappers, resumed with Unit, run a suspend block on a String receiver and pass its
 * value to a completion. Completion only records what it is resumed with, which can be read
 * straight away because the block never suspends.
 */
package coroutine

import coroutine.context.CombinedContext
import coroutine.intrinsics.ContextCoroutine
import coroutine.intrinsics.ReceiverCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class CoroutinePartsTest {
    private val name = CoroutineName("vpn")
    private val job = Job()
    /**
     * Job is outermost and the name innermost, which fixes the fold order asserted below.
     */
    private val combined = CombinedContext(job, CombinedContext(Dispatchers.Unconfined, name))

    @Test
    fun combinedContextLooksUpFoldsAndRemoves() {
        assertSame(name, combined[CoroutineName])
        assertSame(job, combined[Job])
        // fold visits the nested part before the outer element. Starting from an empty list, it
        // adds name, then Unconfined, then job.
        assertEquals(listOf<CoroutineContext.Element>(name, Dispatchers.Unconfined, job), combined.fold(listOf<CoroutineContext.Element>()) { acc, e -> acc + e })
        assertNull(combined.minusKey(CoroutineName)[CoroutineName])
        // Removing a key that is not present returns the very same instance.
        assertSame(combined, combined.minusKey(kotlinx.coroutines.CoroutineExceptionHandler))
        // toString lists the elements in fold order inside brackets.
        assertEquals("[$name, ${Dispatchers.Unconfined}, $job]", combined.toString())
    }

    @Test
    fun combinedContextEqualityIgnoresOrder() {
        // The same three elements nested differently are equal with equal hashes, while a
        // two-element context is not equal.
        val reordered = CombinedContext(name, CombinedContext(job, Dispatchers.Unconfined))
        assertEquals(combined, reordered)
        assertEquals(combined.hashCode(), reordered.hashCode())
        assertNotEquals(combined, CombinedContext(job, name))
    }

    private class Completion : Continuation<String> {
        var result: Result<String>? = null
        override val context: CoroutineContext = EmptyCoroutineContext
        /**
         * Stores the result synchronously, with no dispatch.
         */
        override fun resumeWith(result: Result<String>) { this.result = result }
    }

    @Test
    fun coroutinesRunTheirBlockOnTheReceiver() {
        val block: suspend String.() -> String = { "$this connected" }
        val plain = Completion()
        // ReceiverCoroutine takes the receiver first; resuming with Unit runs the block on "vpn".
        ReceiverCoroutine("vpn", plain, block).resumeWith(Result.success(Unit))
        assertEquals("vpn connected", plain.result!!.getOrThrow())
        val withContext = Completion()
        // ContextCoroutine takes completion, context and block, with the receiver last.
        ContextCoroutine(withContext, name, block, "tunnel").resumeWith(Result.success(Unit))
        assertEquals("tunnel connected", withContext.result!!.getOrThrow())
    }
}
