/*
 * Shows one SettingItem as a title and a summary; setSetting marks a dirty bit and requests a
 * rebind, and executeBindings copies both texts together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valtavo.chain.R;
import com.valtavo.chain.ui.settings.SettingItem;

/**
 * recycler_item_setting: the texts show setting.title (slot 1) and setting.summary (slot 2).
 */
public final class RecyclerItemSettingBinding extends ViewDataBinding {
    public final TextView titleText;
    public final TextView summaryText;
    public SettingItem setting;
    /**
     * Dirty bits: 1 means a setting was set, 2 marks the initial pass.
     */
    public long mDirtyFlags = -1L;

    public RecyclerItemSettingBinding(View _root) {
        // Both texts carry expressions, so they are found without an id map.
        this(_root, mapBindings(null, _root, 3, null, null));
    }

    private RecyclerItemSettingBinding(View _root, Object[] bindings) {
        // No observable slots: later changes to the item's fields show only after setSetting is
        // called again.
        super((Object) null, _root, 0);
        this.titleText = (TextView) bindings[1];
        this.summaryText = (TextView) bindings[2];
        this.titleText.setTag(null);
        this.summaryText.setTag(null);
        ((View) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 2 forces a first pass that writes null texts until a setting arrives.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public final void setSetting(SettingItem setting) {
        this.setting = setting;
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
        // Refuses every id; setSetting is the only way in.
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
            // Taking and clearing the bits under the lock lets a setSetting made during the pass
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        SettingItem setting = this.setting;
        // 3 = 1|2; e.g. after setSetting the flags are 1, and 1 & 3 = 1, so both texts are
        // rewritten.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, setting != null ? setting.title : null);
            // A null setting clears both texts.
            TextViewBindingAdapter.setText(this.summaryText, setting != null ? setting.summary : null);
        }
    }
}
