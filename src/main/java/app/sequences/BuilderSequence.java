package app.sequences;

import java.util.Iterator;
import kotlin.jvm.functions.Function2;

/** A sequence whose elements are yielded by a builder action each time it is iterated. */
public final class BuilderSequence implements Sequence<Object> {
    public final Function2 builderAction;

    @Override
    public final Iterator<Object> iterator() {
        // A new iterator per call, so the builder action runs again on every iteration.
        SequenceBuilderIterator iterator = new SequenceBuilderIterator<>();
        iterator.nextStep = j3.a_2.z(iterator, iterator, builderAction);
        return iterator;
    }

    public BuilderSequence(y9.f1 builderAction) {
        this.builderAction = builderAction;
    }
}
