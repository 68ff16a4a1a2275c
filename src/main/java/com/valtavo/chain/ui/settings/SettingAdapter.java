/*
 * Binds each SettingItem into a recycler_item_setting row through data binding, sends taps through
 * SettingClickHandler to SettingsViewModel.onSettingClick, and lets SettingDiffCallback decide
 * which rows changed when a new list arrives.
 */
package com.valtavo.chain.ui.settings;

import androidx.recyclerview.widget.q_2;

import app.databinding.RecyclerItemSettingBinding;
import app.dialog.BindingListAdapter;

import com.valtavo.chain.R;

/**
 * The settings rows; a tap on a row goes to the view model's onSettingClick.
 */
public final class SettingAdapter extends BindingListAdapter<SettingItem, RecyclerItemSettingBinding> {
    public SettingAdapter(SettingsViewModel viewModel) {
        super(R.layout.recycler_item_setting, (binding, item) -> {
            binding.setSetting(item);
            // Applies the binding at once, so a recycled row does not show the previous item's
            // text for a frame.
            binding.executePendingBindings();
        }, new SettingClickHandler(viewModel), new SettingDiffCallback());
    }

    /** Passes a tapped row to the view model. */
    public static final class SettingClickHandler extends q9.j_2 implements p9.l_2 {
        public final SettingsViewModel viewModel;

        public SettingClickHandler(SettingsViewModel viewModel) {
            super(1);
            this.viewModel = viewModel;
        }

        @Override
        public final Object m(Object item) {
            viewModel.onSettingClick((SettingItem) item);
            // Nothing comes back from a click, so the function returns the shared value g9.i_2.a.
            return g9.i_2.a;
        }
    }

    /**
     * a compares whole rows and b only what they do.
     */
    public static final class SettingDiffCallback extends q_2.d_2<SettingItem> {
        @Override
        public final boolean a(Object oldItem, Object newItem) {
            // Rows count as unchanged only when SettingItem.equals holds on id, title and summary,
            // so a new summary redraws the row.
            return q9.i_2.a((SettingItem) oldItem, (SettingItem) newItem);
        }

        @Override
        public final boolean b(Object oldItem, Object newItem) {
            // The same row is matched by id alone, so a new theme name updates the COLOR_THEME row
            // in place instead of replacing it.
            return ((SettingItem) oldItem).id == ((SettingItem) newItem).id;
        }
    }
}
