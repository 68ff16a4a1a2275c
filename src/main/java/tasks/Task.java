/*
 * Wraps a play-services task so that the app's task-handling code works with a single type, and
 * keeps chained tasks in that type.
 */
package tasks;

import com.google.android.gms.tasks.Continuation;

import java.util.concurrent.Executor;

/** play-services-tasks' Task under the name CallbackAdapter gives it (the same as {@code e4.i_2}). */
public class Task<T> extends e4.i_2<T> {
    public Task(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }

    public static <T> Task<T> of(com.google.android.gms.tasks.Task<T> task) {
        // Never double-wraps: a task that is already of this type comes back as is, and any other
        // task gets a new wrapper.
        return task instanceof Task ? (Task<T>) task : new Task<>(task);
    }

    @Override
    public <R> Task<R> continueWith(Executor executor, Continuation<T, R> continuation) {
        // The continuation's task goes through of as well, so a whole chain of continueWith calls
        // stays in this type.
        return of(task.continueWith(executor, continuation));
    }
}
