package app.sequences;

/** Scope that receives the values yielded while a sequence is built. */
public abstract class SequenceBuilder<T> {
	/**
	 * Receives the values a builder action yields.
	 */
	public abstract void yieldFrom(kotlinx.coroutines.Job value, kotlin.coroutines.Continuation continuation);
}
