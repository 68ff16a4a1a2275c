package app.dialog;

/** What a view model asks its screen to show or do: navigate, close, a snackbar or a dialog. */
public interface DialogEvent {
}
