/*
 * Binds the app selector layout, which has no variables or expressions: the constructor looks
 * views up by id, hands the RecyclerView to the base class and tags the root with this binding.
 * The dirty flags only record whether a rebind is pending, and executeBindings just clears them,
 * so invalidateAll and hasPendingBindings make up the whole update cycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valtavo.chain.R;

public final class AppSelectorBinding extends AppSelectorBaseBinding  {

    /**
     * Maps layout ids to slots in the array that mapBindings fills; slot 0 is the root, so the
     * title lands in 1 and the recycler in 2.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.app_selector_title_text, 1);
        VIEWS_WITH_IDS.put(R.id.app_selector_recycler, 2);
    }
    public long mDirtyFlags = -1L;

    public AppSelectorBinding(View _root) {
        // Three slots cover the root, the title text and the recycler.
        this(_root, mapBindings(null, _root, 3, null, VIEWS_WITH_IDS));
    }

    private AppSelectorBinding(View _root, Object[] bindings) {
        super(_root, (RecyclerView) bindings[2]);
        // the casts check the view types of the layout
        TextView titleText = (TextView) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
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
        return false;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
