/*
 * Binds the check box and text to two observables of PolicyViewModel: setViewModel and field
 * changes set dirty bits, requestRebind schedules executeBindings, and that pass clears the bits
 * and updates only the views whose bits are set.
 */
package app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtavo.chain.R;
import com.valtavo.chain.ui.policy.PolicyViewModel;

/**
 * fragment_policy: the check box shows viewModel.agreed (slot 0) and the text viewModel.summaryText (slot 2).
 * The continue button has no expression; the fragment sets its listener.
 */
public final class FragmentPolicyBinding extends PolicyBaseBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The button has an id but no expression, so it is collected by id into bindings[3].
        VIEWS_WITH_IDS.put(R.id.policy_continue_button, 3);
    }
    /**
     * Dirty bits: 1 means agreed changed, 2 means summaryText changed, 4 means a view model was set, and 8
     * marks the initial pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentPolicyBinding(View _root) {
        // 4 is the number of views collected: the root, the text, the check box and the button.
        this(_root, mapBindings(null, _root, 4, null, VIEWS_WITH_IDS));
    }

    private FragmentPolicyBinding(View _root, Object[] bindings) {
        super(_root, (CheckBox) bindings[2], (Button) bindings[3], (TextView) bindings[1]);
        // Clearing the tags the layout used to locate these views leaves them free for other use.
        this.acceptCheckBox.setTag(null);
        this.policyText.setTag(null);
        ((View) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 8 is in both masks, 13 and 14, so the first pass fills both views.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable is accepted by id, so the view model can arrive only through setViewModel.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Observable fields report their changes with field id 0.
        if (fieldId != 0)
            return false;
        // Local id 0 is the agreed registration and 2 the summaryText one; returning true makes
        // the library schedule a rebind.
        switch (localFieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            case 2:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(PolicyViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change during this pass sets fresh bits
            // for another pass rather than being lost.
            mDirtyFlags = 0;
        }
        PolicyViewModel viewModel = this.viewModel;
        boolean agreed = false;
        Spanned summaryText = null;
        // 13 = 8|4|1; e.g. toggling agreed sets only bit 1, so this block runs while 1 & 14 = 0
        // skips the text block.
        if ((dirtyFlags & 13L) != 0) {
            ObservableBoolean viewModelAgreed = viewModel != null ? viewModel.agreed : null;
            // Re-registering swaps the watched field when the view model changes; with null it
            // stops watching the old one.
            updateRegistration(0, viewModelAgreed);
            if (viewModelAgreed != null)
                agreed = viewModelAgreed.get();
            // A missing view model leaves agreed false, so the box shows unchecked.
            CompoundButtonBindingAdapter.setChecked(this.acceptCheckBox, agreed);
        }
        if ((dirtyFlags & 14L) != 0) {
            ObservableField<Spanned> viewModelSummaryText = viewModel != null ? viewModel.summaryText : null;
            updateRegistration(2, viewModelSummaryText);
            if (viewModelSummaryText != null)
                summaryText = viewModelSummaryText.get();
            TextViewBindingAdapter.setText(this.policyText, summaryText);
        }
    }
}
