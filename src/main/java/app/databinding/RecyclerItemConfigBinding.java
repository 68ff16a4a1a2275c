/*
 * Only collects the two views by id; nothing is bound by expression, so its rebind methods do
 * nothing and b0_2 sets the views directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.valtavo.chain.R;

/** recycler_item_config: one server row, its city and its level icon; a4.b0_2 binds a config into it. */
public final class RecyclerItemConfigBinding extends ViewDataBinding {
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.config_city_text, 1);
        // Both views have ids and no expressions, landing in bindings[1] and bindings[2].
        VIEWS_WITH_IDS.put(R.id.config_level_image, 2);
    }

    public final TextView cityText;
    public final ImageView levelImage;

    public RecyclerItemConfigBinding(View _root) {
        this(_root, mapBindings(null, _root, 3, null, VIEWS_WITH_IDS));
    }

    private RecyclerItemConfigBinding(View _root, Object[] bindings) {
        super((Object) null, _root, 0);
        this.cityText = (TextView) bindings[1];
        this.levelImage = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        // Registered on the root so a later lookup for the row's view finds this binding.
        _root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Never pending, since there are no expressions to evaluate.
        return false;
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
    }
}
