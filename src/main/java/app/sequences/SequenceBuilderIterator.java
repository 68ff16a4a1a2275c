/*
 * Drives a suspended builder as an iterator. yieldFrom stores a value and the continuation to
 * resume. hasNext resumes that continuation when no value is waiting. resumeWith marks the end
 * once the builder completes. The state goes to READY on each yield, back to NOT_READY on next,
 * and to DONE at completion.
 */
package app.sequences;

import java.util.Iterator;
import java.util.NoSuchElementException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Runs a builder action step by step: each hasNext() resumes it until it yields a value or ends.
 * It is the builder's scope (yieldFrom) and the completion of the action's coroutine.
 */
public final class SequenceBuilderIterator<T> extends SequenceBuilder<T> implements Iterator<T>, Continuation<Object> {
    private static final int NOT_READY = 0, READY = 1, DONE = 2, FAILED = 3;
    private int state = NOT_READY;
    private Object nextValue;
    public Continuation<Object> nextStep;

    @Override
    public boolean hasNext() {
        while (true) {
            switch (state) {
                case READY:
                    return true;
                case DONE:
                    return false;
                case NOT_READY:
                    // FAILED is set before resuming, so a step that throws, or suspends without
                    // yielding or finishing, leaves the iterator failed, and later calls throw.
                    state = FAILED;
                    Continuation<Object> step = nextStep;
                    // Cleared before resuming, so each stored continuation is resumed at most
                    // once.
                    nextStep = null;
                    step.resumeWith(kotlin.Unit.INSTANCE);
                    break;
                default:
                    throw new IllegalStateException("Iterator has failed.");
            }
        }
    }

    @Override
    public T next() {
        if (!hasNext()) throw new NoSuchElementException();
        state = NOT_READY;
        T result = (T) nextValue;
        nextValue = null;
        return result;
    }

    @Override
    public void yieldFrom(kotlinx.coroutines.Job value, Continuation continuation) {
        nextValue = value;
        state = READY;
        nextStep = continuation;
    }

    @Override
    public void resumeWith(Object result) {
        // A failed result rethrows here before DONE is set, so a builder that throws leaves the
        // state at FAILED.
        kotlin.ResultKt.throwOnFailure(result);
        state = DONE;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
