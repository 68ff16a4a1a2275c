/*
 * Dispatches an activity result by the fixed id. The target is cast only within the matching case.
 */
package app.result;

import androidx.activity.result.ActivityResultCallback;

import app.location.BaseLocationFragment;

import com.valtavo.chain.ui.location.LocationViewModel;

/** Activity-result callbacks of the screens, one class for several; the id picks which. 13: the location permission's answer. */
public final class ResultCallback implements ActivityResultCallback<Object> {
    public final int id;
    public final Object target;

    public ResultCallback(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (id) {
            // The target must be a BaseLocationFragment whose view model is a LocationViewModel,
            // and the result a Boolean, or the casts throw. Other ids ignore the result.
            case 13:
                ((LocationViewModel) ((BaseLocationFragment) target).getViewModel()).onPermissionResult((Boolean) result);
                break;
        }
    }
}
