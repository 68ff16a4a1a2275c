/*
 * Wraps Play services task calls: a blocks the calling thread until a Task completes, while c, d
 * and e create tasks and return each inside t_2, so callers always get that type.
 */
package e4;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

/** play-services-tasks' Tasks under its short name. */
public final class l_2 {
    /** await */
    public static <T> T a(Task<T> task) throws ExecutionException, InterruptedException {
        // Throws ExecutionException with the task's failure as its cause, and refuses to block
        // when called on the main thread.
        return Tasks.await(task);
    }

    /** call */
    public static <T> t_2<T> c(Executor executor, Callable<T> callable) {
        return new t_2<>(Tasks.call(executor, callable));
    }

    /** forException */
    public static <T> t_2<T> d(Exception exception) {
        return new t_2<>(Tasks.forException(exception));
    }

    /** forResult */
    public static <T> t_2<T> e(T result) {
        return new t_2<>(Tasks.forResult(result));
    }
}
