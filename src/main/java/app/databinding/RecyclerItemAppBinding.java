/*
 * Shows one AppInfo as a name and a checked state; setApp sets a dirty bit and requests a rebind,
 * and executeBindings copies both values in one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtavo.chain.R;
import com.valtavo.chain.data.model.local.AppInfo;

/**
 * recycler_item_app: the text shows app.name (slot 1) and the check box app.allowed (slot 2).
 */
public final class RecyclerItemAppBinding extends ViewDataBinding {
    public final TextView nameText;
    public final CheckBox allowedCheckBox;
    public AppInfo app;
    /**
     * Dirty bits: 1 means an app was set, 2 marks the initial pass.
     */
    public long mDirtyFlags = -1L;

    public RecyclerItemAppBinding(View _root) {
        // No id map: both bound views are found by their binding tags, into bindings[1] and
        // bindings[2].
        this(_root, mapBindings(null, _root, 3, null, null));
    }

    private RecyclerItemAppBinding(View _root, Object[] bindings) {
        // No observable slots: changes inside an AppInfo reach the row only when setApp is called
        // again.
        super((Object) null, _root, 0);
        this.nameText = (TextView) bindings[1];
        this.allowedCheckBox = (CheckBox) bindings[2];
        this.nameText.setTag(null);
        this.allowedCheckBox.setTag(null);
        ((View) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 marks the initial pass, so executeBindings runs once even before any app is
            // set, showing empty values.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public final void setApp(AppInfo app) {
        this.app = app;
        synchronized (this) {
            this.mDirtyFlags |= 1;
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Refuses every id, so the row's app must be set through setApp.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setApp during the pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        AppInfo app = this.app;
        // 3 = 1|2: either a new app or the initial pass refreshes both views.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, app != null ? app.getName() : null);
            // A null app shows no name and an unchecked box.
            CompoundButtonBindingAdapter.setChecked(this.allowedCheckBox, app != null && app.getAllowed());
        }
    }
}
