package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Crashlytics' Utils (named {@code reports.ReportExecutors}): {@code executor} is its
 * TASK_CONTINUATION_EXECUTOR_SERVICE, one thread that task continuations run on. The served
 * Crashlytics 19.3.0's Utils has no such field.
 */
public final class ReportExecutors {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();
}
