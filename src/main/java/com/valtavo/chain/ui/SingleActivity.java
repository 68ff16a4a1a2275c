/*
 * Hosts the single activity of the app. Its view model comes from a ViewModelLazy wired to the
 * three activity providers. onCreate reads the stored color theme through that view model and
 * applies it before the layout is inflated.
 */
package com.valtavo.chain.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.activity.BaseSingleActivity;
import app.repository.ColorThemeRepository;

import com.valtavo.chain.R;

import q9.q_2;

public final class SingleActivity extends BaseSingleActivity {
   public final ViewModelLazy viewModel = new ViewModelLazy(q_2.a(SingleActivityViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityOwnerFactoryProvider(this), new ActivityOwnerProvider(this));

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The stored theme index selects one of the repository's themes.
      ColorThemeRepository repository = ((SingleActivityViewModel) this.viewModel.getValue()).colorThemeRepository;
      // With no stored "color_theme", index 0 is used. The list item's int value is the theme
      // resource id handed to setTheme.
      setTheme(((Number) repository.themes.get(repository.preferences.getInt("color_theme", 0))).intValue());
      setContentView(R.layout.activity_single);
   }
}
