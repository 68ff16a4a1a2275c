/*
 * Implemented by DropSequence, whose drop adds n to its own count.
 */
package app.sequences;

/** A sequence that can merge a following drop into itself. */
public interface DropTakeSequence<T> {
    Sequence<T> drop(int n);
}
