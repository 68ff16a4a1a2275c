/*
 * A list adapter over AppInfo rows. It wires BindingListAdapter with AppInfoBinder to fill each
 * row and with AppInfoDiffCallback to compare the old and new lists.
 */
package app.selector;

import app.databinding.RecyclerItemAppBinding;
import app.dialog.BindingListAdapter;

import com.valtavo.chain.R;
import com.valtavo.chain.data.model.local.AppInfo;
import com.valtavo.chain.ui.apps.AppClickHandler;

public final class AppInfoAdapter extends BindingListAdapter<AppInfo, RecyclerItemAppBinding> {
    public AppInfoAdapter(AppClickHandler clickHandler) {
        // Rows inflate recycler_item_app; a tap on a row goes to clickHandler.
        super(R.layout.recycler_item_app, new AppInfoBinder(), clickHandler, new AppInfoDiffCallback());
    }
}
