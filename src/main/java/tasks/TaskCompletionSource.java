package tasks;

/** play-services-tasks' TaskCompletionSource under the name CallbackAdapter gives it. */
public class TaskCompletionSource<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
}
