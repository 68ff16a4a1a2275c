/*
 * Adapts a short-named continuation to the Tasks API: the library calls then, which wraps the
 * finished task with i_2.of and passes it to i, so implementers write only i.
 */
package e4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** play-services-tasks' Continuation, whose then the code names i (and hands a short-named task). */
public interface a_2 extends Continuation<Object, Object> {
    Object i(i_2 task) throws Exception;

    @Override
    default Object then(Task<Object> task) throws Exception {
        // i_2.of reuses a task that is already an i_2 and wraps any other.
        return i(i_2.of(task));
    }
}
