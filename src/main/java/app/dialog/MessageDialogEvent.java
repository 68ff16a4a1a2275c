/*
 * Immutable request to show a message dialog, compared and hashed by title, message and the
 * optional requestKey.
 */
package app.dialog;

public final class MessageDialogEvent implements DialogEvent {
    public final String title;

    public final String message;

    public final String requestKey;

    @Override
    public final int hashCode() {
        String str = requestKey;
        // A null requestKey counts as 0: with a title hash of 7 and a message hash of 11 the
        // result is (7*31+11)*31 = 7068.
        return (title.hashCode() * 31 + message.hashCode()) * 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "MessageDialogEvent(title=" + title + ", message=" + message + ", requestKey=" + requestKey + ')';
    }

    public MessageDialogEvent(String title, String message, String requestKey) {
        q9.i_2.f("title", title);
        q9.i_2.f("message", message);
        this.title = title;
        this.message = message;
        this.requestKey = requestKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MessageDialogEvent)) return false;
        MessageDialogEvent messageDialogEvent = (MessageDialogEvent) other;
        // Fields are compared in the same order as the hash combines them; the first mismatch
        // returns false.
        if (!q9.i_2.a(title, messageDialogEvent.title)) return false;
        if (!q9.i_2.a(message, messageDialogEvent.message)) return false;
        if (!q9.i_2.a(requestKey, messageDialogEvent.requestKey)) return false;
        return true;
    }
}
