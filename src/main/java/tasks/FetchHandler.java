/*
 * Implementers write onFetchResult. play-services calls onSuccess only when a task succeeds, and
 * its result reaches onFetchResult unchanged.
 */
package tasks;

import com.google.android.gms.tasks.OnSuccessListener;

/** play-services-tasks' OnSuccessListener, whose onSuccess the code names onFetchResult. */
public interface FetchHandler extends OnSuccessListener<Object> {
    void onFetchResult(Object result);

    @Override
    default void onSuccess(Object result) {
        onFetchResult(result);
    }
}
