/*
 * Called by BindingListAdapter with each row's binding and item. setApp alone only schedules the
 * update; executePendingBindings applies it within this call.
 */
package app.selector;

import app.databinding.RecyclerItemAppBinding;
import app.dialog.BindingListAdapter;

import com.valtavo.chain.data.model.local.AppInfo;

/** Binds an app into its row at once, so a recycled row never shows the previous app. */
public final class AppInfoBinder implements BindingListAdapter.ItemBinder<AppInfo, RecyclerItemAppBinding> {
    @Override
    public final void bind(RecyclerItemAppBinding binding, AppInfo item) {
        binding.setApp(item);
        binding.executePendingBindings();
    }
}
