/*
 * Each factory builds the play-services task and wraps it through Task.of. whenAll's task
 * completes once every given task has completed.
 */
package tasks;

/** play-services-tasks' Tasks under the name CallbackAdapter gives it. */
public final class Tasks {
    public static Task<Void> whenAll(com.google.android.gms.tasks.Task<?>... tasks) {
        return Task.of(com.google.android.gms.tasks.Tasks.whenAll(tasks));
    }

    public static <T> Task<T> forResult(T result) {
        return Task.of(com.google.android.gms.tasks.Tasks.forResult(result));
    }
}
