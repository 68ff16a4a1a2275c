/*
 * Diff rules for Config lists: a() requires the whole items to be equal via i_2.a, while b()
 * compares only their getId() values.
 */
package ui.main;

import androidx.recyclerview.widget.q_2;

import com.valtavo.chain.data.model.local.Config;

import q9.i_2;

public final class ConfigDiffCallback extends q_2.d_2 {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return i_2.a((Config) oldItem, (Config) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        Config oldConfig = (Config) oldItem;
        Config newConfig = (Config) newItem;
        return i_2.a(oldConfig.getId(), newConfig.getId());
    }
}
