/*
 * Holds a Play services Task by passing it to the i_2 base; the l_2 factories return this type.
 */
package e4;

import com.google.android.gms.tasks.Task;

/** play-services-tasks' concrete task (zzw) under its short name: what the Tasks calls give. */
public final class t_2<T> extends i_2<T> {
    public t_2(Task<T> task) {
        super(task);
    }
}
