/*
 * Binds the location screen to a LocationViewModel. setViewModel and changes to the model's
 * loading field set bits in mDirtyFlags and request a rebind; executeBindings later reads and
 * clears those bits under one lock. Bit 1 marks a loading change, bit 2 a new view model and bit 4
 * a full refresh. Any of them re-reads loading and toggles the OK button and progress bar, while
 * only bit 4 attaches the click listeners. Clicks come back through onClick with the index each
 * OnClickListener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.valtavo.chain.R;
import com.valtavo.chain.ui.location.LocationViewModel;

import app.binding.ViewBindings;
import app.callback.OnClickListener;
import app.logging.Logger;
import app.navigation.ActionDirections;

public final class LocationBinding extends LocationBaseBinding implements OnClickListener.Listener {

    /**
     * These views are found by id rather than by binding tag; slots 1 to 3 are the tagged close
     * button, OK button and progress bar.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.location_animation_view, 4);
        VIEWS_WITH_IDS.put(R.id.location_rationale_text, 5);
        VIEWS_WITH_IDS.put(R.id.location_guideline_top, 6);
        VIEWS_WITH_IDS.put(R.id.location_guideline_bottom, 7);
    }
    public long mDirtyFlags = -1L;
    /**
     * Progress bar whose hidden state is always the inverse of the OK button's.
     */
    public final ProgressBar mboundView3;
    // listeners
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;

    public LocationBinding(View _root) {
        this(_root, mapBindings(null, _root, 8, null, VIEWS_WITH_IDS));
    }

    private LocationBinding(View _root, Object[] bindings) {
        super(_root, (ImageButton) bindings[1], (Button) bindings[2]);
        // the casts check the view types of the layout
        LottieAnimationView animationView = (LottieAnimationView) bindings[4];
        Guideline guidelineBottom = (Guideline) bindings[7];
        Guideline guidelineTop = (Guideline) bindings[6];
        TextView rationaleText = (TextView) bindings[5];
        this.closeButton.setTag(null);
        this.okButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            // Bit 4 makes the first executeBindings attach the listeners and read loading, since 4
            // & 7 is non-zero.
            this.mDirtyFlags = 4L;
        }
        // Index 1 routes close clicks and index 2 routes OK clicks through onClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Resets to bit 4 alone, which still reaches every branch of executeBindings.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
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
                // Slot 0 is the registration that updateRegistration(0, ...) makes in
                // executeBindings.
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(
            ObservableBoolean ViewModelLoading, int fieldId) {
        // Observable fields report a whole-object change as field id 0, so this catches
        // loading.set. Returning true makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(LocationViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            this.mDirtyFlags |= 2;
        }
        // Notifies this binding's own property callbacks before the rebind is scheduled.
        d();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps any change that arrives during binding for
            // the next pass. Example: a loading change gives 1; 1 & 7 refreshes visibility, and 1
            // & 4 is 0, so the listeners stay as they are.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        boolean notViewModelLoadingGet = false;
        LocationViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Moves slot 0 to the current loading field, or unregisters it when the model or
                // field is null, so a replaced model's field no longer triggers rebinds.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                // read !viewModel.loading.get()
                notViewModelLoadingGet = !viewModelLoadingGet;
        }
        // The listeners hold this binding and read viewModel only at click time, so they need
        // setting only on a full refresh.
        if ((dirtyFlags & 4L) != 0) {

            this.closeButton.setOnClickListener(mCallback1);
            this.okButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 7L) != 0) {

            // With no view model, loading reads as false, so the OK button is passed false and the
            // progress bar true.
            ViewBindings.setHidden(this.okButton, viewModelLoadingGet);
            ViewBindings.setHidden(this.mboundView3, notViewModelLoadingGet);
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
                LocationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click before setViewModel does nothing.
                if (viewModelJavaLangObjectNull) {

                    Logger.instance.debug("LocationVM, onCloseClick");
                    viewModel.navigate(new ActionDirections(R.id.action_go_to_main));
                }
                break;
            }
            case 2:
            {
                // localize variables for thread safety
                // viewModel
                LocationViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    Logger.instance.debug("LocationVM, onOkClick");
                    // Sends the fine-location permission name through the view model's
                    // locationText.
                    viewModel.locationText.send("android.permission.ACCESS_FINE_LOCATION");
                }
                break;
            }
        }
    }
}
