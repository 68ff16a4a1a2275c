/*
 * The library calls onCanceled, which calls f, so implementers supply only f.
 */
package e4;

import com.google.android.gms.tasks.OnCanceledListener;

/** play-services-tasks' OnCanceledListener, whose onCanceled the code names f. */
public interface c extends OnCanceledListener {
    void f();

    @Override
    default void onCanceled() {
        f();
    }
}
