package n0;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The renamed name of {@code app.callback.CallbackAdapter} (one R8 lambda group). CallbackAdapter
 * names the screens and cannot compile before them, so until then this holds the kind that Remote
 * Config's fetch uses, CallbackAdapter.createTask's default: a SuccessContinuation that gives an
 * already completed task holding the target, whatever result it is handed.
 */
public final class b_2 implements SuccessContinuation<Object, Object> {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Task<Object> then(Object result) {
        return Tasks.forResult(target);
    }
}
