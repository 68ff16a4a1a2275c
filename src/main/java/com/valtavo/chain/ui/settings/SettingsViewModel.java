/*
 * Builds the two rows into items at construction and again after a theme change, so the theme
 * row's summary names the stored theme. A tap on the theme row sends a SingleChoiceDialogEvent
 * through the base class's events, tagged with COLOR_THEME_KEY, the one label getLabels returns.
 * onChoiceSelected accepts only answers with that key. A tap on the apps row hands
 * OpenAppSelectorBlock to a coroutine launch in the view model's scope.
 */
package com.valtavo.chain.ui.settings;

import android.content.res.Resources;

import androidx.lifecycle.MutableLiveData;

import app.dialog.DialogViewModel;
import app.dialog.SingleChoiceDialogEvent;
import app.event.EventLiveData;
import app.repository.AppInfoRepository;
import app.repository.FirebaseUserRepository;

import com.valtavo.chain.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import q9.i_2;

import repository.ProfileSettingsRepository;

/**
 * Settings list: the colour theme (a single-choice dialog; the choice is stored under "color_theme" and the
 * activity is recreated to take it) and the apps that go through the VPN (the app table is refreshed from the
 * launcher apps, then the app selector opens).
 */
public final class SettingsViewModel extends DialogViewModel {
    public static final String COLOR_THEME_KEY = "color_theme";

    public final AppInfoRepository appInfoRepository;
    public final Resources resources;
    public final ProfileSettingsRepository profileSettingsRepository;
    public final MutableLiveData<List<SettingItem>> items = new MutableLiveData<>();
    /** One-shot: the stored theme changed, so the activity must be recreated to apply it. */
    public final EventLiveData<Integer> themeChanged = new EventLiveData<>();

    public SettingsViewModel(AppInfoRepository appInfoRepository, Resources resources, FirebaseUserRepository firebaseUserRepository, ProfileSettingsRepository profileSettingsRepository) {
        super();
        i_2.f("appInfoRepository", appInfoRepository);
        i_2.f("resources", resources);
        i_2.f("firebaseUserRepository", firebaseUserRepository);
        i_2.f("profileSettingsRepository", profileSettingsRepository);
        this.appInfoRepository = appInfoRepository;
        this.resources = resources;
        this.profileSettingsRepository = profileSettingsRepository;
        // Runs last, after every field it reads has been set.
        updateItems();
    }

    /** The names of the repository's themes, in its order. */
    public final List<String> getThemeNames() {
        // Only the first themes.size() names are kept, so the name at index i belongs to theme i;
        // with 3 themes the names at 0 to 2 are returned. The copy detaches the result from the
        // list view over the resource array.
        List<String> names = Arrays.asList(resources.getStringArray(R.array.color_theme_names));
        return new ArrayList<>(names.subList(0, profileSettingsRepository.themes.size()));
    }

    public final int getThemeIndex() {
        // Returns 0, the first theme, when nothing is stored; onChoiceSelected only stores indices
        // inside the themes list.
        return profileSettingsRepository.preferences.getInt(COLOR_THEME_KEY, 0);
    }

    private void updateItems() {
        // The theme row's summary is the name at the stored index: a stored 1 shows
        // getThemeNames().get(1).
        items.setValue(Arrays.asList(
                new SettingItem(SettingItem.COLOR_THEME, resources.getString(R.string.settings_color_theme), getThemeNames().get(getThemeIndex())),
                new SettingItem(SettingItem.APPS, resources.getString(R.string.settings_apps), resources.getString(R.string.settings_apps_summary))));
    }

    public final void onSettingClick(SettingItem item) {
        i_2.f("item", item);
        // Ids other than COLOR_THEME and APPS do nothing.
        if (item.id == SettingItem.COLOR_THEME) {
            // The dialog opens with the stored theme checked and carries COLOR_THEME_KEY, which
            // onChoiceSelected checks when the answer comes back.
            events.i(new SingleChoiceDialogEvent(resources.getString(R.string.settings_color_theme), getThemeNames(), getThemeIndex(), COLOR_THEME_KEY));
        } else if (item.id == SettingItem.APPS) {
            a4.e_2.u(k5.a_2.N(this), null, 0, new OpenAppSelectorBlock(this, null), 3);
        }
    }

    @Override
    public final List<String> getLabels() {
        return Collections.singletonList(COLOR_THEME_KEY);
    }

    /** A theme picked in the dialog is stored; a different one than before makes the activity recreate. */
    @Override
    public final void onChoiceSelected(int selectedIndex, String requestKey) {
        i_2.f("requestKey", requestKey);
        // Drops answers for other dialogs and indices outside the themes list, such as -1 or
        // themes.size(), before anything is stored.
        if (!COLOR_THEME_KEY.equals(requestKey) || selectedIndex < 0 || selectedIndex >= profileSettingsRepository.themes.size())
            return;
        // Picking the current theme again stores nothing and sends no event, so the activity is
        // not recreated for no reason.
        if (selectedIndex == getThemeIndex())
            return;
        // apply writes to disk later but updates the in-memory preferences at once, so
        // getThemeIndex in updateItems already reads the new index.
        profileSettingsRepository.preferences.edit().putInt(COLOR_THEME_KEY, selectedIndex).apply();
        updateItems();
        // Sent last, after the value is stored and the rows are rebuilt, so the recreated activity
        // finds the new theme already stored.
        themeChanged.i(selectedIndex);
    }
}
