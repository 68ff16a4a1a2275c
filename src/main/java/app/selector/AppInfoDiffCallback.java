package app.selector;

import androidx.recyclerview.widget.q_2;

import com.valtavo.chain.data.model.local.AppInfo;

import q9.i_2;

/**
 * a compares whole AppInfo values (the allowed flag among them) and b only their package names.
 */
public final class AppInfoDiffCallback extends q_2.d_2<AppInfo> {
    @Override
    public final boolean a(AppInfo oldItem, AppInfo newItem) {
        return i_2.a(oldItem, newItem);
    }

    @Override
    public final boolean b(AppInfo oldItem, AppInfo newItem) {
        return i_2.a(oldItem.getPackageName(), newItem.getPackageName());
    }
}
