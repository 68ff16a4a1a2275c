/*
 * Holds the ColorThemeRepository that SingleActivity reads in onCreate; it is set once, through
 * the constructor.
 */
package com.valtavo.chain.ui;

import androidx.lifecycle.ViewModel;

import app.repository.ColorThemeRepository;

import q9.i_2;

public final class SingleActivityViewModel extends ViewModel {
   public final ColorThemeRepository colorThemeRepository;

   public SingleActivityViewModel(ColorThemeRepository colorThemeRepository) {
      super();
      i_2.f("colorThemeRepository", colorThemeRepository);
      this.colorThemeRepository = colorThemeRepository;
   }
}
