package n0;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.valtavo.chain.ui.main.MainFragment;

/**
 * The renamed name of {@code app.callback.CallbackAdapter} (one R8 lambda group). CallbackAdapter
 * names the screens and cannot compile before them, so until then this holds the kinds in use:
 * the one that Remote Config's fetch uses, CallbackAdapter.createTask's default (a SuccessContinuation
 * that gives an already completed task holding the target, whatever result it is handed), and
 * onActivityResult's default, the main screen's: RESULT_OK tells its view model.
 */
public final class b_2 implements SuccessContinuation<Object, Object>, ActivityResultCallback<Object> {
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

    @Override
    public void onActivityResult(Object result) {
        if (((ActivityResult) result).getResultCode() == -1)
            ((MainFragment) target).getViewModel().onActivityResultOk();
    }
}
