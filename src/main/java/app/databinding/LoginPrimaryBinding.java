/*
 * Binds the primary login screen to a LoginPrimaryViewModel. A new view model, or a change to its
 * isLoading field, sets dirty bits and requests a rebind; executeBindings then hides either the
 * three buttons or the progress bar to match. The click listeners are attached once, on the
 * full-refresh bit, and send each button to onClick by index. onClick gates both sign-in paths on
 * the stored policy_agreement preference and sends users who have not agreed to the policy screen.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.login.primary.LoginPrimaryViewModel;

import app.binding.ViewBindings;
import app.callback.OnClickListener;
import app.navigation.ActionDirections;
import app.util.EventLiveData;

public final class LoginPrimaryBinding extends LoginPrimaryBaseBinding implements OnClickListener.Listener {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // Slots 5 to 7 are found by id; slots 1 to 4 are the tagged Google, continue, policy and
        // progress views, as the super call's casts show.
        VIEWS_WITH_IDS.put(R.id.login_primary_app_image, 5);
        VIEWS_WITH_IDS.put(R.id.login_primary_title_text, 6);
        VIEWS_WITH_IDS.put(R.id.login_primary_horizontal_guideline, 7);
    }
    public long mDirtyFlags = -1L;
    // listeners
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;

    public LoginPrimaryBinding(View _root) {
        this(_root, mapBindings(null, _root, 8, null, VIEWS_WITH_IDS));
    }

    private LoginPrimaryBinding(View _root, Object[] bindings) {
        // Slot order differs from the parameter order: continue is slot 2 and Google sign-in is
        // slot 1.
        super(_root, (Button) bindings[2], (Button) bindings[1], (Button) bindings[3], (ProgressBar) bindings[4]);
        // the casts check the view types of the layout
        LottieAnimationView appImage = (LottieAnimationView) bindings[5];
        Guideline horizontalGuideline = (Guideline) bindings[7];
        TextView titleText = (TextView) bindings[6];
        this.continueButton.setTag(null);
        this.googleSignInButton.setTag(null);
        this.policyButton.setTag(null);
        this.progressBar.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 is the full-refresh bit; bit 1 is an isLoading change and bit 2 a new view
            // model.
            this.mDirtyFlags = 4L;
        }
        // Callback names do not match their indices: mCallback1 carries index 3 (policy),
        // mCallback2 index 1 (Google) and mCallback3 index 2 (continue), as executeBindings
        // attaches them.
        this.mCallback1 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 1);
        this.mCallback3 = new OnClickListener(this, 2);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(
            ObservableBoolean ViewModelIsLoading, int fieldId) {
        // ObservableBoolean.set reports field id 0, so any isLoading change sets bit 1 and returns
        // true to trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(LoginPrimaryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing in one step means a change that lands mid-bind sets fresh bits
            // for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsLoading = null;
        boolean viewModelIsLoadingGet = false;
        boolean notViewModelIsLoadingGet = false;
        LoginPrimaryViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading;
                }
                // Points slot 0 at the current isLoading field, unregistering when there is none,
                // so only the present model's flag drives rebinds.
                updateRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoadingGet = viewModelIsLoading.get();
                }

                // read !viewModel.isLoading.get()
                notViewModelIsLoadingGet = !viewModelIsLoadingGet;
        }
        // Only the full refresh (bit 4) attaches listeners; a dirty value of 1 or 2 skips this
        // block.
        if ((dirtyFlags & 4L) != 0) {

            this.continueButton.setOnClickListener(mCallback3);
            this.googleSignInButton.setOnClickListener(mCallback2);
            this.policyButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 7L) != 0) {

            // Example: with isLoading true, the continue, Google and policy buttons are hidden and
            // the progress bar is passed false. A null model reads as not loading.
            ViewBindings.setHidden(this.continueButton, viewModelIsLoadingGet);
            ViewBindings.setHidden(this.googleSignInButton, viewModelIsLoadingGet);
            ViewBindings.setHidden(this.policyButton, viewModelIsLoadingGet);
            ViewBindings.setHidden(this.progressBar, notViewModelIsLoadingGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int _index) {
        switch(_index) {
            case 1:
            {
                // localize variables for thread safety
                // viewModel
                LoginPrimaryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A missing preference defaults to false, so users who never agreed go to the
                    // policy screen instead of signing in.
                    if (viewModel.policyRepository.preferences.getBoolean("policy_agreement", false)) {
                        EventLiveData<Intent> signInRequest = viewModel.navigationEvent;
                        // The served client picks the sign-in screen Play services offer.
                        Intent intent = viewModel.authenticator.client.getSignInIntent();
                        // Hands the sign-in Intent to navigationEvent rather than starting it from
                        // the binding.
                        signInRequest.send(intent);
                    } else {
                        viewModel.navigate(new ActionDirections(R.id.action_go_to_policy));
                    }
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // viewModel
                LoginPrimaryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // Uses the same agreement gate as the Google path, but agreement leads to the
                    // secondary login screen.
                    if (viewModel.policyRepository.preferences.getBoolean("policy_agreement", false)) {
                        viewModel.navigate(new ActionDirections(R.id.action_go_to_login_secondary));
                    } else {
                        viewModel.navigate(new ActionDirections(R.id.action_go_to_policy));
                    }
                }
                break;
            }
            case 3:
            {
                // localize variables for thread safety
                // viewModel
                LoginPrimaryViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The policy button opens the policy screen with no agreement check.
                    viewModel.navigate(new ActionDirections(R.id.action_go_to_policy));
                }
                break;
            }
        }
    }
}
