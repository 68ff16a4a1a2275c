/*
 * Exposes Fragment members under short names, each a direct call to the Fragment method; only t
 * and U wrap their results.
 */
package androidx.fragment.app;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.o_2;
import androidx.lifecycle.w0_2;

/** Fragment under its short name, with the short names the screens call its members by. */
public class p_2 extends Fragment implements w0_2, o_2 {

    public final FragmentActivity k() {
        return getActivity();
    }

    public final FragmentManager l() {
        return getChildFragmentManager();
    }

    public Context m() {
        return getContext();
    }

    public final u0 t() {
        // getViewLifecycleOwner throws while the fragment has no view, so t works only between
        // view creation and destruction; each call makes a new wrapper.
        return new u0(getViewLifecycleOwner());
    }

    public final View X() {
        return requireView();
    }

    /** registerForActivityResult: the launcher of the contract, whose results go to the callback. */
    public final androidx.fragment.app.o_2 U(androidx.activity.result.ActivityResultCallback callback, androidx.activity.result.contract.ActivityResultContract contract) {
        // Must run while the fragment is being created, in field initialisation or onCreate; the
        // library rejects registration after that.
        return new androidx.fragment.app.o_2(registerForActivityResult(contract, callback));
    }
}
