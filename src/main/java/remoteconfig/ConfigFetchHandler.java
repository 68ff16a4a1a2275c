/*
 * Caches one load task for a ConfigSettings store, started on the given executor, and offers a
 * blocking wait on any task. getFetchTask keeps returning the cached fetchTask while it is pending
 * or has succeeded, and only then starts a replacement. ActivateContinuation can overwrite
 * fetchTask with a completed task under the same lock. awaitTask attaches a latch listener on
 * sharedPool and turns timeout or failure into exceptions.
 */
package remoteconfig;

import e4.i_2;
import e4.l_2;
import e4.t_2;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import remoteconfig.c;
import u6.k_2;

public final class ConfigFetchHandler {
    public static final HashMap instances = new HashMap();
    public static final k_2 sharedPool = new k_2(2);
    public final ExecutorService executor;
    public final ConfigSettings storage;
    public t_2 fetchTask;

    // Blocks for at most five units of the given time unit until the task finishes.
    public static Object awaitTask(i_2 task, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        AwaitListener listener = new AwaitListener();
        k_2 sharedPool = ConfigFetchHandler.sharedPool;
        // The listener is attached for all three outcomes, so the latch opens however the task
        // ends.
        task.c(sharedPool, listener);
        task.b(sharedPool, listener);
        task.a(sharedPool, listener);
        if (!listener.latch.await(5L, unit)) {
            throw new TimeoutException("Task await timed out.");
        }
        // Reached only once the task has ended; an unsuccessful task is reported as an
        // ExecutionException wrapping its exception.
        if (!task.l()) {
            throw new ExecutionException(task.g());
        }
        return task.h();
    }

    public ConfigFetchHandler(ExecutorService executor, ConfigSettings storage) {
        this.executor = executor;
        this.storage = storage;
        fetchTask = null;
    }

    // Starts a new load when there is no task yet or the last one completed without success.
    public final synchronized i_2<c> getFetchTask() {
        t_2 current = fetchTask;
        // Example: a task that ended with an exception has k() true and l() false, so it is
        // replaced; a pending task (k() false) is returned unchanged.
        if (current == null || current.k() && !fetchTask.l()) {
            ExecutorService executor = this.executor;
            ConfigSettings storage = this.storage;
            // Fails here, before anything is scheduled, if no store was given.
            Objects.requireNonNull(storage);
            fetchTask = l_2.c(executor, new m6.c(1, storage));
        }
        return fetchTask;
    }

    public static final class AwaitListener<TResult> implements e4.f_2<TResult>, e4.e_2, e4.c {
        /**
         * Count of one: the first outcome releases awaitTask, and any later countDown on a zero
         * latch does nothing.
         */
        public final CountDownLatch latch = new CountDownLatch(1);

        @Override
        public final void f() {
            latch.countDown();
        }

        @Override
        public final void h(TResult result) {
            latch.countDown();
        }

        @Override
        public final void l(Exception exception) {
            latch.countDown();
        }
    }
}
