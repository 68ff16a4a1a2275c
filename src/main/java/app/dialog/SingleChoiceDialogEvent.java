/*
 * Immutable request to show a single-choice dialog with a title, option labels, the preselected
 * index and a request key, compared and hashed by all four.
 */
package app.dialog;

import java.util.List;

public final class SingleChoiceDialogEvent implements DialogEvent {
    public final String title;

    public final List<String> labels;

    public final int selectedIndex;

    public final String requestKey;

    @Override
    public final String toString() {
        return "SingleChoiceDialogEvent(title=" + title + ", labels=" + labels + ", selectedIndex=" + selectedIndex + ", requestKey=" + requestKey + ')';
    }

    public SingleChoiceDialogEvent(String title, List<String> labels, int selectedIndex, String requestKey) {
        this.title = title;
        // The list is stored as given; DialogEventHandler copies it before putting it into the
        // dialog arguments.
        this.labels = labels;
        this.selectedIndex = selectedIndex;
        this.requestKey = requestKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SingleChoiceDialogEvent)) return false;
        SingleChoiceDialogEvent singleChoiceDialogEvent = (SingleChoiceDialogEvent) other;
        if (!q9.i_2.a(title, singleChoiceDialogEvent.title)) return false;
        if (!q9.i_2.a(labels, singleChoiceDialogEvent.labels)) return false;
        if (selectedIndex != singleChoiceDialogEvent.selectedIndex) return false;
        if (!q9.i_2.a(requestKey, singleChoiceDialogEvent.requestKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with factor 31 in declaration order: raising selectedIndex from
        // 0 to 2 adds 2 before the last multiply, so the hash grows by 62.
        return ((title.hashCode() * 31 + labels.hashCode()) * 31 + selectedIndex) * 31 + requestKey.hashCode();
    }
}
