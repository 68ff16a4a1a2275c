/*
 * Dispatches fragment results by the id fixed at construction. The target is cast only inside the
 * matching case, so its type must fit that id.
 */
package app.dialog;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

/**
 * Fragment-result listeners of the screens, one class for several; the id picks which. 12: a dialog's
 * "result_key" goes to the screen's view model as onChoiceSelected(result, requestKey).
 */
public final class ChoiceResultListener implements FragmentResultListener {
    public final int id;
    public final Object target;

    public ChoiceResultListener(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onFragmentResult(String requestKey, Bundle result) {
        switch (id) {
            // Any other id matches no case, and the result is dropped. A result without result_key
            // gives 0 from getInt, the same value MessageDialogFragment sends for cancel.
            case 12:
                ((BindingFragment<?>) target).getViewModel().onChoiceSelected(result.getInt("result_key"), requestKey);
                break;
        }
    }
}
