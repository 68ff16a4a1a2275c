/*
 * Base binding for the app selector layout: holds its RecyclerView and declares zero observable
 * field slots to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AppSelectorBaseBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    public AppSelectorBaseBinding(View _root, RecyclerView recycler) {
        super((Object) null, _root, 0);
        this.recycler = recycler;
    }
}
