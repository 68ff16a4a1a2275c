/*
 * The library calls onFailure with the task's exception, which is passed unchanged to l, so
 * implementers write only l.
 */
package e4;

import com.google.android.gms.tasks.OnFailureListener;

/** play-services-tasks' OnFailureListener, whose onFailure the code names l. */
public interface e_2 extends OnFailureListener {
    void l(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        l(exception);
    }
}
