/*
 * Compares two AppInfo rows in two ways through i_2.a: a on the whole values, b on package names
 * only. For example, one package with its allowed flag flipped gives b true and a false.
 */
package app.selector;

import androidx.recyclerview.widget.q_2;

import com.valtavo.chain.data.model.local.AppInfo;

import q9.i_2;

/**
 * a compares whole AppInfo values (the allowed flag among them) and b only their package names.
 */
public final class AppInfoDiffCallback extends q_2.d_2<AppInfo> {
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        return i_2.a((AppInfo) oldItem, (AppInfo) newItem);
    }

    @Override
    public final boolean b(Object oldItem, Object newItem) {
        return i_2.a(((AppInfo) oldItem).getPackageName(), ((AppInfo) newItem).getPackageName());
    }
}
