/*
 * Implementers supply j; then returns j's task as it is, which needs no wrapping because i_2 is
 * itself a Task.
 */
package e4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** play-services-tasks' SuccessContinuation, whose then the code names j. */
public interface h_2 extends SuccessContinuation<Object, Object> {
    i_2 j(Object result) throws Exception;

    @Override
    default Task<Object> then(Object result) throws Exception {
        // A null from j becomes then's null result, which the Tasks API handles as it would any
        // null continuation task.
        return j(result);
    }
}
