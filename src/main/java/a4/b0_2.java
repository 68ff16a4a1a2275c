/*
 * Fills one server row from a config each time the list binds it, reading city, icon and optional
 * tint colour through Config's static helpers.
 */
package a4;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;

import app.databinding.RecyclerItemConfigBinding;
import app.dialog.BindingListAdapter;

import com.valtavo.chain.data.model.local.Config;

/** Binds a config into its row: the city, the level icon in the level's colour, and whether it is the selected one. */
public final class b0_2 implements BindingListAdapter.ItemBinder<Config, RecyclerItemConfigBinding> {
    @Override
    public final void bind(RecyclerItemConfigBinding binding, Config item) {
        binding.cityText.setText(Config.getCityNameFromConfig(item));
        binding.levelImage.setImageResource(Config.getLevelImageRes(item));
        Integer color = Config.getLevelColorResOrNull(item);
        // A config without a colour resource gets a null tint, so a recycled row never keeps the
        // previous config's colour.
        binding.levelImage.setImageTintList(color == null ? null : ColorStateList.valueOf(ContextCompat.getColor(binding.getRoot().getContext(), color)));
        binding.getRoot().setSelected(item.getSelected());
    }
}
