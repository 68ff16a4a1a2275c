/*
 * then wraps the finished task with Task.of before calling handleTaskResult, so implementers get
 * the app's Task type whether the task succeeded or failed.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;

/** play-services-tasks' Continuation, whose then the code names handleTaskResult. */
public interface TaskHandler extends Continuation<Object, Object> {
    Object handleTaskResult(Task task) throws Exception;

    @Override
    default Object then(com.google.android.gms.tasks.Task<Object> task) throws Exception {
        return handleTaskResult(Task.of(task));
    }
}
