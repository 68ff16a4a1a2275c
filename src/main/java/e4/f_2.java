/*
 * The library calls onSuccess with the task's result, which is passed unchanged to h, so
 * implementers supply only h.
 */
package e4;

import com.google.android.gms.tasks.OnSuccessListener;

/** play-services-tasks' OnSuccessListener, whose onSuccess the code names h. */
public interface f_2<T> extends OnSuccessListener<T> {
    void h(T result);

    @Override
    default void onSuccess(T result) {
        h(result);
    }
}
