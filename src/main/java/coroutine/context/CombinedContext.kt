/*
 * Implements an immutable coroutine context as a chain of nodes, each holding one element and a
 * left context that is either another node or a plain context. Lookups and comparisons walk
 * leftward in loops rather than by recursion. fold recurses into left first, so elements are
 * visited oldest first. minusKey rebuilds only the nodes above the removed element.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext constructor(
    private val element: Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    private fun contains(element: Element): Boolean = get(element.key) == element

    /**
     * Checks the newest element first and returns the first match; the last non-combined left
     * answers the lookup itself.
     */
    override fun <E: Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next !is CombinedContext) return next[key]
            cur = next
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // A match here drops this node and returns left unchanged.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // An identical left means nothing was removed below, so this node is reused.
            newLeft === left -> this
            // Once nothing remains on the left, the node collapses to its single element.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // Equal when both chains have the same length and every element of this one is found in the other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false

        fun size(combinedContext: CombinedContext): Int {
            // Starts at 2 because the last node holds two elements: its own and its non-combined
            // left.
            var size = 2; var cur = combinedContext
            while (true) {
                val next = cur.left
                if (next !is CombinedContext) return size
                cur = next
                size++
            }
        }
        if (size(other) != size(this)) return false

        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next !is CombinedContext) return other.contains(next as Element)
            cur = next
        }
    }

    /**
     * A sum does not depend on element order, which matches equals.
     */
    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element"  } + "]"
}
