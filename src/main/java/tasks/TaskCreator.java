/*
 * Implementers write createTask. then forwards the previous task's successful result to it, and
 * the Task it returns is the task the chain continues with.
 */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;

/** play-services-tasks' SuccessContinuation, whose then the code names createTask. */
public interface TaskCreator extends SuccessContinuation<Object, Object> {
    Task createTask(Object result) throws Exception;

    @Override
    default com.google.android.gms.tasks.Task<Object> then(Object result) throws Exception {
        return createTask(result);
    }
}
