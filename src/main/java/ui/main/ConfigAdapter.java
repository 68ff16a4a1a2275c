/*
 * List adapter for Config rows that inflates recycler_item_config and hands the given listener and
 * a ConfigDiffCallback to BindingListAdapter.
 */
package ui.main;

import a4.b0_2;

import app.databinding.RecyclerItemConfigBinding;
import app.dialog.BindingListAdapter;

import com.valtavo.chain.R;
import com.valtavo.chain.data.model.local.Config;

public final class ConfigAdapter extends BindingListAdapter<Config, RecyclerItemConfigBinding> {
    public ConfigAdapter(p9.l_2<? super Config, g9.i_2> itemClickListener) {
        super(R.layout.recycler_item_config, new b0_2(), itemClickListener, new ConfigDiffCallback());
    }
}
