/*
 * Only collects the settings recycler for the fragment to fill; with no variables or observables
 * its pass has nothing to set and just clears the dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.chain.R;

/**
 * fragment_settings: the recycler of the settings rows (slot 1); no variables.
 */
public final class FragmentSettingsBinding extends ViewDataBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        // The recycler has an id but no expression, so it lands in bindings[1] by id.
        VIEWS_WITH_IDS.put(R.id.settings_recycler, 1);
    }
    public final RecyclerView recycler;
    public long mDirtyFlags = -1L;

    public FragmentSettingsBinding(View _root) {
        this(_root, mapBindings(null, _root, 2, null, VIEWS_WITH_IDS));
    }

    private FragmentSettingsBinding(View _root, Object[] bindings) {
        // The 0 means there are no observable slots, so onFieldChange never has a field to report.
        super((Object) null, _root, 0);
        this.recycler = (RecyclerView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Bit 1 marks the initial pass; hasPendingBindings stays true until executeBindings
            // clears it.
            this.mDirtyFlags = 1L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable exists, so every id is refused.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
