/*
 * Carries the text for one Snackbar, built by DialogViewModel.showSnackbar; two events with equal
 * messages are equal and share the message's hash.
 */
package app.dialog;

public final class SnackMessageEvent implements DialogEvent {
    public final String message;

    @Override
    public final String toString() {
        return "SnackMessageEvent(message=" + message + ')';
    }

    public SnackMessageEvent(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SnackMessageEvent)) return false;

        SnackMessageEvent snackMessageEvent = (SnackMessageEvent) other;

        if (!q9.i_2.a(message, snackMessageEvent.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }
}
