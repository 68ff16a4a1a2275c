/*
 * Walks the child list by index and hands each child to the builder's yieldFrom, one step at a
 * time. Each resume of the inner continuation advances to the next index, and the caller's
 * completion is resumed once the index reaches the end. No state is kept between steps except the
 * captured index.
 */
package y9;

import app.sequences.SequenceBuilder;
import java.util.List;
import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

/** The builder action behind a job's children: yields each child job in turn, then completes. */
public final class f1 implements Function2<SequenceBuilder<Job>, Continuation<Unit>, Object> {
    private final List<Job> children;

    public f1(List<Job> children) {
        this.children = children;
    }

    @Override
    public Object invoke(SequenceBuilder<Job> scope, Continuation<Unit> completion) {
        return yieldFrom(scope, 0, completion);
    }

    private Object yieldFrom(SequenceBuilder<Job> scope, int index, Continuation<Unit> completion) {
        // An empty list returns Unit at once, without suspending or touching the builder.
        if (index == children.size()) return Unit.INSTANCE;
        // A new continuation captures index, so each resume starts the step after that child.
        scope.yieldFrom(children.get(index), new Continuation<Unit>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                // With two children, the second resume reaches index 2 == size and gets Unit back,
                // and only then is completion resumed. Any step that suspended again leaves
                // completion to a later resume.
                if (yieldFrom(scope, index + 1, completion) != IntrinsicsKt.getCOROUTINE_SUSPENDED()) completion.resumeWith(Unit.INSTANCE);
            }
        });
        // Every step that hands a child over reports itself suspended to its caller.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
