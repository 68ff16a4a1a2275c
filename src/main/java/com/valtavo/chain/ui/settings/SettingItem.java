/*
 * An immutable value. The two constants are the only ids the view model creates and handles.
 * equals and hashCode cover all three fields, so the list diff can detect a changed title or
 * summary.
 */
package com.valtavo.chain.ui.settings;

/**
 * One row of the settings list: what it does (id), its title and the line under it.
 */
public final class SettingItem {
    public static final int COLOR_THEME = 0;
    public static final int APPS = 1;

    public final int id;
    public final String title;
    public final String summary;

    public SettingItem(int id, String title, String summary) {
        this.id = id;
        this.title = title;
        this.summary = summary;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingItem)) return false;
        SettingItem settingItem = (SettingItem) other;
        return id == settingItem.id && q9.i_2.a(title, settingItem.title) && q9.i_2.a(summary, settingItem.summary);
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, so equal items hash alike; an id of
        // 1 contributes 961 before the title and summary hashes are added.
        return (id * 31 + title.hashCode()) * 31 + summary.hashCode();
    }
}
